package project.studio.manametalmod.produce.mine;

import project.studio.manametalmod.items.ItemFoodBase;

/**
 * The miner's food, sold in the Mining produce store. What eating it does beyond filling hunger
 * is not known from the callers, so it is a plain food of the mod.
 */
public class ItemFoodMine extends ItemFoodBase
{
	/**
	 * Six hunger points fill three drumsticks of the hunger bar.
	 */
	public ItemFoodMine()
	{
		// Chosen: 6 hunger points, saturation 0.6 (a full meal).
		super("ItemFoodMine", 6, 0.6F);
	}
}
