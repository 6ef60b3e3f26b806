package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The light mobs the Lapuda bosses bring into their fights (EntityMirrorReaper, MobTimeMonster):
 * 1 by 2.5 blocks, they hunt the players in melee with 3000 attack and see 64 blocks, the arena's
 * size. The bosses' attacks and others of their own kind do not hurt them, and they drop nothing.
 * Each gives its health, its level and whether it swims.
 */
public abstract class MobBossFightMinion extends MobBossFightBase
{
	public MobBossFightMinion(World world, boolean swims)
	{
		super(world, 1.0F, 2.5F);
		this.addMeleeTasks(swims);
	}

	@Override
	public double getFightAttack()
	{
		// Matches the low end of the boss's magic ball damage (3000 to 3500).
		return 3000D;
	}

	@Override
	public double getFightRange()
	{
		// A follow range of 64 blocks covers the whole arena, so it finds players anywhere in it.
		return 64D;
	}

	/** The bosses' attacks and others of its own kind do not hurt it. */
	@Override
	public boolean ignoresAttacker(Entity attacker)
	{
		// isInstance works per subclass: a time monster ignores other time monsters but not mirror
		// reapers.
		return this.getClass().isInstance(attacker) || MMM.isEntityBoss(attacker);
	}

	/** Drops nothing: it is part of the boss fight. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/** The element of the bosses whose fights it belongs to. */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}
}
