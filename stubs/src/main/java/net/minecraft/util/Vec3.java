// Stand-in for Minecraft 1.7.10 (not its code): a point or direction in 3D with its vector maths.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a, field_72448_b, field_72449_c; // x, y, z

	protected Vec3(double x, double y, double z)
	{
		// -0.0 is kept as 0.0 so that equal vectors print alike
		this.field_72450_a = x == -0.0D ? 0.0D : x;
		this.field_72448_b = y == -0.0D ? 0.0D : y;
		this.field_72449_c = z == -0.0D ? 0.0D : z;
	}

	/** A new vector. */
	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	/** The other minus this, as the game has it: the vector from this point to the other one. */
	public Vec3 func_72444_a(Vec3 other)
	{
		return new Vec3(other.field_72450_a - this.field_72450_a, other.field_72448_b - this.field_72448_b, other.field_72449_c - this.field_72449_c);
	}

	/** The vector scaled to length 1 (a zero vector for very short ones). */
	public Vec3 func_72432_b()
	{
		double len = this.func_72433_c();
		return len < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.field_72450_a / len, this.field_72448_b / len, this.field_72449_c / len);
	}

	/** Dot product. */
	public double func_72430_b(Vec3 other)
	{
		return this.field_72450_a * other.field_72450_a + this.field_72448_b * other.field_72448_b + this.field_72449_c * other.field_72449_c;
	}

	/** A new vector moved by the given amounts. */
	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	public double func_72438_d(Vec3 o)
	{
		return Math.sqrt(this.func_72436_e(o));
	}

	public double func_72436_e(Vec3 o)
	{
		double dx = o.field_72450_a - this.field_72450_a, dy = o.field_72448_b - this.field_72448_b, dz = o.field_72449_c - this.field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Length. */
	public double func_72433_c()
	{
		return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
	}

	@Override
	public String toString()
	{
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
