/*
 * Shows a minting machine's panel: a centred 186×256 background, one button that asks the server
 * for coins, and labels with hover tooltips for the tile's speed, yield, capacity and a running
 * total. The constructor keeps the player and tile and builds an ItemStack from the tile, which is
 * drawn as an icon and names the heading. Each tooltip and caption reads the tile live on every
 * draw, so the numbers follow the tile without any refresh step here. The button state is local to
 * this screen.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.inventory.ContainerMintingMachine;
import project.studio.manametalmod.network.MessageMintingMachine;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.tileentity.TileEntityMintingMachine;

public class GuiMintingMachine extends GuiContainerBase 
{
	 private static ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/MintingMachine.png");
	 public EntityPlayer player;
	 ItemStack block;
	 TileEntityMintingMachine tile;
	 GuiButton Button1;
	 public GuiMintingMachine(EntityPlayer player,TileEntityMintingMachine tile)
	 {
		 super(new ContainerMintingMachine(player.field_71071_by, tile));
		 this.field_146999_f = 186;
	   	 this.field_147000_g = 256;
	   	 this.player=player;
	   	 // A one-item stack built from two values read off the tile; it is drawn at (85,7), and
	   	 // its display name starts the wrapped caption.
	   	 block=new ItemStack(tile.func_145838_q(),1,tile.func_145832_p());
	   	 this.tile=tile;
	 }

	 public void func_73866_w_()
	 {
		 super.func_73866_w_();
		 // Centres the panel, e.g. a screen 400 wide gives (400 - 186) / 2 = 107.
		 int posX = (this.field_146294_l - this.field_146999_f) / 2;
		 int posY = (this.field_146295_m - this.field_147000_g) / 2;
		 	// Clearing first means that running this again replaces the button rather than adding
		 	// a second one.
		 	this.field_146292_n.clear();
		 	Button1 = new GuiButton(0, posX + 21, posY + 140, 142, 20, MMM.getTranslateText("mail.money"));
		 	this.field_146292_n.add(this.Button1);
	 }
	 public void func_146284_a(GuiButton button)
	 {
		 switch(button.field_146127_k)
		 {
		 case 0:
		 {//获得钱币
			 // Only the tile coordinates and action 0 are sent; the amount paid out is left to the
			 // receiving side.
			 PacketHandlerMana.INSTANCE.sendToServer(new MessageMintingMachine(tile.field_145851_c,tile.field_145848_d,tile.field_145849_e, 0));
			 // Disabling the button stops further clicks from sending more packets until the
			 // button list is rebuilt.
			 Button1.field_146124_l=false;
			 break;
		 }
		 }
	 }
	 public void func_146976_a(float partialTicks, int mouseX, int mouseY)
	 {
		 GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		 this.field_146297_k.func_110434_K().func_110577_a(this.Textures);
		 func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	 }
	 public void func_73863_a(int x, int y, float data)
	 {
		 super.func_73863_a(x, y, data);
		 // Each hover box starts at the given offset and is 34 by 16 pixels. Speed is the power
		 // times 100, cut to an int, e.g. 0.755 shows as 75%.
		 DrawTooltipScreen(x, y, 31, 78, new String[] { MMM.getTranslateText("GuiMintingMachine.speed")+" : "+(int)(tile.getPower()*100f)+"%"});
		 DrawTooltipScreen(x, y, 76, 78, new String[] { MMM.getTranslateText("GuiMintingMachine.yield")+" : "+MMM.show_money(tile.getMoney())+"$"});
		 // Capacity is shown as max capacity times yield, e.g. 10 × 50 shows 500$.
		 DrawTooltipScreen(x, y, 120, 78, new String[] { MMM.getTranslateText("GuiMintingMachine.capacity")+" : "+MMM.show_money(tile.getMaxCapacity()*tile.getMoney())+"$"});
	 }
	 public void DrawTooltipScreen(int mouseX, int mouseY, int X, int Y, String[] name)
	 {
		 int posX = (this.field_146294_l - this.field_146999_f) / 2;
		 int posY = (this.field_146295_m - this.field_147000_g) / 2;
		 // Strict comparisons leave the box's border pixels outside the hover area.
		 if ((mouseX > posX + X) && (mouseX < posX + X + 34) && 
				 (mouseY > posY + Y) && (mouseY < posY + Y + 16)) {
			 RenderTooltip(mouseX, mouseY, name);
		 }
	 }
	 public void func_146979_b(int mouseX, int mouseY)
	 {
		 // Labels are centred in 34-pixel columns at x 31, 76 and 120, the same columns the
		 // tooltip boxes use.
		 drawStringSuper(MMM.getTranslateText("GuiMintingMachine.speed"), 31, 82, 34, 0xFFFFFF);
		 drawStringSuper(MMM.getTranslateText("GuiMintingMachine.yield"), 76, 82, 34, 0xFFFFFF);
		 drawStringSuper(MMM.getTranslateText("GuiMintingMachine.capacity"), 120, 82, 34, 0xFFFFFF);
		 
		 // The caption wraps at 138 pixels.
		 this.field_146289_q.func_78279_b(block.func_82833_r()+MMM.getTranslateText("GuiMintingMachine.text1"), 23, 29, 138, 0xFFFFFF);
		 field_146289_q.func_85187_a(""+tile.total(), 58, 127, 0xFFFFFF, false);
		 // Both render calls use the same stack and position, drawing the machine's icon and then
		 // its overlay.
		 field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), block, 85, 7);
		 field_146296_j.func_77021_b(field_146289_q, field_146297_k.func_110434_K(), block, 85, 7);
	 }
	 
}
