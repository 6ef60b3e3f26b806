// Stand-in for Minecraft 1.7.10 (not its code): now and then walks to a random point near the mob.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase
{
	private final EntityCreature entity;
	private final double speed;
	private double x, y, z;

	public EntityAIWander(EntityCreature entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.setMutexBits(1);
	}

	/** About once in 120 ticks: picks a point up to 10 blocks away (7 up or down). */
	@Override
	public boolean shouldExecute()
	{
		// Minecraft also skips this once the mob's entity age reaches 100.
		if (this.entity.field_70146_Z.nextInt(120) != 0)
			return false;
		this.x = this.entity.field_70165_t + this.entity.field_70146_Z.nextInt(21) - 10;
		this.y = this.entity.field_70163_u + this.entity.field_70146_Z.nextInt(15) - 7;
		this.z = this.entity.field_70161_v + this.entity.field_70146_Z.nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean continueExecuting()
	{
		return !this.entity.func_70661_as().noPath();
	}

	@Override
	public void startExecuting()
	{
		this.entity.func_70661_as().tryMoveTo(this.x, this.y, this.z, this.speed);
	}
}
