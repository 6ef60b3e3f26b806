// Stand-in for Minecraft 1.7.10 (not its code): flight steps the projectiles share (aiming, the ray trace each tick, facing the motion).
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

final class ProjectileFlight
{
	private ProjectileFlight()
	{
	}

	/**
	 * What the projectile hits moving by its motion this tick: the nearest block on the way, or an
	 * entity that can be hit (not the one left out) before it; null for nothing.
	 */
	static MovingObjectPosition trace(Entity self, Entity leaveOut)
	{
		Vec3 from = Vec3.func_72443_a(self.field_70165_t, self.field_70163_u, self.field_70161_v);
		Vec3 to = Vec3.func_72443_a(self.field_70165_t + self.field_70159_w, self.field_70163_u + self.field_70181_x, self.field_70161_v + self.field_70179_y);
		MovingObjectPosition hit = self.field_70170_p.func_72933_a(from, to);
		double best = hit == null ? 1.0D : Math.sqrt(from.func_72436_e(hit.field_72307_f)) / Math.max(1.0E-9D, from.func_72438_d(to));
		AxisAlignedBB b = self.field_70121_D;
		AxisAlignedBB sweep = new AxisAlignedBB(Math.min(b.field_72340_a, b.field_72340_a + self.field_70159_w), Math.min(b.field_72338_b, b.field_72338_b + self.field_70181_x),
			Math.min(b.field_72339_c, b.field_72339_c + self.field_70179_y), Math.max(b.field_72336_d, b.field_72336_d + self.field_70159_w),
			Math.max(b.field_72337_e, b.field_72337_e + self.field_70181_x), Math.max(b.field_72334_f, b.field_72334_f + self.field_70179_y)).func_72314_b(1.0D, 1.0D, 1.0D);
		Entity hitEntity = null;
		List list = self.field_70170_p.func_72839_b(self, sweep);
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (!e.func_70067_L() || e == leaveOut)
				continue;
			double t = intercept(e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D), from, to);
			if (t >= 0 && t < best)
			{
				best = t;
				hitEntity = e;
			}
		}
		if (hitEntity != null)
		{
			MovingObjectPosition result = new MovingObjectPosition(hitEntity);
			result.field_72307_f = Vec3.func_72443_a(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * best,
				from.field_72448_b + (to.field_72448_b - from.field_72448_b) * best, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * best);
			return result;
		}
		return hit;
	}

	/** Where (0 to 1) the segment first enters the box; 0 when it starts inside; -1 when it misses. */
	static double intercept(AxisAlignedBB box, Vec3 from, Vec3 to)
	{
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
		double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		double[] p = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
		double[] d = { to.field_72450_a - p[0], to.field_72448_b - p[1], to.field_72449_c - p[2] };
		double enter = 0.0D, exit = 1.0D;
		for (int i = 0; i < 3; i++)
		{
			if (Math.abs(d[i]) < 1.0E-12D)
			{
				if (p[i] < min[i] || p[i] > max[i])
					return -1;
				continue;
			}
			double t1 = (min[i] - p[i]) / d[i], t2 = (max[i] - p[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit)
				return -1;
		}
		return enter;
	}

	/** Points the entity's yaw and pitch along its motion. */
	static void faceMotion(Entity self)
	{
		double horizontal = Math.sqrt(self.field_70159_w * self.field_70159_w + self.field_70179_y * self.field_70179_y);
		self.field_70177_z = (float) Math.toDegrees(Math.atan2(self.field_70159_w, self.field_70179_y));
		self.field_70125_A = (float) Math.toDegrees(Math.atan2(self.field_70181_x, horizontal));
	}

	/** Scales the direction to the speed, with a random spread of the given inaccuracy. */
	static void heading(Entity self, double x, double y, double z, float speed, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length < 1.0E-9D)
			return;
		x = x / length + self.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + self.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + self.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		self.field_70159_w = x * speed;
		self.field_70181_x = y * speed;
		self.field_70179_y = z * speed;
		faceMotion(self);
		self.field_70126_B = self.field_70177_z;
		self.field_70127_C = self.field_70125_A;
	}
}
