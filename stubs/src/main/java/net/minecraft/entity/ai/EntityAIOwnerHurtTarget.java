// Stand-in for Minecraft 1.7.10 (not its code): a tamed animal targets what its owner last hurt.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAIOwnerTargetBase
{
	public EntityAIOwnerHurtTarget(EntityTameable tameable)
	{
		super(tameable);
	}

	@Override
	EntityLivingBase getOwnerFoe(EntityLivingBase owner)
	{
		return owner.func_110144_aD();
	}
}
