package project.studio.manametalmod.book1;

/**
 * The dictionary's page types, one tile each on the book's main page (GuiBookMain), in tile order.
 * Only the three types the main page names are known in this project; the book's other types
 * are not in it.
 */
public enum DictionaryType
{
	/**
	 * The ordinal picks the title key "GuiManaBookTile." + ordinal, so reordering changes the
	 * titles shown.
	 */
	DarkMagic,
	TabooMagic,
	Laputa;
}
