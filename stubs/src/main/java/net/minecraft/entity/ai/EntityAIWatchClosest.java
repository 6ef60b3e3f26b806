// Stand-in for Minecraft 1.7.10 (not its code): now and then watches the closest entity of a class within a distance.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase
{
	private final EntityLiving entity;
	private final Class watchedClass;
	private final float maxDistance;
	private Entity closest;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving entity, Class watchedClass, float maxDistance)
	{
		this.entity = entity;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
		this.setMutexBits(2);
	}

	/** Chance 0.02 a tick; watches the attack target if it has one, else the closest entity of the class. */
	@Override
	public boolean shouldExecute()
	{
		if (this.entity.field_70146_Z.nextFloat() >= 0.02F)
			return false;
		if (this.entity.func_70638_az() != null)
		{
			this.closest = this.entity.func_70638_az();
			return true;
		}
		this.closest = null;
		double best = this.maxDistance * this.maxDistance;
		// Minecraft limits the search to 3 blocks up or down unless it watches players; this stub
		// does not.
		for (Object o : this.entity.field_70170_p.field_72996_f)
		{
			if (o == this.entity || !this.watchedClass.isInstance(o))
				continue;
			Entity e = (Entity) o;
			double d = this.entity.func_70068_e(e);
			if (d <= best)
			{
				best = d;
				this.closest = e;
			}
		}
		return this.closest != null;
	}

	@Override
	public boolean continueExecuting()
	{
		return this.closest.func_70089_S() && this.entity.func_70068_e(this.closest) <= this.maxDistance * this.maxDistance && this.lookTime > 0;
	}

	@Override
	public void startExecuting()
	{
		this.lookTime = 40 + this.entity.field_70146_Z.nextInt(40);
	}

	@Override
	public void resetTask()
	{
		this.closest = null;
	}

	@Override
	public void updateTask()
	{
		this.entity.func_70671_ap().func_75651_a(this.closest, 10.0F, this.entity.func_70646_bf());
		this.lookTime--;
	}
}
