package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The effect water block of the sky recipes, with its tile TileEntityEffectWater. What it does beyond holding the tile cannot be worked out from the files present.
 */
public class BlockEffectWater extends BlockLapudaMachine
{
	public BlockEffectWater()
	{
		// false: what the tile holds is not dropped when the block is broken.
		super("BlockEffectWater", false);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityEffectWater();
	}
}
