// Stand-in for Minecraft 1.7.10 (not its code): the zombie pigman of the Nether.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Extends EntityMob here; Minecraft's extends EntityZombie.
 */
public class EntityPigZombie extends EntityMob
{
	public EntityPigZombie(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}
}
