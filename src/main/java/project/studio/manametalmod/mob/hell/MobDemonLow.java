package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/**
 * A lesser demon, a man-sized monster of the nether (see MobHellMonster; size and strength
 * chosen).
 */
public class MobDemonLow extends MobHellMonster
{
	public MobDemonLow(World world)
	{
		// 0.6 by 1.8 blocks, 60 health, 12 attack, speed 0.3, no burning.
		super(world, 0.6F, 1.8F, 60.0D, 12.0D, 0.3D, 0);
	}
}
