package project.studio.manametalmod.fashion;

import project.studio.manametalmod.potion.PotionM3;

/** The ice that never melts: a right-click gives the forever ice effect, and the ice is kept. */
public class ItemForeverIce extends ItemFashionEffect
{
	public ItemForeverIce()
	{
		// 60 seconds (chosen), shorter as the ice is never used up.
		super("ItemForeverIce", PotionM3.potionForeverIce, 60, null, false);
	}
}
