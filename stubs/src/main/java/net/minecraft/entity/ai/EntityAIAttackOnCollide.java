// Stand-in for Minecraft 1.7.10 (not its code): walks to the attack target and hits it when within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase
{
	private final EntityCreature attacker;
	private final Class classTarget;
	private final double speed;
	/** Keep chasing even when the target is out of sight. */
	private final boolean longMemory;
	private int attackTick;
	private int repathDelay;

	/** Only targets of the class (null: any). */
	public EntityAIAttackOnCollide(EntityCreature attacker, Class classTarget, double speed, boolean longMemory)
	{
		this.attacker = attacker;
		this.classTarget = classTarget;
		this.speed = speed;
		this.longMemory = longMemory;
		this.setMutexBits(3);
	}

	/** Any kind of target. */
	public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory)
	{
		this(attacker, (Class) null, speed, longMemory);
	}

	private boolean validTarget(EntityLivingBase target)
	{
		return target != null && target.func_70089_S() && (this.classTarget == null || this.classTarget.isInstance(target));
	}

	@Override
	public boolean shouldExecute()
	{
		// No path check here; Minecraft starts only if a path exists.
		return this.validTarget(this.attacker.func_70638_az());
	}

	@Override
	public boolean continueExecuting()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		// Uses sight here; Minecraft goes on while a path remains.
		return this.validTarget(target) && (this.longMemory || this.attacker.func_70685_l(target));
	}

	@Override
	public void startExecuting()
	{
		this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speed);
		this.repathDelay = 0;
	}

	@Override
	public void resetTask()
	{
		this.attacker.func_70661_as().clearPath();
	}

	@Override
	public void updateTask()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		if (target == null)
			return;
		this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if (--this.repathDelay <= 0)
		{
			this.repathDelay = 4 + this.attacker.field_70146_Z.nextInt(7);
			this.attacker.func_70661_as().func_75497_a(target, this.speed);
		}
		this.attackTick = Math.max(this.attackTick - 1, 0);
		// reach: twice its width, squared, plus the target's width (feet to feet)
		double reach = this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N;
		double dx = target.field_70165_t - this.attacker.field_70165_t, dz = target.field_70161_v - this.attacker.field_70161_v;
		double dy = target.field_70121_D.field_72338_b - this.attacker.field_70121_D.field_72338_b;
		if (this.attackTick <= 0 && dx * dx + dy * dy + dz * dz <= reach)
		{
			this.attackTick = 20;
			this.attacker.func_70652_k(target);
		}
	}
}
