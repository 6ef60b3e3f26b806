/*
 * Pairs a Block with an int array, both stored by reference without copying.
 */
package project.studio.manametalmod.core;

import net.minecraft.block.Block;

public class ShipBlockPos
{
	public Block block;
	public int[] data;

	public ShipBlockPos(Block block, int[] data)
	{
		this.block = block;
		this.data = data;
	}
}
