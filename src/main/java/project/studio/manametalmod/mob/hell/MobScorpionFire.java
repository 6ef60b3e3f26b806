package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/**
 * A fire scorpion of the nether whose sting burns (see MobHellMonster; size and strength chosen).
 */
public class MobScorpionFire extends MobHellMonster
{
	public MobScorpionFire(World world)
	{
		// 1.2 by 0.6 blocks, 40 health, 10 attack, speed 0.3, burns 3s.
		super(world, 1.2F, 0.6F, 40.0D, 10.0D, 0.3D, 3);
	}
}
