// Stand-in for Minecraft 1.7.10 (not its code): an axis-aligned box, used as an entity's bounds.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
		return this;
	}

	/** Whether the two boxes overlap. */
	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > this.field_72340_a && o.field_72340_a < this.field_72336_d && o.field_72337_e > this.field_72338_b
			&& o.field_72338_b < this.field_72337_e && o.field_72334_f > this.field_72339_c && o.field_72339_c < this.field_72334_f;
	}

	/** A copy stretched by the vector: a negative amount moves the low side, a positive one the high side. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		double minX = this.field_72340_a, minY = this.field_72338_b, minZ = this.field_72339_c;
		double maxX = this.field_72336_d, maxY = this.field_72337_e, maxZ = this.field_72334_f;
		if (x < 0) minX += x; else maxX += x;
		if (y < 0) minY += y; else maxY += y;
		if (z < 0) minZ += z; else maxZ += z;
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Moves this box by the amounts (in place) and returns it. */
	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return this.func_72324_b(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** A copy of this box. */
	public AxisAlignedBB func_72329_c()
	{
		return new AxisAlignedBB(this.field_72340_a, this.field_72338_b, this.field_72339_c, this.field_72336_d, this.field_72337_e, this.field_72334_f);
	}

	/** The mean length of its three edges. */
	public double func_72320_b()
	{
		return (this.field_72336_d - this.field_72340_a + this.field_72337_e - this.field_72338_b + this.field_72334_f - this.field_72339_c) / 3.0D;
	}

	/** Whether the point lies strictly inside the box. */
	public boolean func_72318_a(Vec3 v)
	{
		return v.field_72450_a > this.field_72340_a && v.field_72450_a < this.field_72336_d && v.field_72448_b > this.field_72338_b
			&& v.field_72448_b < this.field_72337_e && v.field_72449_c > this.field_72339_c && v.field_72449_c < this.field_72334_f;
	}

	/**
	 * Where the segment from start to end first enters the box: a block-type hit (at 0, 0, 0) with the side crossed
	 * (0 bottom, 1 top, 2 north/min z, 3 south/max z, 4 west/min x, 5 east/max x) and the point; null if it misses.
	 */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end)
	{
		double[] lo = { this.field_72340_a, this.field_72338_b, this.field_72339_c };
		double[] hi = { this.field_72336_d, this.field_72337_e, this.field_72334_f };
		double[] a = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] d = { end.field_72450_a - a[0], end.field_72448_b - a[1], end.field_72449_c - a[2] };
		int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } };
		double best = Double.MAX_VALUE;
		int bestSide = -1;
		for (int axis = 0; axis < 3; axis++)
		{
			// This stub skips a direction component only when it is exactly 0; Minecraft also
			// skips one whose square is below 1.0E-7.
			if (d[axis] == 0)
				continue;
			for (int k = 0; k < 2; k++)
			{
				double t = ((k == 0 ? lo[axis] : hi[axis]) - a[axis]) / d[axis];
				if (t < 0 || t > 1 || t >= best)
					continue;
				boolean inside = true;
				for (int o = 0; o < 3; o++)
				{
					if (o == axis)
						continue;
					double p = a[o] + d[o] * t;
					if (p < lo[o] || p > hi[o])
						inside = false;
				}
				if (inside)
				{
					best = t;
					bestSide = sides[axis][k];
				}
			}
		}
		if (bestSide < 0)
			return null;
		return new MovingObjectPosition(0, 0, 0, bestSide, Vec3.func_72443_a(a[0] + d[0] * best, a[1] + d[1] * best, a[2] + d[2] * best));
	}

	/** A copy grown by the given amounts on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}
}
