// Stand-in for Minecraft 1.7.10 (not its code): keeps the mob swimming up while it is in water.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase
{
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving entity)
	{
		this.entity = entity;
		this.setMutexBits(4);
	}

	@Override
	public boolean shouldExecute()
	{
		// Minecraft also swims in lava.
		return this.entity.func_70090_H();
	}

	/** Rises a little each tick (about 80% of ticks). */
	@Override
	public void updateTask()
	{
		if (this.entity.field_70146_Z.nextFloat() < 0.8F)
			this.entity.field_70181_x = Math.min(this.entity.field_70181_x + 0.04D, 0.2D);
	}
}
