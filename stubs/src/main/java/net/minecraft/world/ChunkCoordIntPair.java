// Stand-in for Minecraft 1.7.10 (not its code): the x, z of a chunk (or column), with a key packing both in a long.
package net.minecraft.world;

public class ChunkCoordIntPair
{
	public final int field_77276_a, field_77275_b;

	public ChunkCoordIntPair(int x, int z)
	{
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	/** x in the low 32 bits, z in the high 32 bits. */
	public static long func_77272_a(int x, int z)
	{
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) o).field_77276_a == this.field_77276_a && ((ChunkCoordIntPair) o).field_77275_b == this.field_77275_b;
	}

	@Override
	public int hashCode()
	{
		// Hash values differ from Minecraft's.
		return Long.valueOf(func_77272_a(this.field_77276_a, this.field_77275_b)).hashCode();
	}
}
