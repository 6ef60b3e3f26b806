/*
 * Draws the dark main crafting screen: a paged 9 by 3 grid of recipe outputs from
 * ManaMetalAPI.DarkItemRecipeList, plus the chosen recipe's output, ingredients and XP level, a
 * progress bar, a make button and a count field. Clicking a grid cell stores its list index in
 * setID. Pressing the button clamps the count to 1 to 10 and sends a MessageDarkMain with setID
 * and the block's coordinates to the server. The container's te.time drives both the progress bar
 * and the button's enabled state, so the screen relies on the container syncing that value.
 */
package project.studio.manametalmod.dark_magic;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.network.MessageDarkMain;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiTileEntityDarkMain extends GuiContainer {
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/datkMain.png");
	public GuiButton Button1;
	/**
	 * List index of the chosen recipe; -1 means none, which suppresses the recipe preview and the
	 * send.
	 */
	public int setID = -1;
	public GuiTextField count_box;
	/**
	 * Zero-based grid page; each page covers 27 list entries, and only the lower bound is
	 * enforced.
	 */
	public int page = 0;

	public GuiTileEntityDarkMain(Container container) {
		super(container);
		this.field_146999_f = 172;
		this.field_147000_g = 241;
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		if (this.getContainer().te.time != 0) {
			double time = (double) this.getContainer().te.time;
			double timeMAX = 100;
			// A full bar is 121 pixels at time 100; for example, time 50 gives 50 / 100 * 121 =
			// 60.5, drawn 60 wide.
			double progress = (time / timeMAX) * 121;
			this.func_73729_b(left + 26, top + 81, 0, 242, (int) progress, 14);
		}

	}

	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.count_box.func_146192_a(mouseX, mouseY, mouseButton);
		if (this.TestBox(mouseX, mouseY, 150, 62)) {// next page
			page++;
		}
		if (this.TestBox(mouseX, mouseY, 6, 62)) {// previous page
			if (page > 0) {
				page--;
			}
		}
		// Recipes can be picked only while te.time is zero or less.
		if (this.getContainer().te.time <= 0) {
			// Cell indexes run row by row: page 1, row 2, column 3 gives 27 + 2 * 9 + 3 = 48,
			// which is chosen only if the list holds more than 48 recipes.
			int id = 0 + 27 * page;
			for (int s = 0; s < 3; s++) {
				for (int z = 0; z < 9; z++) {
					if (this.TestBox(mouseX, mouseY, 6 + 18 * z, 7 + 18 * s)) {
						if (id < ManaMetalAPI.DarkItemRecipeList.size()) {
							this.setID = id;
							Button1.field_146124_l = true;
							return;
						}
					}
					id++;
				}
			}
		}
		// Any click that does not choose a recipe disables the button, and updateScreen sets it
		// again from te.time on the next tick.
		this.Button1.field_146124_l = false;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.count_box.func_146194_f();
		// Hovering an ingredient in the row at y 104 shows its tooltip; this loop draws at most
		// one.
		if (this.setID != -1) {
			DarkItemRecipe items = ManaMetalAPI.DarkItemRecipeList.get(this.setID);
			for (int s = 0; s < items.need.length; s++) {
				if (this.TestBox(mouseX, mouseY, 6 + 18 * s, 104)) {
					this.func_146285_a(items.need[s], mouseX, mouseY);
					break;
				}
			}
		}
		// Hovering a grid cell that has a recipe shows that recipe's output tooltip.
		int id = 0 + 27 * page;
		for (int s = 0; s < 3; s++) {
			for (int z = 0; z < 9; z++) {
				if (this.TestBox(mouseX, mouseY, 6 + 18 * z, 7 + 18 * s)) {
					if (id < ManaMetalAPI.DarkItemRecipeList.size()) {
						DarkItemRecipe items = ManaMetalAPI.DarkItemRecipeList.get(id);
						this.func_146285_a(items.out, mouseX, mouseY);
						return;
					}
				}
				id++;
			}
		}
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		// 文本
		this.field_146289_q.func_78279_b(MMM.getTranslateText("MMM.bluesky.count"), 68, 140, 46, 16777215);
		if (this.setID != -1) {
			DarkItemRecipe items = ManaMetalAPI.DarkItemRecipeList.get(this.setID);
			// Compares the client player's experience level with needXP: green when the level is
			// enough, red otherwise.
			int LV = this.field_146297_k.field_71439_g.field_71068_ca;
			if (LV >= items.needXP) {
				this.field_146289_q.func_78279_b("" + EnumChatFormatting.GREEN + items.needXP, 134, 132, 18, 16777215);
			} else {
				this.field_146289_q.func_78279_b("" + EnumChatFormatting.RED + items.needXP, 134, 132, 18, 16777215);
			}

			// 输出道具
			this.renderItem(items.out, 6, 80);
			for (int s = 0; s < items.need.length; s++) {
				this.renderItem(items.need[s], 6 + 18 * s, 104);
			}
		}

		int id = 0 + 27 * page;
		for (int s = 0; s < 3; s++) {
			for (int z = 0; z < 9; z++) {
				// Stops at the end of the list, leaving the remaining cells of the last page
				// empty.
				if (id >= ManaMetalAPI.DarkItemRecipeList.size()) {
					return;
				}
				DarkItemRecipe items = ManaMetalAPI.DarkItemRecipeList.get(id);
				this.renderItem(items.out, 6 + 18 * z, 7 + 18 * s);
				id++;
			}
		}
	}

	public void renderItem(ItemStack item, int x, int z) {
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item, x, z);
		this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item, x, z);
	}

	public boolean TestBox(int mouseX, int mouseY, int X, int Y) {
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		// Bounds are strict: with a GUI left edge of 100 and X of 6, only mouseX 107 to 121 hits,
		// so edge pixels count as outside.
		if (mouseX > posX + X && mouseX < posX + X + 16) {
			if (mouseY > posY + Y && mouseY < posY + Y + 16) {
				return true;
			}
		}
		return false;
	}

	private ContainerTileEntityDarkMain getContainer() {
		return (ContainerTileEntityDarkMain) this.field_147002_h;
	}

	public void func_73876_c() {
		super.func_73876_c();
		// Re-evaluated every tick: enabled while te.time is zero or less, disabled while the block
		// is busy.
		if (this.getContainer().te.time > 0) {
			this.Button1.field_146124_l = false;
		} else {
			this.Button1.field_146124_l = true;
		}
	}

	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:
			if (this.setID > -1) {
				int count = 1;
				try {
					count = Integer.parseInt(this.count_box.func_146179_b().trim());
				} catch (NumberFormatException e) {
					count = 1;
				}
				// A non-numeric or empty entry falls back to 1, and the field text is rewritten
				// whenever the value is clamped.
				if (count > 10) {
					count = 10;
					this.count_box.func_146180_a("10");
				}
				if (count < 1) {
					count = 1;
					this.count_box.func_146180_a("1");
				}
				// 建立
				PacketHandlerMana.INSTANCE.sendToServer(new MessageDarkMain(this.setID, this.getContainer().te.field_145851_c, this.getContainer().te.field_145848_d,
						this.getContainer().te.field_145849_e, 1, count));
			}
			break;
		}
	}

	protected void func_73869_a(char typedChar, int keyCode) {
		// The count field gets each key first, and only keys it does not consume reach the default
		// handling.
		if (!this.count_box.func_146201_a(typedChar, keyCode)) {
			super.func_73869_a(typedChar, keyCode);
		}
	}

	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		// Buttons are cleared and rebuilt on every initialisation, so Button1 and count_box are
		// recreated and the count text resets to 1.
		this.field_146292_n.clear();
		this.Button1 = new GuiButton(0, posX + 7, posY + 126, 56, 20, MMM.getTranslateText("GuiTileEntityDarkMain.make"));
		this.Button1.field_146124_l = false;
		this.field_146292_n.add(this.Button1);
		this.count_box = new GuiTextField(this.field_146289_q, posX + 75, posY + 130, 33, 15);
		this.count_box.func_146180_a("1");
		setTextBox(this.count_box);
	}

	public void setTextBox(GuiTextField box) {
		box.func_146193_g(-1);
		box.func_146204_h(-1);
		box.func_146185_a(false);
		// Limits the field to two characters.
		box.func_146203_f(2);

	}
}
