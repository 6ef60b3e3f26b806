// Stand-in for Minecraft 1.7.10 (not its code): a tamed animal targets whoever hurt its owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAIOwnerTargetBase
{
	public EntityAIOwnerHurtByTarget(EntityTameable tameable)
	{
		super(tameable);
	}

	@Override
	EntityLivingBase getOwnerFoe(EntityLivingBase owner)
	{
		return owner.getRevengeTarget();
	}
}
