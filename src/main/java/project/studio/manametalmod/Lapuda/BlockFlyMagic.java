package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The fly magic block (TileEntityFlyMagic): with Aether energy it tops up the flight of players nearby and charges accessories with flight.
 */
public class BlockFlyMagic extends BlockLapudaMachine
{
	public BlockFlyMagic()
	{
		// true: the items the tile holds drop when the block is broken.
		super("BlockFlyMagic", true);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityFlyMagic();
	}
}
