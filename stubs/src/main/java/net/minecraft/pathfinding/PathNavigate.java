// Stand-in for Minecraft 1.7.10 (not its code): moves a mob along a path (here a straight line to the goal) by setting its motion.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.world.World;

public class PathNavigate
{
	private final EntityLiving entity;
	private final World world;
	private PathEntity path;
	private double speed;
	private boolean flag;

	public PathNavigate(EntityLiving entity, World world)
	{
		this.entity = entity;
		this.world = world;
	}

	/** A path-finding option flag set by the mob (kept, no effect on straight-line moving). */
	public void func_75491_a(boolean value)
	{
		this.flag = value;
	}

	/** Walks to the entity at the speed factor; false if there is no way (a removed entity). */
	public boolean func_75497_a(Entity target, double speed)
	{
		if (target == null || target.field_70128_L || target.field_70170_p != this.world)
			return false;
		return this.tryMoveTo(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}

	public boolean tryMoveTo(double x, double y, double z, double speed)
	{
		return this.setPath(new PathEntity(new double[] { x, y, z }), speed);
	}

	public boolean setPath(PathEntity path, double speed)
	{
		this.path = path;
		this.speed = speed;
		if (path == null || path.isFinished())
		{
			this.clearPath();
			return false;
		}
		return true;
	}

	public boolean noPath()
	{
		return this.path == null || this.path.isFinished();
	}

	/** Stops walking. */
	public void clearPath()
	{
		// Also zeroes the mob's motion; the game's clearPath only drops the path.
		if (this.path != null)
		{
			this.entity.field_70159_w = 0;
			this.entity.field_70179_y = 0;
		}
		this.path = null;
	}

	/** One tick: motion toward the current point at the mob's movement speed times the factor; next point when close. */
	public void onUpdate()
	{
		if (this.noPath())
			return;
		double[] p = this.path.current();
		double dx = p[0] - this.entity.field_70165_t, dz = p[2] - this.entity.field_70161_v;
		double dist = Math.sqrt(dx * dx + dz * dz);
		IAttributeInstance attr = this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d);
		double step = (attr != null ? attr.func_111126_e() : 0.25D) * this.speed;
		if (dist <= Math.max(step, this.entity.field_70130_N / 2.0F))
		{
			this.path.next();
			if (this.path.isFinished())
			{
				this.clearPath();
				return;
			}
			p = this.path.current();
			dx = p[0] - this.entity.field_70165_t;
			dz = p[2] - this.entity.field_70161_v;
			dist = Math.sqrt(dx * dx + dz * dz);
			if (dist == 0)
				return;
		}
		step = Math.min(step, dist);
		this.entity.field_70159_w = dx / dist * step;
		this.entity.field_70179_y = dz / dist * step;
		this.entity.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
	}
}
