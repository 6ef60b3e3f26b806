package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/**
 * A fat burning zombie of the nether, slow and tough, whose blows burn (see MobHellMonster; size
 * and strength chosen).
 */
public class MobZombieFatFire extends MobHellMonster
{
	public MobZombieFatFire(World world)
	{
		// 0.9 by 2.0 blocks, 100 health, 12 attack, speed 0.23, burns 5s.
		super(world, 0.9F, 2.0F, 100.0D, 12.0D, 0.23D, 5);
	}
}
