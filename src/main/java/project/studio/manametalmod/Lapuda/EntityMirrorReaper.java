package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.ManaElements;

/**
 * A reaper of the mirror boss's fight (BossMirror): it hunts the players in the arena in melee.
 * BossMirror removes every one within 125 blocks when the fight ends. It does not burn, does not
 * despawn and is not hurt by bosses or by other reapers.
 */
public class EntityMirrorReaper extends MobBossFightBase
{
	public EntityMirrorReaper(World world)
	{
		super(world, 1.0F, 2.5F);
		this.addMeleeTasks(false);
	}

	/**
	 * Chosen from BossMirror: 500000 health (a small share of the boss's 12000000) and 3000 attack
	 * (the boss's falling balls hit for 3000); it sees 64 blocks, the arena's size.
	 */
	@Override
	public double getFightHealth()
	{
		return 500000D;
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

	/** The bosses' attacks and the other reapers do not hurt it. */
	@Override
	public boolean ignoresAttacker(Entity attacker)
	{
		return attacker instanceof EntityMirrorReaper || MMM.isEntityBoss(attacker);
	}

	/** Drops nothing: it is part of the boss fight. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/** The element and level of BossMirror, whose fight it belongs to. */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}

	@Override
	public int getLV()
	{
		return 85;
	}
}
