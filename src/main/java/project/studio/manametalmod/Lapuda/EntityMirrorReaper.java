package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

/**
 * A reaper of the mirror boss's fight (BossMirror): it hunts the players in the arena in melee.
 * BossMirror removes every one within 125 blocks when the fight ends. It does not burn, does not
 * despawn and is not hurt by bosses or by other reapers.
 */
public class EntityMirrorReaper extends MobBossFightMinion
{
	public EntityMirrorReaper(World world)
	{
		super(world, false);
	}

	/**
	 * Chosen from BossMirror: 500000 health (a small share of the boss's 12000000) and 3000 attack
	 * (the boss's falling balls hit for 3000); it sees 64 blocks, the arena's size.
	 */
	@Override
	public double getFightHealth()
	{
		// 500000 is a twenty-fourth of the boss's 12000000.
		return 500000D;
	}

	/** The level of BossMirror, whose fight it belongs to. */
	@Override
	public int getLV()
	{
		return 85;
	}
}
