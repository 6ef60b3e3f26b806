// Stand-in for Minecraft 1.7.10 (not its code): makes a tamed animal sit (and stay) while its owner wants it to.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase
{
	private final EntityTameable entity;
	private boolean isSitting;

	public EntityAISit(EntityTameable entity)
	{
		this.entity = entity;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute()
	{
		// Minecraft also requires the pet to be on the ground.
		return this.entity.func_70909_n() && this.isSitting && !this.entity.func_70090_H();
	}

	@Override
	public void startExecuting()
	{
		this.entity.func_70661_as().clearPath();
		this.entity.setSitting(true);
	}

	@Override
	public void resetTask()
	{
		this.entity.setSitting(false);
	}

	/** Sets whether the animal should sit. */
	public void func_75270_a(boolean sitting)
	{
		this.isSitting = sitting;
	}
}
