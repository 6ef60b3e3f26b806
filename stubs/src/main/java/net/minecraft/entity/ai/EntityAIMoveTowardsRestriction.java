// Stand-in for Minecraft 1.7.10 (not its code): walks back toward the mob's home point when it has strayed outside its home area.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
	private final EntityCreature entity;
	private final double speed;

	public EntityAIMoveTowardsRestriction(EntityCreature entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.setMutexBits(1);
	}

	@Override
	public boolean shouldExecute()
	{
		return this.entity.hasHome() && !this.entity.isWithinHome();
	}

	@Override
	public boolean continueExecuting()
	{
		return !this.entity.func_70661_as().noPath();
	}

	@Override
	public void startExecuting()
	{
		int[] home = this.entity.getHome();
		// Minecraft heads for a random point toward home instead.
		this.entity.func_70661_as().tryMoveTo(home[0] + 0.5D, home[1], home[2] + 0.5D, this.speed);
	}
}
