// Stand-in for Minecraft 1.7.10 (not its code): a block that has a tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
	/** A new tile entity for the block with the metadata. */
	TileEntity func_149915_a(World world, int meta);
}
