// Stand-in for Minecraft 1.7.10 (not its code): the text renderer; every character is one unit wide and drawing does nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	// line height in pixels
	public int field_78288_b = 9;
	// width of each character of the unicode range (kept for callers that adjust it; widths here are one per character)
	private byte[] field_78287_e = new byte[65536];

	public FontRenderer()
	{
		for (int i = 0; i < this.field_78287_e.length; i++)
			this.field_78287_e[i] = 1;
	}

	/** Width of the text: its number of characters. */
	public int func_78256_a(String text)
	{
		// Unlike Minecraft, section-sign formatting codes count as characters here instead of
		// taking no width.
		return text == null ? 0 : text.length();
	}

	/** Draws the text at (x, y); returns the x just after it. */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return this.func_85187_a(text, x, y, color, false);
	}

	/** While set, each text drawn is also printed (the launcher's "screen" line). */
	public boolean printing;

	/** Draws the text, with a shadow when asked; returns the x just after it. */
	public int func_85187_a(String text, int x, int y, int color, boolean shadow)
	{
		if (this.printing && text != null && !text.isEmpty())
			System.out.println("  text \"" + text + "\"");
		return x + this.func_78256_a(text) + (shadow ? 1 : 0);
	}

	/** Draws the text wrapped to lines of at most `wrapWidth`, one line height apart. */
	public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
	{
		for (String line : this.wrap(text, wrapWidth))
		{
			this.func_78276_b(line, x, y, color);
			y += this.field_78288_b;
		}
	}

	// Splits at newlines, then at the last space that fits (or mid-word when a word is too long).
	private List<String> wrap(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		if (text == null)
			return lines;
		for (String part : text.split("\n", -1))
		{
			while (width > 0 && this.func_78256_a(part) > width)
			{
				int cut = part.lastIndexOf(' ', width);
				if (cut <= 0)
					cut = width;
				lines.add(part.substring(0, cut));
				part = part.substring(cut).trim();
			}
			lines.add(part);
		}
		return lines;
	}
}
