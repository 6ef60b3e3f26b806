package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityFakeDragonBase;

/**
 * The false sky dragon of the Masadabah fight: during its ultimate BossMasadabah calls four of them,
 * 20 blocks out on each side. A dragon hunts the nearest player, bites in melee and every
 * FIRE_TIME ticks throws a dark ball at its target. The bosses and its own kind cannot hurt it,
 * nor can gravity damage (its attacks in turn never hurt the boss or its crystals); the boss
 * removes the dragons when the fight ends. It never despawns.
 * Its fight is the common one of EntityFakeDragonBase.
 */
public class BossSkyDragonFake extends EntityFakeDragonBase
{
	public BossSkyDragonFake(World world)
	{
		super(world);
	}

	@Override
	public double getDragonHealth()
	{
		// Four dragons are called at once, so the players face 800000 health in all.
		return 200000.0D;
	}

	@Override
	public double getDragonAttack()
	{
		return 60.0D;
	}

	@Override
	public float getBallAttack()
	{
		// Damage of the dark ball it throws at its target every FIRE_TIME ticks.
		return 90.0F;
	}

	@Override
	public int getLV()
	{
		return 50;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 40;
	}
}
