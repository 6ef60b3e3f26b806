// Stand-in for Minecraft 1.7.10 (not its code): a living entity that can have an attack target.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	private EntityLivingBase attackTarget;

	public EntityLiving(World world)
	{
		super(world);
	}

	public EntityLivingBase func_70638_az()
	{
		return this.attackTarget;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		this.attackTarget = target;
	}
}
