// Stand-in for Minecraft 1.7.10 (not its code): targets the nearest entity of a class within the mob's follow range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAITarget
{
	private final Class targetClass;
	private final int targetChance;
	private EntityLivingBase found;

	/** chance: on average one look in that many ticks (0: every tick). */
	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
	{
		super(owner, checkSight);
		this.targetClass = targetClass;
		this.targetChance = chance;
		this.setMutexBits(1);
	}

	@Override
	public boolean shouldExecute()
	{
		if (this.targetChance > 0 && this.taskOwner.field_70146_Z.nextInt(this.targetChance) != 0)
			return false;
		this.found = null;
		double best = Double.MAX_VALUE;
		// Minecraft searches only 4 blocks up or down; this stub uses the full range.
		for (Object o : this.taskOwner.field_70170_p.field_72996_f)
		{
			if (!this.targetClass.isInstance(o) || !(o instanceof EntityLivingBase))
				continue;
			EntityLivingBase e = (EntityLivingBase) o;
			double d = this.taskOwner.func_70068_e(e);
			if (d < best && this.isSuitableTarget(e))
			{
				best = d;
				this.found = e;
			}
		}
		return this.found != null;
	}

	@Override
	public void startExecuting()
	{
		this.taskOwner.func_70624_b(this.found);
	}
}
