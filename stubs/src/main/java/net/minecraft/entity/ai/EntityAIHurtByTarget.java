// Stand-in for Minecraft 1.7.10 (not its code): targets whoever hurt the mob last; may call nearby mobs of its kind to help.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget
{
	private final boolean callForHelp;
	private EntityLivingBase handled;

	public EntityAIHurtByTarget(EntityCreature owner, boolean callForHelp)
	{
		super(owner, false);
		this.callForHelp = callForHelp;
		this.setMutexBits(1);
	}

	/** Starts when a new attacker has hurt the mob. */
	@Override
	public boolean shouldExecute()
	{
		EntityLivingBase attacker = this.taskOwner.getRevengeTarget();
		// Minecraft restarts on each new hit by the same attacker; this stub does not.
		return attacker != null && attacker != this.handled && this.isSuitableTarget(attacker);
	}

	@Override
	public void startExecuting()
	{
		EntityLivingBase attacker = this.taskOwner.getRevengeTarget();
		this.handled = attacker;
		this.taskOwner.func_70624_b(attacker);
		if (this.callForHelp)
		{
			double range = this.getTargetDistance();
			for (Object o : this.taskOwner.field_70170_p.field_72996_f)
			{
				if (o != this.taskOwner && o.getClass() == this.taskOwner.getClass())
				{
					EntityCreature other = (EntityCreature) o;
					if (other.func_70638_az() == null && other.func_70068_e(this.taskOwner) < range * range)
						other.func_70624_b(attacker);
				}
			}
		}
	}
}
