// Stand-in for Minecraft 1.7.10 (not its code): shared base of the tamed animals' tasks that target a mob their owner fought (each says which one); a mob is taken once.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

abstract class EntityAIOwnerTargetBase extends EntityAITarget
{
	private final EntityTameable tameable;
	private EntityLivingBase handled;

	EntityAIOwnerTargetBase(EntityTameable tameable)
	{
		super(tameable, false);
		this.tameable = tameable;
		this.setMutexBits(1);
	}

	/** The mob the owner fought that this task targets, or null. */
	abstract EntityLivingBase getOwnerFoe(EntityLivingBase owner);

	@Override
	public boolean shouldExecute()
	{
		if (!this.tameable.func_70909_n())
			return false;
		EntityLivingBase owner = this.tameable.func_70902_q();
		if (owner == null)
			return false;
		EntityLivingBase foe = this.getOwnerFoe(owner);
		// Minecraft also lets the pet refuse the foe; this stub skips that.
		return foe != null && foe != this.handled && foe != this.tameable && this.isSuitableTarget(foe);
	}

	@Override
	public void startExecuting()
	{
		this.handled = this.getOwnerFoe(this.tameable.func_70902_q());
		this.taskOwner.func_70624_b(this.handled);
	}
}
