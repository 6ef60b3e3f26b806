package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The time monster BossTime and BossMirror call in fours for their big stage (18 blocks out
 * along each axis). It walks to the players and fights them in melee; the bosses remove every one
 * within 125 blocks when they die. It does not burn, does not despawn and is not hurt by bosses
 * (the one that called it) or by other time monsters.
 */
public class MobTimeMonster extends MobBossFightBase
{
	public MobTimeMonster(World world)
	{
		super(world, 1.0F, 2.5F);
		this.addMeleeTasks(true);
	}

	/**
	 * Chosen from BossTime: 1000000 health (a twelfth of the boss's easy health) and 3000 attack
	 * (the boss's magic balls hit for 3000 to 3500); it sees 64 blocks, the arena's size.
	 */
	@Override
	public double getFightHealth()
	{
		return 1000000D;
	}

	@Override
	public double getFightAttack()
	{
		return 3000D;
	}

	@Override
	public double getFightRange()
	{
		return 64D;
	}

	/** The bosses' attacks and the other time monsters do not hurt it. */
	@Override
	public boolean ignoresAttacker(Entity attacker)
	{
		return attacker instanceof MobTimeMonster || MMM.isEntityBoss(attacker);
	}

	/** Drops nothing: it is part of the boss fight. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/** The element and level of BossTime, whose stage it belongs to. */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}

	@Override
	public int getLV()
	{
		return 80;
	}
}
