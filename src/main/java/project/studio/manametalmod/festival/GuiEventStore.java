/*
 * Client screen for a festival shop that sells a fixed commodity list in exchange for a festival
 * currency item. The constructor counts the player's currency items once and keeps that count as a
 * local balance. Clicking a slot in the 27-slot grid selects an item, the - and + buttons set a
 * quantity from 1 to 20, and the buy button sends a purchase message to the server and subtracts
 * the cost locally. itemPage is an item offset shared by drawing, hover tooltips and click
 * selection, so all three map grid slot i to list index itemPage + i.
 */
package project.studio.manametalmod.festival;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.inventory.ContainerStoreNPC;
import project.studio.manametalmod.network.MessageNpcBuy;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.trade.TradeType;

public class GuiEventStore extends GuiContainer {
	
	public static final ResourceLocation GuiStoreYear = new ResourceLocation("manametalmod:textures/gui/GuiStoreYear.png");
	public static final ResourceLocation GuiStoreMoon = new ResourceLocation("manametalmod:textures/gui/GuiStoreMoon.png");
	
	GuiButton Button1;
	GuiButton Button2;
	GuiButton Button3;
	GuiButton Button4;
	GuiButton Button5;

	int Time = 0;

	/**
	 * Client-side balance, counted once at construction and then lowered by each purchase sent; it
	 * is not recounted from the inventory afterwards.
	 */
	long lastMoney = 0;

	/**
	 * Offset into Items of the first grid slot, moved in steps of 27, one full 3x9 grid.
	 */
	int itemPage = 0;

	int max = 0;
	/**
	 * Selected list index; any value outside 0..max-1, such as the initial -100, means nothing is
	 * selected.
	 */
	int setItem = -100;

	List<Icommodity> Items;

	String name = "";

	/**
	 * Quantity per purchase, kept between 1 and 20 by the - and + buttons.
	 */
	int buyCount = 1;
	int buydata = -1;
	
	TradeType type;
	
	public GuiEventStore(InventoryPlayer playerInv, EntityPlayer player, TradeType type) {
		super(new ContainerStoreNPC(playerInv, player));

		// Panel size 176x233, used to centre the panel; the button offsets in the init method are
		// relative to that centred corner.
		this.field_146999_f = 176;
		this.field_147000_g = 233;
		
		this.type=type;

		// Counts the currency item without comparing NBT, so every stack of that item counts
		// toward the balance.
		int money = 0;

		switch (type) {
		case NewYearStore:
			money = MMM.testPlayerItemsCountNoNBT(player, MMM.item(FestivalCore.itemIngots));
			Items = FestivalCore.Items_Year;
			break;
		case MoonStore:
			money = MMM.testPlayerItemsCountNoNBT(player, MMM.item(FestivalCore.itemMoon));
			Items = FestivalCore.Items_Moon;
			break;
			default:
			break;
		}

		lastMoney = money;

		max = Items.size();

		// The key is built from the enum constant, for example GuiEventStore.MoonStore.
		name = MMM.getTranslateText("GuiEventStore."+type);

	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;

		// Clearing first keeps the list from holding duplicate buttons when the screen is
		// initialised again, for example after a resize.
		this.field_146292_n.clear();

		this.Button1 = new GuiButton(0, posX + 7, posY + 110, 162, 20, getText("gui.player.store.05"));

		this.Button2 = new GuiButton(1, posX + 7, posY + 65, 31, 20, "<<");
		this.Button3 = new GuiButton(2, posX + 138, posY + 65, 31, 20, ">>");

		this.Button4 = new GuiButton(3, posX + 109, posY + 88, 15, 20, "-");
		this.Button5 = new GuiButton(4, posX + 154, posY + 88, 15, 20, "+");

		// The buy button stays off until a slot is clicked, and << starts off because the offset
		// starts at 0.
		this.Button2.field_146124_l = false;
		this.Button1.field_146124_l = false;

		if (this.itemPage > this.Items.size()) {
			this.Button3.field_146124_l = false;
		}

		this.field_146292_n.add(this.Button1);
		this.field_146292_n.add(this.Button2);
		this.field_146292_n.add(this.Button3);
		this.field_146292_n.add(this.Button4);
		this.field_146292_n.add(this.Button5);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		int e = 0;

		// Slots are numbered row by row, e = row * 9 + column, and the first hit stops the scan.
		for (int c = 0; c < 3; ++c) {
			for (int d = 0; d < 9; ++d) {
				if (TestBox(mouseX, mouseY, 18 * d + 8, 18 * c + 10, e))
					return;
				++e;
			}
		}

	}

	public boolean TestBox(int MouseX, int MouseY, int X, int Y, int id) {
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;

		// Bounds are strict, so only the inner 15 pixels of each 16-pixel slot register a click.
		if (MouseX > posX + X && MouseX < posX + X + 16)

			if (MouseY > posY + Y && MouseY < posY + Y + 16) {
				// Example: on offset 27, a click on row 1, column 2 gives e = 11 and selects index
				// 38. The index may lie past the list, and the draw and buy range checks then
				// ignore it.
				setItem = id;
				setItem += itemPage;
				this.Button1.field_146124_l = true;
				Time = 0;
				return true;
			}
		return false;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int v = 0;
		v += itemPage;
		// Shows the tooltip of the item under the mouse; v only advances while items remain, so
		// slots past the list end get no tooltip.
		for (int c = 0; c < 3; ++c) {
			for (int d = 0; d < 9; ++d) {
				if (v < this.max && v > -1) {
					Icommodity item = this.Items.get(v);
					if (this.func_146978_c(18 * d + 8, 18 * c + 10, 16, 16, mouseX, mouseY)) {
						this.func_146285_a(item.getItem(), mouseX, mouseY);
						return;
					}

					++v;
				}
			}
		}

	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// The background texture depends on which festival store this is.
		switch(type){
		case NewYearStore:
			this.field_146297_k.func_110434_K().func_110577_a(GuiStoreYear);
			break;
		case MoonStore:
			this.field_146297_k.func_110434_K().func_110577_a(GuiStoreMoon);
			break;
			default:
			break;
		}
		
		// Alpha blending (source alpha, one minus source alpha) so transparent parts of the
		// texture show through.
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, 219, 231);

		GL11.glDisable(3042);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

	}

	protected void func_146979_b(int mouseX, int mouseY) {
		GL11.glPushMatrix();
		GL11.glEnable(3042);
		// The price is drawn only for a valid selection.
		if (this.setItem > -1 && this.setItem < this.max) {

			this.field_146289_q.func_78279_b("" + (this.Items.get(this.setItem)).getPrice(), 37, 94, 60, 16777215);
		}

		// Shows the local balance, not a fresh count of the inventory.
		this.field_146289_q.func_78279_b("" + this.lastMoney, 108, 217, 60, 16777215);

		this.field_146289_q.func_78279_b("X" + this.buyCount, 134, 94, 18, 0);

		this.field_146289_q.func_78279_b(this.name, 47, 68, 90, 0);

		GL11.glPopMatrix();

		GL11.glPushMatrix();
		int v = 0;
		v += itemPage;
		for (int c = 0; c < 3; ++c) {
			for (int d = 0; d < 9; ++d) {

				// Stops drawing once v reaches max, so the last page leaves its remaining slots
				// empty.
				if (v < this.max && v > -1) {
					Icommodity item = this.Items.get(v);

					this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item.getItem(), 18 * d + 8,
							18 * c + 10);
					this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item.getItem(), 18 * d + 8,
							18 * c + 10);

					++v;
				}
			}
		}

		// Draws the selected item in the preview slot at (8, 91), beside its price.
		if (this.setItem > -1 && this.setItem < this.max) {

			this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(),
					(this.Items.get(this.setItem)).getItem(), 8, 91);
			this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(),
					(this.Items.get(this.setItem)).getItem(), 8, 91);
		}

		GL11.glPopMatrix();
	}

	public void DrawTooltipScreen(int mouseX, int mouseY, int guiLeft, int guiTop, String name) {
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;

		// Shows the given text while the mouse is inside a 34x34 box at the given offset from the
		// centred corner.
		if (mouseX > posX + guiLeft && mouseX < posX + guiLeft + 34) {

			if (mouseY > posY + guiTop && mouseY < posY + guiTop + 34) {

				String[] text = { name };
				this.RenderTooltip(mouseX, mouseY, text);
			}
		}
	}

	protected void RenderTooltip(int x, int y, String[] tooltip) {
		this.drawHoveringText(Arrays.asList(tooltip), x, y, this.field_146289_q);
	}

	public static String getText(String text) {
		return StatCollector.func_74838_a(text);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:
			// Selection must be a real list index before anything is bought.
			if (this.setItem > -1 && this.setItem < this.Items.size()) {
				
	            // With the inventory check enabled in the config, a full inventory cancels the
	            // purchase before anything is sent.
	            if (M3Config.StoreCheckInventory&&(!MMM.InventoryPlayerHasSpace(this.field_146297_k.field_71439_g)))
				{
					return;
				}
	            
				// Example: price 5, quantity 3 and balance 20 give a cost of 15, so the message is
				// sent and the balance drops to 5. A balance of 14 sends nothing.
				if (this.lastMoney >= this.buyCount * ((Icommodity) this.Items.get(this.setItem)).getPrice()) {
					PacketHandlerMana.INSTANCE.sendToServer(new MessageNpcBuy(this.setItem, this.buyCount, this.type, -1));
					this.lastMoney -= this.buyCount * ((Icommodity) this.Items.get(this.setItem)).getPrice();
					this.Time = -4;
				}
			}
			return;

		case 1:
			// Going back to offset 0 or below disables <<, and any step back re-enables >>.
			this.itemPage -= 27;
			if (this.itemPage <= 0) {
				this.Button2.field_146124_l = false;
			}
			this.Button3.field_146124_l = true;
			return;

		case 2:
			this.itemPage += 27;
			// >> turns off once the offset exceeds the list size, and any step forward re-enables
			// <<.
			if (this.itemPage > this.Items.size()) {
				this.Button3.field_146124_l = false;
			}
			this.Button2.field_146124_l = true;
			return;
		case 3:
			--this.buyCount;
			if (this.buyCount <= 0) {
				buyCount = 1;
			}
			return;
		case 4:
			++this.buyCount;
			if (this.buyCount > 20) {
				buyCount = 20;
			}
			return;
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
	}

}
