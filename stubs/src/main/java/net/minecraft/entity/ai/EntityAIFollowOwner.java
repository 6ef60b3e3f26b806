// Stand-in for Minecraft 1.7.10 (not its code): a tamed animal follows its owner when farther than the start distance,
// until within the stop distance; over 12 blocks away it jumps to the owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase
{
	private final EntityTameable entity;
	private final double speed;
	private final float minDist, maxDist;
	private EntityLivingBase owner;
	private int repathDelay;

	public EntityAIFollowOwner(EntityTameable entity, double speed, float minDist, float maxDist)
	{
		this.entity = entity;
		this.speed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		this.setMutexBits(3);
	}

	@Override
	public boolean shouldExecute()
	{
		EntityLivingBase o = this.entity.func_70902_q();
		if (o == null || this.entity.isSitting() || this.entity.func_70068_e(o) < this.minDist * this.minDist)
			return false;
		this.owner = o;
		return true;
	}

	@Override
	public boolean continueExecuting()
	{
		return !this.entity.func_70661_as().noPath() && !this.entity.isSitting() && this.entity.func_70068_e(this.owner) > this.maxDist * this.maxDist;
	}

	@Override
	public void startExecuting()
	{
		this.repathDelay = 0;
	}

	@Override
	public void resetTask()
	{
		this.owner = null;
		this.entity.func_70661_as().clearPath();
	}

	@Override
	public void updateTask()
	{
		this.entity.func_70671_ap().func_75651_a(this.owner, 10.0F, this.entity.func_70646_bf());
		if (--this.repathDelay > 0)
			return;
		this.repathDelay = 10;
		double dist = Math.sqrt(this.entity.func_70068_e(this.owner));
		// Jumps without trying to walk first; Minecraft jumps only when no path is found, onto a
		// free spot by the owner.
		if (dist >= 12.0D)
		{
			// lands 2 blocks from the owner, on the side it came from
			double f = 2.0D / dist;
			double x = this.owner.field_70165_t + (this.entity.field_70165_t - this.owner.field_70165_t) * f;
			double z = this.owner.field_70161_v + (this.entity.field_70161_v - this.owner.field_70161_v) * f;
			this.entity.func_70012_b(x, this.owner.field_70121_D.field_72338_b, z, this.entity.field_70177_z, this.entity.field_70125_A);
		}
		else
			this.entity.func_70661_as().func_75497_a(this.owner, this.speed);
	}
}
