package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Lapuda teleport block (TileEntityTeleportBlock). Its screen id is not known from the files present, so using the block opens nothing here.
 */
public class BlockTeleport extends BlockLapudaMachine
{
	public BlockTeleport()
	{
		super("BlockTeleport", true);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityTeleportBlock();
	}
}
