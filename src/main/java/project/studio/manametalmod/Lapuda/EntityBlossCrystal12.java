package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The summoned crystal of BossTime and BossMirror. At most one is alive within 100 blocks: the
 * boss raises a new one on its anchor every 2400 ticks when none is left, and clears them when the
 * fight ends. It stands still, cannot be pushed, takes no potions and ignores damage from the
 * bosses and gravity damage.
 */
public class EntityBlossCrystal12 extends EntityStillM3
{
	/** Health of one crystal. */
	public static final double MAX_HEALTH = 5000.0D;

	public EntityBlossCrystal12(World world)
	{
		// the bosses this crystal belongs to cannot damage it, nor can gravity damage
		super(world, 1.0F, 2.0F, false, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// 5000, the same as the field crystal EntityBlossCrystal10; the class comment keeps it to
		// one alive at a time.
		return MAX_HEALTH;
	}
}
