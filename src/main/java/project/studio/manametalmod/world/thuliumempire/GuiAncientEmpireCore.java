/*
 * Client screen for the recipes in ManaMetalAPI.AncientEmpireRecipeList. It shows them as a grid
 * of 3 rows by 9 columns, 27 recipes to a page, and the player picks one with a click. The picked
 * recipe's output, its inputs and the level it needs are drawn below the grid, and button 0 sends
 * the index, the tile's coordinates and a count from the text box to the server. The tile entity's
 * time field drives both a progress bar and whether the button can be used. func_73866_w_ must run
 * first, because it creates Button1 and count_box, which every other handler uses.
 */
package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.dark_magic.DarkItemRecipe;
import project.studio.manametalmod.network.MessageDarkMain;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiAncientEmpireCore extends GuiContainer {
	/** 利用游戏贴图设定渲染贴图资源 */
	public final static ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/datkMain.png");

	public GuiButton Button1;

	/**
	 * Stays -1 until a recipe is picked, and then holds an index into the recipe list; it is set
	 * only by a click on a grid cell that has a recipe.
	 */
	public int setID = -1;
	/**
	 * Created in func_73866_w_, so it is null until the screen has been initialised.
	 */
	public GuiTextField count_box;
	// 页
	public int page = 0;

	public GuiAncientEmpireCore(Container container) {
		super(container);
		// 设定GUI大小X
		this.field_146999_f = 172;
		// 设定GUI大小y
		this.field_147000_g = 241;
	}

	protected void func_146976_a(float particks, int mx, int my) {
		GL11.glColor4f(1F, 1F, 1F, 1F);
		// 渲染GUI
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

		// Top-left corner of the centred panel, for example a screen width of 427 gives (427 -
		// 172) / 2 = 127.
		int l = (field_146294_l - this.field_146999_f) / 2;
		int t = (field_146295_m - this.field_147000_g) / 2;
		if (getContainer().te.time != 0) {
			double time = getContainer().te.time;
			double timeMAX = 100;
			// Progress is time out of 100, scaled to 121 pixels: a time of 50 gives 60.5, which is
			// drawn 60 pixels wide from texture row 242, just below the 241-high panel.
			double s = time / timeMAX * 121D;
			this.func_73729_b(l + 26, t + 81, 0, 242, (int) s, 14);
		}

	}

	/** 渲染悬停物品名 */
	@Override
	public void func_73863_a(int i, int j, float partialTicks) {
		// The superclass draws the background, slots and items first, so tooltips drawn after it
		// appear on top of them.
		super.func_73863_a(i, j, partialTicks);
		count_box.func_146194_f();

		if (setID != -1) {
			// 总目录ID
			DarkItemRecipe items = ManaMetalAPI.AncientEmpireRecipeList.get(setID);
			// 所需物质
			for (int s = 0; s < items.need.length; s++) {
				// The input row sits 24 pixels below the output, at y 104, with one slot every 18
				// pixels, the same layout func_146979_b uses to draw it.
				if (TestBox(i, j, 6 + (18 * s), 80 + 24)) {
					func_146285_a(items.need[s], i, j);
					break;
				}
			}
		}

		// 子目录ID
		int id = 0 + (27 * page);
		// 三行
		for (int s = 0; s < 3; s++) {
			// 九竖
			for (int z = 0; z < 9; z++) {
				// The cell index counts up from page * 27 across each row, so on page 1 the
				// top-left cell is recipe 27.
				if (TestBox(i, j, 6 + (18 * z), 7 + (18 * s))) {
					// On the last page, cells past the end of the list have no recipe, so hovering
					// over them shows nothing.
					if (id < ManaMetalAPI.AncientEmpireRecipeList.size()) {
						DarkItemRecipe items = ManaMetalAPI.AncientEmpireRecipeList.get(id);
						func_146285_a(items.out, i, j);
					}
					// Returns as soon as the hovered cell is found, with or without a recipe,
					// because no two cells overlap.
					return;
				}
				id++;
			}
		}
	}

	/** 渲染物品 */
	protected void func_146979_b(int mouseX, int mouseY) {
		field_146289_q.func_78279_b(MMM.getTranslateText("MMM.bluesky.count"), 68, 140, 46, 16777215);

		if (setID != -1) {
			// 总目录ID
			DarkItemRecipe items = ManaMetalAPI.AncientEmpireRecipeList.get(setID);

			// The player's experience level, which is compared with the recipe's needXP.
			int LV = this.field_146297_k.field_71439_g.field_71068_ca;

			// The needed level is drawn green when the player has enough and red otherwise; for
			// example needXP 30 at level 25 is red.
			if (LV >= items.needXP) {
				field_146289_q.func_78279_b("" + EnumChatFormatting.GREEN + items.needXP, 134, 132, 18, 16777215);
			} else {
				field_146289_q.func_78279_b("" + EnumChatFormatting.RED + items.needXP, 134, 132, 18, 16777215);
			}

			// 制作项
			renderItem(items.out, 6, 80);

			// 所需物质
			for (int s = 0; s < items.need.length; s++) {
				renderItem(items.need[s], 6 + (18 * s), 80 + 24);
			}
		}

		// 子目录ID
		int id = 0 + (27 * page);

		// 三行
		for (int s = 0; s < 3; s++) {
			// 九竖
			for (int z = 0; z < 9; z++) {
				// 渲染列表
				if (id >= ManaMetalAPI.AncientEmpireRecipeList.size()) {
					// Stops at the first index past the end of the list, leaving the rest of the
					// page's cells empty.
					return;
				}
				DarkItemRecipe items = ManaMetalAPI.AncientEmpireRecipeList.get(id);

				renderItem(items.out, 6 + (18 * z), 7 + (18 * s));
				id++;
			}
		}
	}

	public void renderItem(ItemStack itemstack, int x, int y) {
		RenderItem itemRenderer = field_146296_j;
		// Draws the item icon and then its overlay, such as the stack count, at panel-relative x
		// and y.
		itemRenderer.func_82406_b(field_146289_q, this.field_146297_k.func_110434_K(), itemstack, x, y);
		itemRenderer.func_77021_b(field_146289_q, this.field_146297_k.func_110434_K(), itemstack, x, y);
	}

	/** 鼠标点击 */
	@Override
	public void func_73864_a(int mouse_x, int mouse_y, int mouse_z) {
		// The click goes to the container and to the text box before the grid logic, so the box
		// can gain focus on any click.
		super.func_73864_a(mouse_x, mouse_y, mouse_z);
		count_box.func_146192_a(mouse_x, mouse_y, mouse_z);

		// Page arrows at x 150 and x 6; the page never drops below 0 but has no upper limit, so
		// later pages can be empty.
		if (TestBox(mouse_x, mouse_y, 150, 62)) {
			page++;
		}
		if (TestBox(mouse_x, mouse_y, 6, 62)) {
			if (page > 0) {
				page--;
			}
		}

		// While time is above zero, a click cannot change the selection, but the page changes
		// above still take effect.
		if (getContainer().te.time > 0) {
			Button1.field_146124_l = false;
			return;
		}

		// 子目录ID
		int id = 0 + (27 * page);
		// 三行
		for (int s = 0; s < 3; s++) {
			// 九竖
			for (int z = 0; z < 9; z++) {
				// 渲染列表
				if (TestBox(mouse_x, mouse_y, 6 + (18 * z), 7 + (18 * s))) {

					// A click on an empty cell does not select anything and falls through to
					// disable the button below.
					if (id < ManaMetalAPI.AncientEmpireRecipeList.size()) {
						setID = id;
						Button1.field_146124_l = true;
						return;
					}
				}

				id++;
			}
		}

		// A click that misses every filled cell disables the button but keeps setID; the next tick
		// update re-enables it while time is zero.
		Button1.field_146124_l = false;

	}

	/**
	 * Returns true when the mouse lies strictly inside a 16-pixel square offset from the panel
	 * corner; with l = 127 and Xx = 6, x must be 134 to 148.
	 */
	public boolean TestBox(int mouse_x, int mouse_y, int Xx, int Yy) {

		int l = (field_146294_l - this.field_146999_f) / 2;
		int t = (field_146295_m - this.field_147000_g) / 2;

		if (mouse_x > l + Xx && mouse_x < l + Xx + 16) {
			if (mouse_y > t + Yy && mouse_y < t + Yy + 16) {
				return true;
			}
		}
		return false;

	}

	private ContainerAncientEmpireCore getContainer() {
		// The screen must be opened with a ContainerAncientEmpireCore, because its te field
		// supplies time and coordinates.
		return (ContainerAncientEmpireCore) field_147002_h;
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();

		// Each tick the button is enabled exactly when no crafting is in progress.
		if (getContainer().te.time > 0) {
			Button1.field_146124_l = false;
		} else {
			Button1.field_146124_l = true;
		}

	}

	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:
			// The button sends nothing until a recipe has been picked.
			if (setID > -1) {
				int count = 1;
				try {
					// Empty or non-numeric text falls back to 1; values are then clamped to 1..10
					// and written back to the box, so "25" becomes 10.
					count = Integer.parseInt(count_box.func_146179_b().trim());
				} catch (NumberFormatException e) {
					count = 1;
				}
				if (count > 10) {
					count = 10;
					count_box.func_146180_a("10");
				}
				if (count < 1) {
					count = 1;
					count_box.func_146180_a("1");
				}

				PacketHandlerMana.INSTANCE.sendToServer(new MessageDarkMain(setID, this.getContainer().te.field_145851_c, this.getContainer().te.field_145848_d, this.getContainer().te.field_145849_e, 8, count));// 生产数量
			}
			break;
		}
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// The text box gets the key first; only keys it does not use reach the superclass, so
		// typing in the box does not trigger screen shortcuts.
		if (!count_box.func_146201_a(typedChar, keyCode))
			super.func_73869_a(typedChar, keyCode);

	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int l = (field_146294_l - this.field_146999_f) / 2;
		int t = (field_146295_m - this.field_147000_g) / 2;
		// The button list is cleared because this method runs again when the screen is resized;
		// Button1 starts disabled.
		this.field_146292_n.clear();
		Button1 = new GuiButton(0, l + 7, t + 126, 56, 20, MMM.getTranslateText("GuiTileEntityDarkMain.make"));
		Button1.field_146124_l = false;
		this.field_146292_n.add(Button1);
		// The count box sits at panel offset (75, 130), 33 by 15 pixels, and starts at "1".
		this.count_box = new GuiTextField(this.field_146289_q, l + 6 + 69, t + 134 - 4, 33, 15);
		count_box.func_146180_a("1");
		this.setTextBox(count_box);
	}

	public void setTextBox(GuiTextField box) {
		// Both text colours are -1 (opaque white), the background is off, and the length limit of
		// 2 allows at most "99", which the send handler clamps to 10.
		box.func_146193_g(-1);
		box.func_146204_h(-1);
		box.func_146185_a(false);
		box.func_146203_f(2);
	}
}
