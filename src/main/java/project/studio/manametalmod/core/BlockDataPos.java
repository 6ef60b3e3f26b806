/*
 * Pairs a block and its metadata, held by BlockData, with integer X, Y, Z coordinates.
 */
package project.studio.manametalmod.core;

import net.minecraft.block.Block;

public class BlockDataPos extends BlockData{
	
	public int X;
	public int Y;
	public int Z;
	
	public BlockDataPos(Block block, int blockMetada, int x, int y, int z)
	{
		super(block, blockMetada);
		this.X = x;
		this.Y = y;
		this.Z = z;
	}

}
