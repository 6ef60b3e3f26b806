package project.studio.manametalmod.items;

/**
 * The metal book (ItemCraft4.MMMbookMetal). Only its creation and registration are known from the
 * files present, so it is a plain item with a tooltip line, one per stack like a book.
 */
public class ItemBookMetal extends ItemBaseLore
{
	public ItemBookMetal(String name)
	{
		super(name);
		// Stack size 1.
		this.func_77625_d(1);
	}
}
