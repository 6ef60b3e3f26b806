package project.studio.manametalmod.mob.hell;

import net.minecraft.world.World;

/**
 * A grim reaper of the nether, a tall hooded figure (see MobHellMonster; size and strength
 * chosen).
 */
public class MobGrimReaper extends MobHellMonster
{
	public MobGrimReaper(World world)
	{
		// 0.7 by 2.2 blocks, 80 health, 16 attack, speed 0.3, no burning.
		super(world, 0.7F, 2.2F, 80.0D, 16.0D, 0.3D, 0);
	}
}
