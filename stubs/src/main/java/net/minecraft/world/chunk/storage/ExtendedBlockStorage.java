// Stand-in for Minecraft 1.7.10 (not its code): one 16x16x16 section of a chunk: its blocks and metadata.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class ExtendedBlockStorage
{
	private final int yBase;
	private final Block[] blocks = new Block[4096];
	private final byte[] meta = new byte[4096];
	/**
	 * Only stored here; unlike the game's class, this one keeps no block light or sky light
	 * arrays.
	 */
	private final boolean hasSky;
	private int count; // blocks other than air

	public ExtendedBlockStorage(int yBase, boolean hasSky)
	{
		this.yBase = yBase;
		this.hasSky = hasSky;
	}

	private static int index(int x, int y, int z)
	{
		return y << 8 | z << 4 | x;
	}

	public Block func_150819_a(int x, int y, int z)
	{
		Block block = this.blocks[index(x, y, z)];
		return block == null ? Blocks.field_150350_a : block;
	}

	public void func_150818_a(int x, int y, int z, Block block)
	{
		int i = index(x, y, z);
		boolean wasAir = this.blocks[i] == null || this.blocks[i] == Blocks.field_150350_a;
		boolean isAir = block == null || block == Blocks.field_150350_a;
		this.blocks[i] = isAir ? null : block;
		this.count += (wasAir ? 0 : -1) + (isAir ? 0 : 1);
	}

	public void func_76654_b(int x, int y, int z, int meta)
	{
		this.meta[index(x, y, z)] = (byte) (meta & 15);
	}

	public int func_76665_b(int x, int y, int z)
	{
		return this.meta[index(x, y, z)];
	}

	/** Whether the section holds only air. */
	public boolean func_76663_a()
	{
		return this.count == 0;
	}

	/** The lowest y of the section. */
	public int func_76662_d()
	{
		return this.yBase;
	}
}
