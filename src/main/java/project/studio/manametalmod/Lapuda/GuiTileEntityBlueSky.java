/*
 * A container screen for choosing a BlueSkyRecipe from ManaMetalAPI.BlueSkyRecipeList and sending
 * a make request to the server. The screen draws recipe outputs as a paged 3 by 9 grid, and
 * clicking a cell stores its list index in setID. The selected recipe's output, inputs and needXP
 * are then drawn. Pressing button 0 sends a MessageBlueSky with setID, the tile's coordinates and
 * a count read from the text box. The tile's time field, reached through the container, drives the
 * progress bar and blocks both selection and the button while it is positive. Button1 and
 * count_box are built in func_73866_w_, and the draw, click and key handlers all dereference them.
 */
package project.studio.manametalmod.Lapuda;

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
import project.studio.manametalmod.network.MessageBlueSky;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiTileEntityBlueSky extends GuiContainer
{
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiTileEntityBlueSky.png");
	public GuiButton Button1;
	/**
	 * Index into BlueSkyRecipeList; -1 means no recipe is chosen, and every reader checks for it
	 * before calling get.
	 */
	public int setID = -1;
	public GuiTextField count_box;
	/**
	 * Each page holds 27 cells, so page 1 starts at recipe index 27.
	 */
	public int page = 0;

	public GuiTileEntityBlueSky(Container container)
	{
		super(container);
		// Panel width and height, used by every centring calculation below.
		this.field_146999_f = 172;
		this.field_147000_g = 241;
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

		// Centres the panel, for example a screen 400 wide gives posX = (400 - 172) / 2 = 114.
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;

		// progress bar, full width 121 at time 100
		if (getContainer().te.time != 0)
		{
			double time = getContainer().te.time;
			double timeMAX = 100;
			// Example: time 50 gives 50 / 100 * 121 = 60.5, drawn 60 pixels wide after the int
			// cast.
			double barWidth = time / timeMAX * 121D;
			// The bar image sits at v 242, just below the 241-high panel region of the texture.
			this.func_73729_b(posX + 26, posY + 81, 0, 242, (int) barWidth, 14);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		count_box.func_146194_f();
		if (setID != -1)
		{
			BlueSkyRecipe items = ManaMetalAPI.BlueSkyRecipeList.get(setID);
			// Shows the tooltip of the first input slot under the cursor; the inputs run along y
			// 104, 18 pixels apart.
			for (int s = 0; s < items.need.length; s++)
			{
				if (TestBox(mouseX, mouseY, 6 + 18 * s, 104))
				{
					this.func_146285_a(items.need[s], mouseX, mouseY);
					break;
				}
			}
		}
		// Cells are numbered row by row, so row s, column z maps to 27 * page + 9 * s + z; for
		// example, page 1, row 2, column 3 gives 48.
		int id = 0 + 27 * page;
		for (int s = 0; s < 3; s++)
		{
			for (int z = 0; z < 9; z++)
			{
				// The id bound keeps empty cells on the last page from reading past the end of the
				// list.
				if (TestBox(mouseX, mouseY, 6 + 18 * z, 7 + 18 * s) && id < ManaMetalAPI.BlueSkyRecipeList.size())
				{
					BlueSkyRecipe items = ManaMetalAPI.BlueSkyRecipeList.get(id);
					this.func_146285_a(items.out, mouseX, mouseY);
					return;
				}
				id++;
			}

		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78279_b(MMM.getTranslateText("MMM.bluesky.count"), 68, 140, 46, 16777215);

		if (setID != -1)
		{
			BlueSkyRecipe items = ManaMetalAPI.BlueSkyRecipeList.get(setID);

			// The player's experience level picks green when it meets needXP and red when it does
			// not. Coordinates here are panel-relative, unlike TestBox, which adds the panel
			// origin itself.
			int LV = this.field_146297_k.field_71439_g.field_71068_ca;
			if (LV >= items.needXP)
				this.field_146289_q.func_78279_b("" + EnumChatFormatting.GREEN + items.needXP, 134, 132, 18, 16777215);
			else
				this.field_146289_q.func_78279_b("" + EnumChatFormatting.RED + items.needXP, 134, 132, 18, 16777215);

			this.renderItem(items.out, 6, 80);

			for (int s = 0; s < items.need.length; s++)
			{
				this.renderItem(items.need[s], 6 + 18 * s, 104);
			}
		}

		int id = 0 + 27 * page;
		for (int s = 0; s < 3; s++)
		{
			for (int z = 0; z < 9; z++)
			{
				// Stops at the end of the list, leaving the remaining cells of the page blank.
				if (id >= ManaMetalAPI.BlueSkyRecipeList.size())
					return;
				BlueSkyRecipe items = ManaMetalAPI.BlueSkyRecipeList.get(id);
				this.renderItem(items.out, 6 + 18 * z, 7 + 18 * s);
				id++;
			}
		}
	}

	public void renderItem(ItemStack item, int x, int z)
	{
		// Draws the stack's icon first, then its overlay, such as the stack size, on top.
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item, x, z);
		this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item, x, z);
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		count_box.func_146192_a(mouseX, mouseY, mouseButton);
		
		// The arrow cells sit at x 150 for the next page and x 6 for the previous one; going back
		// stops at page 0.
		if (TestBox(mouseX, mouseY, 150, 62))
		{
			page++;
		}
		if (TestBox(mouseX, mouseY, 6, 62) && page > 0)
		{
			page--;
		}
		
		// A new recipe can only be picked while the tile is not running.
		if(getContainer().te.time <= 0)
		{
		int id = 0 + 27 * page;
		for (int s = 0; s < 3; s++)
		{
			for (int z = 0; z < 9; z++)
			{
				if (TestBox(mouseX, mouseY, 6 + 18 * z, 7 + 18 * s) && id < ManaMetalAPI.BlueSkyRecipeList.size())
				{
					setID = id;
					// Enabling the button and returning here skips the disable at the end of the
					// method.
					Button1.field_146124_l = true;
					return;
				}
				id++;
			}
		}
		}
		// Any click that does not pick a recipe disables the button, but func_73876_c re-enables
		// it on the next tick whenever time is not positive.
		Button1.field_146124_l = false;
	}

	/**
	 * Strict comparisons make the hit area pixels X+1 to X+15 of a 16-pixel cell; for example,
	 * with posX 114 and X 6, it covers mouseX 121 to 135.
	 */
	public boolean TestBox(int mouseX, int mouseY, int X, int Y)
	{
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 16 && mouseY > posY + Y && mouseY < posY + Y + 16)
		{
			return true;
		}
		return false;
	}

	private ContainerTileEntityBlueSky getContainer()
	{
		return (ContainerTileEntityBlueSky) this.field_147002_h;
	}
	
	@Override
	public void func_73876_c()
    {
        super.func_73876_c();
        // The enabled state depends only on time, so the action handler still has to check setID.
        if(getContainer().te.time > 0)
        	Button1.field_146124_l = false;
        else
        	Button1.field_146124_l = true;
    }

	public void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
		case 0:
			if (setID > -1)
			{
				int count = 1;
				try
				{
					// Empty or non-numeric text falls back to 1, and the result is clamped to
					// 1..10 and written back to the box; for example, "25" becomes 10 and "-3"
					// becomes 1.
					count = Integer.parseInt(count_box.func_146179_b().trim());
				}
				catch (java.lang.NumberFormatException e)
				{
					count = 1;
				}
				if (count > 10)
				{
					count = 10;
					count_box.func_146180_a("10");
				}
				if (count < 1)
				{
					count = 1;
					count_box.func_146180_a("1");
				}
				// The packet carries the recipe index, the tile's x, y and z, the constant 1 and
				// the clamped count.
				PacketHandlerMana.INSTANCE.sendToServer(
						new MessageBlueSky(setID, getContainer().te.field_145851_c, getContainer().te.field_145848_d, getContainer().te.field_145849_e, 1, count));
			}
			return;
		}
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// The text box gets the key first, and only a key it does not consume is passed to the
		// default handling.
		if (!this.count_box.func_146201_a(typedChar, keyCode))
		{
			super.func_73869_a(typedChar, keyCode);
		}
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		// Clearing the list before adding the button stops a re-run of this method from leaving
		// duplicate buttons.
		this.field_146292_n.clear();

		Button1 = new GuiButton(0, posX + 7, posY + 126, 56, 20, MMM.getTranslateText("GuiTileEntityBlueSkyStele.make"));
		Button1.field_146124_l = false;
		this.field_146292_n.add(Button1);

		count_box = new GuiTextField(this.field_146289_q, posX + 75, posY + 130, 33, 15);
		// Starts at 1, the same value the action handler falls back to.
		count_box.func_146180_a("1");
		setTextBox(count_box);
	}

	public void setTextBox(GuiTextField box)
	{
		box.func_146193_g(-1);
		box.func_146204_h(-1);
		box.func_146185_a(false);
		// A maximum length of two characters is enough for the largest allowed count, 10.
		box.func_146203_f(2);
	}

}
