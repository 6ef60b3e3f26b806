package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.items.ItemFoodBase;

/**
 * Soul materials of the ancient empire (SoulMaterial, RhythmicDarkSoul): edible, and worth soul
 * energy in ManaMetalAPI.SoulEnergyItemList. What eating one does beyond filling hunger is not
 * known from the callers, so it is a plain food of the mod filling 1 hunger point.
 */
public class ItemFoodSoulMaterial extends ItemFoodBase
{
	public ItemFoodSoulMaterial(String name)
	{
		// Fills 1 hunger point, with 0.1F passed as the saturation.
		super(name, 1, 0.1F);
	}
}
