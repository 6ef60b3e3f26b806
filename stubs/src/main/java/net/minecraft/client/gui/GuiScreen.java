// Stand-in for Minecraft 1.7.10 (not its code): a full-screen menu with buttons; runs its life cycle (open, draw, input, close), draws nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

public class GuiScreen extends Gui
{
	// draws items in screens
	protected static RenderItem field_146296_j = new RenderItem();
	public Minecraft field_146297_k;
	// size in GUI units
	public int field_146294_l;
	public int field_146295_m;
	// the buttons, in the order they are checked for clicks
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	/** Opens the screen at the given size: the button list is emptied and initGui builds it again. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	/** Builds the buttons and other parts; called on opening and on every resize. */
	public void func_73866_w_()
	{
	}

	/** Draws the screen: the buttons (nothing is drawn). */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < this.field_146292_n.size(); ++i)
			((GuiButton) this.field_146292_n.get(i)).func_146112_a(this.field_146297_k, mouseX, mouseY);
	}

	/** A key was typed: Escape (key code 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1)
		{
			this.field_146297_k.func_147108_a((GuiScreen) null);
			this.field_146297_k.func_71381_h();
		}
	}

	/** A mouse button went down: a left click on a button plays its sound and runs actionPerformed. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton != 0)
			return;
		for (int i = 0; i < this.field_146292_n.size(); ++i)
		{
			GuiButton button = (GuiButton) this.field_146292_n.get(i);
			if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
			{
				button.func_146113_a(this.field_146297_k.func_147118_V());
				this.func_146284_a(button);
				// Unlike Minecraft, which goes on to check the later buttons, this stops at the
				// first button hit.
				return;
			}
		}
	}

	/** A button was clicked. */
	protected void func_146284_a(GuiButton button)
	{
	}

	/** Called every tick while the screen is open. */
	public void func_73876_c()
	{
	}

	/** Called when the screen is closed or replaced. */
	public void func_146281_b()
	{
	}

	/** Whether the single-player game pauses while this screen is open. */
	public boolean func_73868_f()
	{
		return true;
	}

	/** Draws the darkened background. */
	public void func_146276_q_()
	{
	}

	/** Draws the tooltip of a stack (its name) at the mouse. */
	protected void func_146285_a(ItemStack stack, int x, int y)
	{
		// Unlike Minecraft, which shows the item's full tooltip with the name coloured by rarity,
		// this gives only the display name.
		if (stack != null)
			this.drawHoveringText(Collections.singletonList(stack.func_82833_r()), x, y, this.field_146289_q);
	}

	/** Draws the screen once, printing the texts it draws, then its buttons (id and label). */
	public void printScreen()
	{
		System.out.println("Screen " + this.getClass().getSimpleName());
		this.field_146289_q.printing = true;
		try
		{
			this.func_73863_a(-1, -1, 0.0F);
		}
		finally
		{
			this.field_146289_q.printing = false;
		}
		for (Object o : this.field_146292_n)
		{
			GuiButton button = (GuiButton) o;
			if (button.field_146125_m)
				System.out.println("  button " + button.field_146127_k + " \"" + button.field_146126_j + "\"" + (button.field_146124_l ? "" : " (disabled)"));
		}
	}

	/** Clicks the middle of the visible button of that id with the left mouse button; false when there is none. */
	public boolean pressButton(int id)
	{
		for (Object o : new ArrayList(this.field_146292_n))
		{
			GuiButton button = (GuiButton) o;
			if (button.field_146127_k == id && button.field_146125_m)
			{
				this.func_73864_a(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2, 0);
				return true;
			}
		}
		return false;
	}

	/** Presses the key of that LWJGL key code (no character typed). */
	public void pressKey(int keyCode)
	{
		this.func_73869_a((char) 0, keyCode);
	}

	/** Clicks the left mouse button at x, y, counted from the corner the screen draws from. */
	public void clickAt(int x, int y)
	{
		this.func_73864_a(x, y, 0);
	}

	/** Forge: draws a tooltip box with the given lines (nothing is drawn). */
	protected void drawHoveringText(List textLines, int x, int y, FontRenderer font)
	{
	}
}
