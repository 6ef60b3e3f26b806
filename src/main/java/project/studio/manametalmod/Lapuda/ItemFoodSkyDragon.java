package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The sky dragon's food. Its food values and who eats it cannot be worked out from the files present, so it is a plain item with a tooltip line.
 */
public class ItemFoodSkyDragon extends ItemBaseLore
{
	public ItemFoodSkyDragon()
	{
		super("ItemFoodSkyDragon");
		// A full stack of 64, like the sky food and the boss potion.
		this.func_77625_d(64);
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
