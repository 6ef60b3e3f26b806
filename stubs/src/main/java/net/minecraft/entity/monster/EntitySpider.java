// Stand-in for Minecraft 1.7.10 (not its code): the spider, a hostile climbing mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob
{
	public EntitySpider(World world)
	{
		super(world);
		this.func_70105_a(1.4F, 0.9F);
	}
}
