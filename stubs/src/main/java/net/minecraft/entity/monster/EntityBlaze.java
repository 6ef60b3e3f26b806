// Stand-in for Minecraft 1.7.10 (not its code): the blaze, a fiery Nether mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob
{
	public EntityBlaze(World world)
	{
		super(world);
		// Not fire-immune here, unlike Minecraft's blaze.
		this.func_70105_a(0.6F, 1.8F);
	}
}
