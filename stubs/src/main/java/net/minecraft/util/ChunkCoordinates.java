// Stand-in for Minecraft 1.7.10 (not its code): a whole-number block position (x, y, z).
package net.minecraft.util;

/**
 * This stub lacks Minecraft's equals and hashCode, so equal positions are different keys in a map.
 */
public class ChunkCoordinates
{
	public int field_71574_a; // x
	public int field_71572_b; // y
	public int field_71573_c; // z

	public ChunkCoordinates(int x, int y, int z)
	{
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}

	/** Sets all three coordinates. */
	public void func_71571_b(int x, int y, int z)
	{
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}
}
