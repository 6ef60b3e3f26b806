package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

/**
 * A changeable 3D vector of doubles. The arithmetic methods change this vector and return it, so
 * calls can be chained; use copy() first to keep the original.
 */
public class Vector3
{
	public double x;
	public double y;
	public double z;

	public Vector3(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3(Vec3 vec)
	{
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/** The middle of the entity: its x and z, and halfway up its body from the feet. */
	public static Vector3 fromEntityCenter(Entity entity)
	{
		// field_70129_M is subtracted from the position before half of field_70131_O is added. For
		// example, with feet at 64 and a body of 1.8 the centre is 64.9.
		return new Vector3(entity.field_70165_t, entity.field_70163_u - entity.field_70129_M + entity.field_70131_O / 2.0D, entity.field_70161_v);
	}

	public Vector3 copy()
	{
		return new Vector3(this.x, this.y, this.z);
	}

	public Vector3 add(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Vector3 add(Vector3 vec)
	{
		// vec itself is not changed. Only this vector is.
		return this.add(vec.x, vec.y, vec.z);
	}

	public Vector3 multiply(double scale)
	{
		this.x *= scale;
		this.y *= scale;
		this.z *= scale;
		return this;
	}

	public Vector3 negate()
	{
		// This flips this vector in place. Call copy() first to keep the original.
		return this.multiply(-1.0D);
	}

	public double length()
	{
		return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
	}

	/** Scales to length 1; a zero vector stays zero. */
	public Vector3 normalize()
	{
		double length = this.length();
		// The check avoids dividing by zero, which would fill the vector with NaN.
		if (length != 0.0D)
			this.multiply(1.0D / length);
		return this;
	}

	/** Sets this vector to (this x vec), the vector at right angles to both. */
	public Vector3 crossProduct(Vector3 vec)
	{
		// Temporaries hold the new components because each one needs the old values of the others.
		// For example, (1,0,0) x (0,1,0) gives (0,0,1).
		double cx = this.y * vec.z - this.z * vec.y;
		double cy = this.z * vec.x - this.x * vec.z;
		double cz = this.x * vec.y - this.y * vec.x;
		this.x = cx;
		this.y = cy;
		this.z = cz;
		return this;
	}

	/** Turns this vector by angle radians around the axis (any length, not zero), right-handed. */
	public Vector3 rotate(double angle, Vector3 axis)
	{
		// The axis is copied, so the caller's axis keeps its length.
		Vector3 k = axis.copy().normalize();
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double dot = k.x * this.x + k.y * this.y + k.z * this.z;
		// v cos + (k x v) sin + k (k . v)(1 - cos)
		double kvx = k.y * this.z - k.z * this.y;
		double kvy = k.z * this.x - k.x * this.z;
		double kvz = k.x * this.y - k.y * this.x;
		// For example, turning (1,0,0) by pi/2 around (0,0,1) gives (0,1,0), up to rounding.
		double nx = this.x * cos + kvx * sin + k.x * dot * (1.0D - cos);
		double ny = this.y * cos + kvy * sin + k.y * dot * (1.0D - cos);
		double nz = this.z * cos + kvz * sin + k.z * dot * (1.0D - cos);
		this.x = nx;
		this.y = ny;
		this.z = nz;
		return this;
	}

	@Override
	public String toString()
	{
		return "Vector3[" + this.x + ", " + this.y + ", " + this.z + "]";
	}
}
