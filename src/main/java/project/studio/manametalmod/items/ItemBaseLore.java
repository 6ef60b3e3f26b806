package project.studio.manametalmod.items;

/**
 * A plain item of the mod with one tooltip line, the translated "item." + name + ".lore".
 */
public class ItemBaseLore extends ItemBase
{
	public ItemBaseLore(String name)
	{
		// true turns on ItemBase's single tooltip line.
		super(name, true);
	}
}
