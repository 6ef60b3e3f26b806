package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The water ball of BossPhoenix and BossStartDragon. When none is left within 100 blocks the boss
 * returns to its anchor and places one on the ground within 20 blocks of it; every 1000 ticks the
 * boss picks a water ball within 32 blocks as its target and flies at it, so unlike the other
 * boss crystals the bosses can hit it. It stands still, cannot be pushed, takes no potions and
 * ignores gravity damage; the bosses clear them when the fight ends.
 */
public class EntityBlossWaterItem extends EntityStillM3
{
	/** Health of one water ball. */
	public static final double MAX_HEALTH = 1000.0D;

	public EntityBlossWaterItem(World world)
	{
		// only gravity damage is refused: the bosses may hit it
		super(world, 1.0F, 1.0F, false, null, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// 1000, the lowest of the boss crystals, as the bosses can damage this one.
		return MAX_HEALTH;
	}
}
