package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * The rose dragon of the hard Masadabah fight: during its ultimate BossMasadabahHard calls four of
 * them, 20 blocks out on each side (the hard counterpart of BossSkyDragonFake, with the hard boss's
 * strength). A dragon hunts the nearest player, bites in melee and every FIRE_TIME ticks throws a
 * dark ball at its target. The bosses and its own kind cannot hurt it, nor can gravity damage (its
 * attacks in turn never hurt the crystal towers); the boss removes the dragons when the fight ends.
 * It never despawns.
 * Its fight is the common one of EntityFakeDragonBase.
 */
public class BossRoseDragon extends EntityFakeDragonBase
{
	public BossRoseDragon(World world)
	{
		super(world);
	}

	@Override
	public double getDragonHealth()
	{
		// Stats of the hard fight.
		return 20000000.0D;
	}

	@Override
	public double getDragonAttack()
	{
		return 12000.0D;
	}

	@Override
	public float getBallAttack()
	{
		// The ball hits harder than the bite: 18000 against 12000.
		return 18000.0F;
	}

	@Override
	public int getLV()
	{
		// Level 110 with 300 penetration defense.
		return 110;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 300;
	}
}
