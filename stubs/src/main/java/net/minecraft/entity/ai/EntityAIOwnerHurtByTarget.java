// Stand-in for Minecraft 1.7.10 (not its code): a tamed animal targets whoever hurt its owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget
{
	private final EntityTameable tameable;
	private EntityLivingBase handled;

	public EntityAIOwnerHurtByTarget(EntityTameable tameable)
	{
		super(tameable, false);
		this.tameable = tameable;
		this.setMutexBits(1);
	}

	@Override
	public boolean shouldExecute()
	{
		if (!this.tameable.func_70909_n())
			return false;
		EntityLivingBase owner = this.tameable.func_70902_q();
		if (owner == null)
			return false;
		EntityLivingBase attacker = owner.getRevengeTarget();
		return attacker != null && attacker != this.handled && attacker != this.tameable && this.isSuitableTarget(attacker);
	}

	@Override
	public void startExecuting()
	{
		this.handled = this.tameable.func_70902_q().getRevengeTarget();
		this.taskOwner.func_70624_b(this.handled);
	}
}
