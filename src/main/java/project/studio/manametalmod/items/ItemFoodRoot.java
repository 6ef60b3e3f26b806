package project.studio.manametalmod.items;

import project.studio.manametalmod.newmc.ItemComposter;

/**
 * What food turns into once it has rotted (EventFoodRot.rotFood, rotEgg). It is no food, so it
 * is not eaten and does not rot again; the name gives its unlocalized name and texture. It is
 * compost: used on a plant it works as bone meal (ItemComposter, whose lore is rotFood's).
 */
public class ItemFoodRoot extends ItemComposter
{
	/**
	 * Only passes the name on; everything it does comes from ItemComposter.
	 */
	public ItemFoodRoot(String name)
	{
		super(name);
	}
}
