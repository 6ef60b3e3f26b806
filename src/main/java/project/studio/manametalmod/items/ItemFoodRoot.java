package project.studio.manametalmod.items;

/**
 * What food turns into once it has rotted (EventFoodRot.rotFood, rotEgg). It is no food, so it
 * is not eaten and does not rot again; the name gives its unlocalized name and texture.
 */
public class ItemFoodRoot extends ItemBase
{
	public ItemFoodRoot(String name)
	{
		super(name);
	}
}
