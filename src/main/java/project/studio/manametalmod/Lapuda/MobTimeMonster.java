package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

/**
 * The time monster BossTime and BossMirror call in fours for their big stage (18 blocks out
 * along each axis). It walks to the players and fights them in melee; the bosses remove every one
 * within 125 blocks when they die. It does not burn, does not despawn and is not hurt by bosses
 * (the one that called it) or by other time monsters.
 */
public class MobTimeMonster extends MobBossFightMinion
{
	public MobTimeMonster(World world)
	{
		// True adds EntityAISwimming, so it crosses water to reach the players.
		super(world, true);
	}

	/**
	 * Chosen from BossTime: 1000000 health (a twelfth of the boss's easy health) and 3000 attack
	 * (the boss's magic balls hit for 3000 to 3500); it sees 64 blocks, the arena's size.
	 */
	@Override
	public double getFightHealth()
	{
		// Four come per stage, so one stage adds 4 × 1000000 = 4000000 health to clear.
		return 1000000D;
	}

	/** The level of BossTime, whose stage it belongs to. */
	@Override
	public int getLV()
	{
		return 80;
	}
}
