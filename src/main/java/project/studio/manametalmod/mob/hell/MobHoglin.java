package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/** A hoglin, a big tusked boar of the nether (see MobHellMonster; size and strength chosen). */
public class MobHoglin extends MobHellMonster
{
	public MobHoglin(World world)
	{
		// 1.3 by 1.4 blocks, 80 health, 12 attack, speed 0.3, no burning.
		super(world, 1.3F, 1.4F, 80.0D, 12.0D, 0.3D, 0);
	}
}
