// Stand-in for Minecraft 1.7.10 (not its code): shared part of the tasks that choose a mob's attack target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase
{
	protected final EntityCreature taskOwner;
	protected final boolean shouldCheckSight;

	public EntityAITarget(EntityCreature owner, boolean checkSight)
	{
		this.taskOwner = owner;
		this.shouldCheckSight = checkSight;
	}

	/** How far the mob follows targets (its follow range attribute, 16 if none). */
	protected double getTargetDistance()
	{
		IAttributeInstance range = this.taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	/** A living, other entity, not in creative mode, in range and (if asked) in sight. */
	protected boolean isSuitableTarget(EntityLivingBase target)
	{
		if (target == null || target == this.taskOwner || !target.func_70089_S())
			return false;
		// Minecraft also rejects teammates and targets outside the mob's home area; this stub does
		// not.
		if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75098_d)
			return false;
		double range = this.getTargetDistance();
		if (this.taskOwner.func_70068_e(target) > range * range)
			return false;
		return !this.shouldCheckSight || this.taskOwner.func_70685_l(target);
	}

	/** Keeps going while the target stays suitable. */
	@Override
	public boolean continueExecuting()
	{
		EntityLivingBase target = this.taskOwner.func_70638_az();
		return target != null && target.func_70089_S() && this.isSuitableTarget(target);
	}

	@Override
	public void resetTask()
	{
		this.taskOwner.func_70624_b(null);
	}
}
