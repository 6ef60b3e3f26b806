package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/** A piglin, a pig-like man of the nether (see MobHellMonster; size and strength chosen). */
public class MobPiglin extends MobHellMonster
{
	public MobPiglin(World world)
	{
		// 0.6 by 1.8 blocks, 40 health, 10 attack, speed 0.3, no burning.
		super(world, 0.6F, 1.8F, 40.0D, 10.0D, 0.3D, 0);
	}
}
