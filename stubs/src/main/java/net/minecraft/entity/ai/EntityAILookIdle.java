// Stand-in for Minecraft 1.7.10 (not its code): now and then looks around in a random direction for a while.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
	private final EntityLiving entity;
	private double lookX, lookZ;
	private int idleTime;

	public EntityAILookIdle(EntityLiving entity)
	{
		this.entity = entity;
		this.setMutexBits(3);
	}

	@Override
	public boolean shouldExecute()
	{
		return this.entity.field_70146_Z.nextFloat() < 0.02F;
	}

	@Override
	public boolean continueExecuting()
	{
		return this.idleTime >= 0;
	}

	@Override
	public void startExecuting()
	{
		double angle = Math.PI * 2.0D * this.entity.field_70146_Z.nextDouble();
		this.lookX = Math.cos(angle);
		this.lookZ = Math.sin(angle);
		this.idleTime = 20 + this.entity.field_70146_Z.nextInt(20);
	}

	@Override
	public void updateTask()
	{
		this.idleTime--;
		this.entity.func_70671_ap().func_75650_a(this.entity.field_70165_t + this.lookX, this.entity.field_70163_u + this.entity.func_70047_e(), this.entity.field_70161_v + this.lookZ, 10.0F, this.entity.func_70646_bf());
	}
}
