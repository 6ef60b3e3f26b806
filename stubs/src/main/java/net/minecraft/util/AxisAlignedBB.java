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

	/** A copy grown by the given amounts on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}
}
