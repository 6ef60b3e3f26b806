/*
 * Makes the ether chunk loader a Lapuda machine block backed by a TileEntityChuckLoaderEther.
 */
package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The ether chunk loader (TileEntityChuckLoaderEther), an Aether machine.
 */
public class BlockTileEntityChuckLoaderEther extends BlockLapudaMachine
{
	public BlockTileEntityChuckLoaderEther()
	{
		// False makes breaking skip MMM.dropTileEntityItems, so no contents spill before the tile
		// is removed.
		super("BlockTileEntityChuckLoaderEther", false);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityChuckLoaderEther();
	}
}
