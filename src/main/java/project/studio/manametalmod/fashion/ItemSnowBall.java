package project.studio.manametalmod.fashion;

import project.studio.manametalmod.potion.PotionM3;

/** The snowball: a right-click uses one up for the snowball effect. */
public class ItemSnowBall extends ItemFashionEffect
{
	public ItemSnowBall()
	{
		// 300 seconds (chosen).
		super("ItemSnowBall", PotionM3.potionSnowball, 300, null, true);
		// 16 to a stack (chosen).
		this.func_77625_d(16);
	}
}
