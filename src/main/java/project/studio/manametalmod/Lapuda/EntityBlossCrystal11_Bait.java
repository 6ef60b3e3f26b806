package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The bait crystal of BossTime and BossMirror. Every 900 ticks, when none is left within 100
 * blocks, the boss returns to its anchor and drops one on the ground within 20 blocks of it; the
 * bosses clear all of them when the fight ends. It stands still, cannot be pushed, takes no potions
 * and ignores damage from the bosses and gravity damage.
 */
public class EntityBlossCrystal11_Bait extends EntityStillM3
{
	/** Health of one bait crystal. */
	public static final double MAX_HEALTH = 2000.0D;

	public EntityBlossCrystal11_Bait(World world)
	{
		// the bosses this bait crystal belongs to cannot damage it, nor can gravity damage
		super(world, 1.0F, 1.0F, false, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// 2000, less than half the 5000 of the summoned crystal EntityBlossCrystal12.
		return MAX_HEALTH;
	}
}
