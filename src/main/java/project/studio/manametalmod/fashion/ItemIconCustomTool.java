package project.studio.manametalmod.fashion;

/**
 * The custom tool icon. Nothing in the mod reads it, so what it changes could not be worked out;
 * it is a plain toy item of the fashion tab.
 */
public class ItemIconCustomTool extends ItemFashionToy
{
	public ItemIconCustomTool()
	{
		// Only the name is set, and everything else comes from the toy.
		super("ItemIconCustomTool");
	}
}
