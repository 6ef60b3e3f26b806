// Stand-in for Minecraft 1.7.10 (not its code): shoots at the attack target from range, a shot every min..max ticks
// (longer the farther the target); walks closer when out of range or sight.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIArrowAttack extends EntityAIBase
{
	private final EntityLiving entity;
	private final IRangedAttackMob shooter;
	private final double speed;
	private final int minInterval, maxInterval;
	private final float range;
	private EntityLivingBase target;
	private int rangedAttackTime = -1;

	public EntityAIArrowAttack(IRangedAttackMob shooter, double speed, int minInterval, int maxInterval, float range)
	{
		if (!(shooter instanceof EntityLiving))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.shooter = shooter;
		this.entity = (EntityLiving) shooter;
		this.speed = speed;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.range = range;
		this.setMutexBits(3);
	}

	@Override
	public boolean shouldExecute()
	{
		EntityLivingBase t = this.entity.func_70638_az();
		if (t == null || !t.func_70089_S())
			return false;
		this.target = t;
		return true;
	}

	@Override
	public boolean continueExecuting()
	{
		return this.shouldExecute() || !this.entity.func_70661_as().noPath();
	}

	@Override
	public void resetTask()
	{
		this.target = null;
		this.rangedAttackTime = -1;
		this.entity.func_70661_as().clearPath();
	}

	@Override
	public void updateTask()
	{
		if (this.target == null)
			return;
		double distSq = this.entity.func_70092_e(this.target.field_70165_t, this.target.field_70121_D.field_72338_b, this.target.field_70161_v);
		boolean sees = this.entity.func_70685_l(this.target);
		// The mob stops walking as soon as the target is in range and seen, in this stub;
		// Minecraft's task also needs the target seen for 20 ticks in a row first, and keeps
		// walking until then.
		if (distSq <= this.range * this.range && sees)
			this.entity.func_70661_as().clearPath();
		else
			this.entity.func_70661_as().func_75497_a(this.target, this.speed);
		this.entity.func_70671_ap().func_75651_a(this.target, 30.0F, 30.0F);
		float f = (float) Math.sqrt(distSq) / this.range;
		if (--this.rangedAttackTime == 0)
		{
			if (distSq > this.range * this.range || !sees)
				return;
			this.shooter.func_82196_d(this.target, Math.max(0.1F, Math.min(1.0F, f)));
			this.rangedAttackTime = (int) Math.floor(f * (this.maxInterval - this.minInterval) + this.minInterval);
		}
		else if (this.rangedAttackTime < 0)
			this.rangedAttackTime = (int) Math.floor(f * (this.maxInterval - this.minInterval) + this.minInterval);
	}
}
