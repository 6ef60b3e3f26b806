// Stand-in for Minecraft 1.7.10 (not its code): base of screen parts, with the 2D drawing helpers (drawing does nothing).
package net.minecraft.client.gui;

public class Gui
{
	// depth at which this part draws
	protected float field_73735_i;

	/** Horizontal line from x1 to x2 at y. */
	protected void func_73730_a(int x1, int x2, int y, int color)
	{
		if (x2 < x1)
		{
			int t = x1;
			x1 = x2;
			x2 = t;
		}
		func_73734_a(x1, y, x2 + 1, y + 1, color);
	}

	/** Vertical line at x from y1 to y2. */
	protected void func_73728_b(int x, int y1, int y2, int color)
	{
		if (y2 < y1)
		{
			int t = y1;
			y1 = y2;
			y2 = t;
		}
		func_73734_a(x, y1 + 1, x + 1, y2, color);
	}

	/** Fills the rectangle between the two corners with a colour. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}

	/** Draws the text centred on x. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_85187_a(text, x - font.func_78256_a(text) / 2, y, color, true);
	}

	/** Draws part (u, v, width, height) of the bound texture at (x, y). */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}
}
