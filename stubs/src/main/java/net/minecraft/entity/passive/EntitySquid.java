// Stand-in for Minecraft 1.7.10 (not its code): the squid, a water creature.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob
{
	public EntitySquid(World world)
	{
		super(world);
		this.func_70105_a(0.95F, 0.95F);
	}
}
