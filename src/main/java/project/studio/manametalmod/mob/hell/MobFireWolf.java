package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/**
 * A fire wolf of the nether whose bite burns, the stronger kin of the fire temple's
 * MobFireWolfLow (see MobHellMonster; size and strength chosen).
 */
public class MobFireWolf extends MobHellMonster
{
	public MobFireWolf(World world)
	{
		// 0.6 by 0.8 blocks, 50 health, 12 attack, speed 0.35, burns 3s.
		super(world, 0.6F, 0.8F, 50.0D, 12.0D, 0.35D, 3);
	}
}
