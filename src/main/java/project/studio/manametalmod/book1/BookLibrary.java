package project.studio.manametalmod.book1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The dictionary's client-side state: the page history for the back button, the pages the
 * player marked, the page now open, and which pages the book in use unlocks.
 */
public class BookLibrary
{
	/** Pages to go back to, the latest last. */
	public static final List<GuiScreen> backPages = new ArrayList<GuiScreen>();
	/** Pages marked while the book is open, in the order marked. */
	public static final List<DictionaryType> bookmarks = new ArrayList<DictionaryType>();
	/** The book page open now (each page sets itself every tick). */
	public static GuiScreen lastPage = null;
	public static boolean hasDarkMagic = false;
	public static boolean hasTabooMagic = false;
	public static boolean hasLapuda = false;

	/**
	 * Unlocks the pages of the book type (the MMM book's damage value): the Lapuda recipe makes
	 * type 2, which opens the Laputa page; the ancient empire recipe makes type 3, which also
	 * opens the dark and taboo magic pages (chosen from the recipes' order).
	 */
	public static void setBookType(int type)
	{
		// Types 0 and 1 unlock none of these pages, 2 unlocks Laputa, and 3 or more unlocks all
		// three.
		hasLapuda = type >= 2;
		hasDarkMagic = type >= 3;
		hasTabooMagic = type >= 3;
	}

	/** Whether the book in use shows the page of that type. */
	public static boolean isOpen(DictionaryType type)
	{
		switch (type)
		{
		case DarkMagic:
			return hasDarkMagic;
		case TabooMagic:
			return hasTabooMagic;
		case Laputa:
			return hasLapuda;
		default:
			// Types not listed here are always shown.
			return true;
		}
	}

	/** Opens the page a shared chat link names (the type's name), if there is one and the book shows it. */
	public static void openSharePage(String name)
	{
		for (DictionaryType type : DictionaryType.values())
		{
			// The name must match the type's name exactly. An unknown or locked name does nothing.
			if (type.toString().equals(name) && isOpen(type))
			{
				// Making the page adds the open page to the back history.
				Minecraft.func_71410_x().func_147108_a(new GuiBookMainTable(type));
				return;
			}
		}
	}
}
