// Stand-in for Minecraft 1.7.10 (not its code): a tamed animal targets what its owner last hurt.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAITarget
{
	private final EntityTameable tameable;
	private EntityLivingBase handled;

	public EntityAIOwnerHurtTarget(EntityTameable tameable)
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
		EntityLivingBase attacker = owner.func_110144_aD();
		return attacker != null && attacker != this.handled && attacker != this.tameable && this.isSuitableTarget(attacker);
	}

	@Override
	public void startExecuting()
	{
		this.handled = this.tameable.func_70902_q().func_110144_aD();
		this.taskOwner.func_70624_b(this.handled);
	}
}
