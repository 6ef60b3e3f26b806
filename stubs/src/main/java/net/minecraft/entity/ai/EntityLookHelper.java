// Stand-in for Minecraft 1.7.10 (not its code): turns a mob's head/body toward a point, a few degrees per tick.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper
{
	private final EntityLiving entity;
	private float yawSpeed, pitchSpeed;
	private boolean looking;
	private double x, y, z;

	public EntityLookHelper(EntityLiving entity)
	{
		this.entity = entity;
	}

	/** Looks at the entity's eyes. */
	public void func_75651_a(Entity target, float yawSpeed, float pitchSpeed)
	{
		double eyes = target instanceof EntityLivingBase ? ((EntityLivingBase) target).func_70047_e() : target.field_70131_O / 2.0F;
		this.func_75650_a(target.field_70165_t, target.field_70163_u + eyes, target.field_70161_v, yawSpeed, pitchSpeed);
	}

	/** Looks at a point, turning at most the given degrees a tick. */
	public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.yawSpeed = yawSpeed;
		this.pitchSpeed = pitchSpeed;
		this.looking = true;
	}

	/** One tick of turning toward the point set last; the look point is used once. */
	public void func_75649_a()
	{
		if (!this.looking)
			return;
		this.looking = false;
		double dx = this.x - this.entity.field_70165_t;
		double dy = this.y - (this.entity.field_70163_u + this.entity.func_70047_e());
		double dz = this.z - this.entity.field_70161_v;
		double flat = Math.sqrt(dx * dx + dz * dz);
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, flat) * 180.0D / Math.PI);
		this.entity.field_70125_A = turn(this.entity.field_70125_A, pitch, this.pitchSpeed);
		// Minecraft turns the head's yaw here and leaves the body's; this stub turns the body.
		this.entity.field_70177_z = turn(this.entity.field_70177_z, yaw, this.yawSpeed);
	}

	static float turn(float from, float to, float max)
	{
		float diff = to - from;
		while (diff < -180.0F)
			diff += 360.0F;
		while (diff >= 180.0F)
			diff -= 360.0F;
		diff = Math.max(-max, Math.min(max, diff));
		return from + diff;
	}
}
