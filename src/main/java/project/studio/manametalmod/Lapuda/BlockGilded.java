package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The gilded block of the sky recipes, with its tile TileEntityGilded. What it does beyond holding the tile cannot be worked out from the files present.
 */
public class BlockGilded extends BlockLapudaMachine
{
	public BlockGilded()
	{
		// false: the tile's contents are not dropped when the block is broken.
		super("BlockGilded", false);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityGilded();
	}
}
