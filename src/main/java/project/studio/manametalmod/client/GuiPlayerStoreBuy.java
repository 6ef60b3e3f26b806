/*
 * Shows a buyer's view of a player store: five offer rows, each with a buy button, an item
 * preview, a price and a price-type marker, plus the viewer's own balances. Prices and price types
 * are copied from the tile in the constructor and not read again. The balance strings are
 * re-formatted from the player's stored data in func_73876_c. Clicking a row sends a "buy" packet
 * carrying the slot index and tile coordinates. Buttons for empty slots are disabled when the
 * buttons are built and again after each click. Rows are 20 pixels apart.
 */
package project.studio.manametalmod.client;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.inventory.ContainerPlayerStore;
import project.studio.manametalmod.network.MessagePlayerStore;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.tileentity.TileEntityPlayerStore;

public class GuiPlayerStoreBuy extends GuiContainer
{
	public GuiButton[] Button1;
	public TileEntityPlayerStore TileEntityPlayerStore;
	public int[] Money;
	public BigDecimal[] money_BigDecimal;
	private static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/PlayerStore2.png");
	public String tempMoney = "";
	public String tempGold = "";
	public int[] priceType;
	ManaMetalModRoot root;
	public GuiPlayerStoreBuy(TileEntityPlayerStore tile, InventoryPlayer inv, boolean isHost)
    {
        super(new ContainerPlayerStore(inv, tile,isHost));
        this.TileEntityPlayerStore=tile;
        this.field_146999_f = 186;
        this.field_147000_g = 256;
        // Prices are read once, and the loop below reads indexes 0 to 4, so the array needs at
        // least five entries.
        this.Money=this.getContainer().te.getPrice();
        // BigDecimal copies are what parseNumber formats for display.
        money_BigDecimal = new BigDecimal[5];
        for(int s = 0; s < 5;s++) 
        	money_BigDecimal[s] = new BigDecimal(Money[s]);
        // A cloned array, so the markers drawn stay as they were when the screen opened.
        priceType=tile.priceType.clone();
        root=MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
        tempMoney = MMM.show_money(root.money.getMoney());
        tempGold = MMM.show_money(root.money.getAncientStone());
    }
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(this.Textures);
        func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

        for(int s = 0; s < priceType.length;s++)
        {
        	// Row s is drawn 20s pixels lower, so row 4 sits at +107. A price type of 0 picks
        	// texture row 38 for the 48×18 strip and column 198 for the 14×15 icon; any other
        	// value picks 19 and 213.
        	func_73729_b(field_147003_i + 6,field_147009_r + 27 + s * 20, 198, priceType[s] == 0 ? 38 : 19, 48, 18);
        	func_73729_b(field_147003_i + 77,field_147009_r + 28 + s * 20, priceType[s] == 0 ? 198 : 213,0, 14, 15);
        }
	}
	
	private ContainerPlayerStore getContainer()
    {
        return (ContainerPlayerStore)this.field_147002_h;
    }
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
    {
		for(int s = 0; s < 5;s++)
        {
			// The pattern groups digits in threes, e.g. 2500000 becomes "2,500,000$".
			String moneytext = parseNumber(",###,###",money_BigDecimal[s]) + "$";
    		this.field_146289_q.func_78279_b(moneytext,92, 31 + s * 20, 100, 0);
        }
        this.drawStringSuper(getContainer().te.name, 13, 5, 174, 0);
        this.field_146289_q.func_78279_b(tempMoney, 21, 152, 67, 0);
        this.field_146289_q.func_78279_b(tempGold, 111, 152, 67, 0);
    	drawStringSuper(MMM.getTranslateText("GuiPlayerStore1.mymoney"), 6, 134, 174, 0);

        for(int s = 0; s < 5;s++)
        {
	       	// A preview is drawn only when the real slot is empty and a display stack exists for
	       	// that row.
	       	if(getContainer().te.items[s] == null && getContainer().te.items_show[s] != null)
	        {
	        	this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.getContainer().te.items_show[s], 58, 28 + s * 20);
	        	this.field_146296_j.func_77021_b(field_146289_q,field_146297_k.func_110434_K(),  this.getContainer().te.items_show[s], 58, 28 + s * 20);
	        }
        }
    }
	
    @Override
    public void func_73863_a(int mx, int my, float pass)
    {
        super.func_73863_a(mx, my, pass);
        
        for(int s = 0; s < 5;s++)
        {
        	// The hit box is the same 16×16 square as the preview; break keeps it to one tooltip
        	// per frame.
        	if(getContainer().te.items[s] == null && getContainer().te.items_show[s] != null && this.func_146978_c(58, 28 + s * 20, 16, 16, mx, my))
        	{
        		this.renderToolTipStore(getContainer().te.items_show[s], mx, my);
        		break;
        	}
        }
    }
    
    protected void renderToolTipStore(ItemStack item, int mx, int my)
    {
    	@SuppressWarnings("unchecked")
		List<String> list = item.func_82840_a(field_146297_k.field_71439_g, field_146297_k.field_71474_y.field_82882_x);

        for (int k = 0; k < list.size(); ++k)
        {
            if (k == 0)
            {
                list.set(k, item.func_77953_t().field_77937_e + (String)list.get(k));
            }
            else
            {
                list.set(k, EnumChatFormatting.GRAY + (String)list.get(k));
            }
        }
        list.add(EnumChatFormatting.RED + MMM.getTranslateText("GuiPlayerStoreBuy.cfs"));
        FontRenderer font = item.func_77973_b().getFontRenderer(item);
        // Falls back to the screen's font when the item returns no font of its own.
        this.drawHoveringText(list, mx, my, (font == null ? field_146289_q : font));
    }
    
    public void drawStringSuper(String text,int x, int z, int width, int color)
    {
        // Centres within the width, e.g. a 60-pixel text in 174 pixels is moved right by (174 -
        // 60) / 2 = 57.
        int xpos = (width - field_146289_q.func_78256_a(MMM.getTranslateText(text))) / 2;
        this.field_146289_q.func_78276_b(MMM.getTranslateText(text), x + xpos, z, color);
    }

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		this.field_146292_n.clear();
		Button1 = new GuiButton[5];
		for(int s = 0; s < Button1.length;s++)
		{
			// Each button's id is its slot index, which is how func_146284_a maps a click back to
			// a row.
			Button1[s] = new GuiButton(s, posX + 6, posY + 26 + s * 20, 48, 20, this.getText("gui.player.store.05"));
			this.field_146292_n.add(this.Button1[s]);
			// A slot with no stack gets a disabled button.
			if(this.TileEntityPlayerStore.func_70301_a(s) == null)
			{
				Button1[s].field_146124_l = false;
			}
		}
	}
	 public void DrawTooltipScreen(int mouseX, int mouseY, int X, int Y, String name)
	    {
	        int posX = (this.field_146294_l - this.field_146999_f) / 2;
	        int posY = (this.field_146295_m - this.field_147000_g) / 2;
	        if ((mouseX > posX + X) && (mouseX < posX + X + 34) && 
	                (mouseY > posY + Y) && (mouseY < posY + Y + 34)) {
	        	String[] text = { name,this.getText("")};
	            this.RenderTooltip(mouseX, mouseY, text);
	        }
	    }
	 public void func_146284_a(GuiButton button)
	    {
		 	// The packet is sent only for ids below 5 whose slot holds a stack of size above zero;
		 	// action 4 with "buy" names the request.
		 	if(button.field_146127_k < 5 && this.TileEntityPlayerStore.func_70301_a(button.field_146127_k) != null && this.TileEntityPlayerStore.func_70301_a(button.field_146127_k).field_77994_a > 0)
		 	PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerStore(4, button.field_146127_k, "buy",this.TileEntityPlayerStore.field_145851_c, this.TileEntityPlayerStore.field_145848_d, this.TileEntityPlayerStore.field_145849_e));
		 	// After a click, buttons for slots that are now empty are disabled; none are enabled
		 	// again here.
		 	for(int s = 0; s < Button1.length;s++)
			{
				if(this.TileEntityPlayerStore.func_70301_a(s) == null)
				{
					Button1[s].field_146124_l = false;
				}
			}
	    }
	 protected void RenderTooltip(int x, int y, String[] tooltip)
	    {
	        drawHoveringText(Arrays.asList(tooltip), x, y, field_146289_q);
	    }
	 public static String getText(String text)
		{
			return StatCollector.func_74838_a(text);
		}
	 @Override
		public void func_73876_c()
	    {
			// If either check on the local player holds, the close call on the player runs before
			// anything else.
			if(!this.field_146297_k.field_71439_g.func_70089_S() || this.field_146297_k.field_71439_g.field_70128_L)
	        {
	            this.field_146297_k.field_71439_g.func_71053_j();
	        }
			// Balances are re-formatted on each call, so a purchase shows in them without
			// reopening the screen.
			tempMoney = MMM.show_money(root.money.getMoney());
			tempGold = MMM.show_money(root.money.getAncientStone());
	    }
	 public static String parseNumber(String pattern, BigDecimal bd) 
     {
			// A new formatter is built on each call from the given pattern.
			DecimalFormat df = new DecimalFormat(pattern);
			return df.format(bd);
     }
}
