package project.studio.manametalmod.Lapuda;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * A seed of the mirror boss's fight. BossMirror scatters four on the arena floor with its seed
 * skill (doMirrorSkills type 1) and removes every one within 125 blocks when the fight ends. A seed
 * the players do not break in time grows into an EntityMirrorReaper (nothing else in the fight
 * calls the reapers in). It stands still, cannot be pushed, takes no potions and ignores damage
 * from the bosses and gravity damage. Its age is kept in the save.
 */
public class EntityMirrorSeed extends EntityStillM3
{
	/** Health of one seed (chosen: a fifth of the boss's field crystals, EntityBlossCrystal10's 5000). */
	public static final double MAX_HEALTH = 1000.0D;
	/** Ticks until the seed grows into a reaper (chosen: 20 seconds, as long as a crystal wave of summonExpCrystal). */
	public static final int GROW_TIME = 400;

	/** Ticks lived so far. */
	public int age = 0;

	public EntityMirrorSeed(World world)
	{
		// the bosses of the fight cannot break their own seeds, nor can gravity damage
		super(world, 0.6F, 0.6F, true, EntityMobAntiMagic.class, true);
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
		// Growth runs on the server only, and a seed that died this tick does not grow.
		if (this.field_70170_p.field_72995_K || this.field_70128_L)
		{
			return;
		}
		// age is saved, so a reload keeps the seed's progress toward GROW_TIME.
		this.age++;
		if (this.age >= GROW_TIME)
		{
			// The seed is used up: a reaper stands where it was.
			EntityMirrorReaper reaper = new EntityMirrorReaper(this.field_70170_p);
			// One block above the seed, facing the way the seed faced.
			reaper.func_70080_a(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, this.field_70177_z, 0);
			this.field_70170_p.func_72838_d(reaper);
			// Removed right after spawning, so each seed gives exactly one reaper.
			this.func_70106_y();
		}
	}

	/** Drops nothing: it is part of the boss fight. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// The key must match func_70037_a, or a reloaded seed starts over.
		nbt.func_74768_a("seedAge", this.age);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.age = nbt.func_74762_e("seedAge");
	}
}
