// Stand-in for Minecraft 1.7.10 (not its code): one layer of a flat world: a block (with metadata) repeated some layers high.
package net.minecraft.world.gen;

import net.minecraft.block.Block;

public class FlatLayerInfo
{
	private final Block block;
	private final int count;
	private int meta;
	private int minY;

	public FlatLayerInfo(int count, Block block)
	{
		this.count = count;
		this.block = block;
	}

	public FlatLayerInfo(int count, Block block, int meta)
	{
		this(count, block);
		this.meta = meta;
	}

	/** How many layers high. */
	public int func_82657_a()
	{
		return this.count;
	}

	public Block func_151536_b()
	{
		return this.block;
	}

	public int func_82658_c()
	{
		return this.meta;
	}

	/** The y of the lowest layer. */
	public int func_82656_d()
	{
		return this.minY;
	}

	public void func_82660_d(int y)
	{
		this.minY = y;
	}
}
