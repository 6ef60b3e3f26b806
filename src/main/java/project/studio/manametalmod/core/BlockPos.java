package project.studio.manametalmod.core;

import net.minecraft.block.Block;

/**
 * A block found in the world with its position and metadata, as TargetHelp returns for the block
 * an entity looks at.
 */
public class BlockPos
{
	public Block block;
	public Pos pos;
	/**
	 * Metadata as read when this was made; later world changes do not show here.
	 */
	public int meta;

	public BlockPos(Block block, Pos pos, int meta)
	{
		this.block = block;
		this.pos = pos;
		this.meta = meta;
	}
}
