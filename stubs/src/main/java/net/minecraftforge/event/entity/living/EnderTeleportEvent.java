// Stand-in for Forge (not its code): a living entity is about to teleport (as an enderman does); the target may be changed or the teleport cancelled.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class EnderTeleportEvent extends LivingEvent
{
	public double targetX, targetY, targetZ;
	public float attackDamage;

	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage)
	{
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.attackDamage = attackDamage;
	}
}
