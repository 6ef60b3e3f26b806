package project.studio.manametalmod.fashion;

import project.studio.manametalmod.potion.PotionM3;

/** The mysterious clock: a right-click gives the mysterious clock effect, and the clock is kept. */
public class ItemMysteriousClock extends ItemFashionEffect
{
	public ItemMysteriousClock()
	{
		// 60 seconds (chosen), shorter as the clock is never used up.
		super("ItemMysteriousClock", PotionM3.potionMysteriousClock, 60, null, false);
	}
}
