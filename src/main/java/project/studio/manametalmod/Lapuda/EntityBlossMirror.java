package project.studio.manametalmod.Lapuda;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The mirror that stands beside BossMirror (placed by the boss on its first tick, half a block off
 * its centre, and removed with the other summons when the fight ends). It is what casts the
 * boss's mirror skills: every MIRROR_TIME ticks it makes the boss use one of them at random
 * (doMirrorSkills: 0 rune 32, 1 seeds, 2 rune 33), which the boss forwards to its duplicate. While
 * it stands the mirror skills go on; the players can break it to stop them. A loaded mirror finds
 * its boss again nearby; with no boss left it goes away. It stands still, cannot be pushed, takes
 * no potions and ignores damage from the bosses and gravity damage.
 */
public class EntityBlossMirror extends EntityStillM3
{
	/** Health of the mirror (chosen: four field crystals, EntityBlossCrystal10's 5000 each). */
	public static final double MAX_HEALTH = 20000.0D;
	/** Ticks between two mirror skills (chosen: the 600-tick life of the runes the skills place). */
	public static final int MIRROR_TIME = 600;
	/** How far a loaded mirror looks for its boss (BossMirror looks for its duplicate within 100). */
	public static final int FIND_RANGE = 100;

	/** The boss it serves; null until found again after loading. */
	public BossMirror boss = null;
	/** Ticks since the last mirror skill. */
	public int time = 0;

	public EntityBlossMirror(World world)
	{
		// the bosses of the fight cannot break their own mirror, nor can gravity damage
		super(world, 1.0F, 2.5F, true, EntityMobAntiMagic.class, true);
	}

	/**
	 * Used when the boss places it; a mirror loaded from the save comes through the other
	 * constructor and finds its boss in findBoss.
	 */
	public EntityBlossMirror(World world, BossMirror boss)
	{
		this(world);
		this.boss = boss;
	}

	@Override
	protected double getStillMaxHealth()
	{
		return MAX_HEALTH;
	}

	/** It belongs to the fight and never despawns. */
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The skill logic below runs only on the server and only for a live mirror.
		if (this.field_70170_p.field_72995_K || this.field_70128_L)
		{
			return;
		}
		// The boss link is not saved, so after loading it is null until found again.
		if (this.boss == null || this.boss.field_70128_L)
		{
			this.boss = this.findBoss();
			if (this.boss == null)
			{
				// The fight is over.
				this.func_70106_y();
				return;
			}
		}
		// time is not saved either, so a reloaded mirror waits a full MIRROR_TIME.
		this.time++;
		if (this.time >= MIRROR_TIME)
		{
			// Reset before the skill; with 600 ticks the next one comes 30 seconds later, at 20
			// ticks a second.
			this.time = 0;
			// nextInt(3) gives 0, 1 or 2, one value for each mirror skill.
			this.boss.doMirrorSkills(this.field_70146_Z.nextInt(3));
		}
	}

	/** The living main boss (not a duplicate) nearest in the list within FIND_RANGE; null if none. */
	private BossMirror findBoss()
	{
		List<Entity> list = MMM.findEntity(this, FIND_RANGE);
		for (int s = 0; s < list.size(); s++)
		{
			Entity e = list.get(s);
			// getClass() == rather than instanceof, since instanceof would also accept a
			// BossMirrorDuplicate.
			if (e != null && e.getClass() == BossMirror.class && !e.field_70128_L)
			{
				return (BossMirror) e;
			}
		}
		return null;
	}

	/** Drops nothing: it is part of the boss fight. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}
}
