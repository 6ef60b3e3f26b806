package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/** Text helpers for tooltips and GUIs. */
public class FontHelp
{
	/**
	 * Splits the text into lines no wider than width (measured with the game's font), breaking at
	 * newlines and at the last space that fits; a word wider than a line is cut. Colour/format
	 * codes (a section sign and a character) still in effect are carried onto the next line.
	 */
	public static List<String> listFormattedStringToWidth(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		if (text == null)
			return lines;
		// With no game instance there is no font, and getWidth then counts characters instead of
		// pixels.
		FontRenderer font = Minecraft.func_71410_x() != null ? Minecraft.func_71410_x().field_71466_p : null;
		// The limit -1 keeps trailing empty parts, so "a\n" gives two lines, the second empty.
		for (String part : text.split("\n", -1))
		{
			String format = "";
			// A width of 0 or less turns wrapping off, and a single character is never split.
			while (width > 0 && part.length() > 1 && getWidth(font, part) > width)
			{
				int cut = 1;
				while (cut < part.length() && getWidth(font, part.substring(0, cut + 1)) <= width)
					cut++;
				// Breaks at a space at or before cut; a space at index 0 is ignored so a line is
				// never empty.
				int space = part.lastIndexOf(' ', cut);
				if (space > 0)
					cut = space;
				String line = part.substring(0, cut);
				lines.add(line);
				format = getFormat(format + line);
				// The rest starts with the codes still in effect so its colour carries over; trim
				// drops the space broken at.
				part = format + part.substring(cut).trim();
				// Stops once only the codes and one character are left, so the loop ends even when
				// one character is wider than the line.
				if (getWidth(font, part) <= width || part.length() <= format.length() + 1)
					break;
			}
			lines.add(part);
		}
		return lines;
	}

	/** Width of the text on screen, without its format codes. */
	private static int getWidth(FontRenderer font, String text)
	{
		String plain = text.replaceAll("\u00a7.", "");
		return font != null ? font.func_78256_a(plain) : plain.length();
	}

	/** The format codes still in effect at the end of the text; a colour or reset (r) clears the earlier ones. */
	private static String getFormat(String text)
	{
		String format = "";
		// i + 2 steps past the code character, so a code is never read as another section sign.
		for (int i = text.indexOf('\u00a7'); i >= 0 && i + 1 < text.length(); i = text.indexOf('\u00a7', i + 2))
		{
			char c = Character.toLowerCase(text.charAt(i + 1));
			if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || c == 'r')
				format = c == 'r' ? "" : "\u00a7" + c;
			else if (c >= 'k' && c <= 'o')
				format += "\u00a7" + c;
		}
		return format;
	}
}
