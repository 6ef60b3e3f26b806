package project.studio.manametalmod.core;

import net.minecraft.block.Block;

/**
 * A block and its metadata, e.g. what a dungeon block is replaced with.
 */
public class BlockData
{
	public Block block;
	/**
	 * The block's metadata, kept apart because one block can have several variants.
	 */
	public int meta;

	public BlockData(Block block, int meta)
	{
		this.block = block;
		this.meta = meta;
	}
}
