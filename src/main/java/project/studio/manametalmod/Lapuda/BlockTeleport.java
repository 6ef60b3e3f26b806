package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The Lapuda teleport block (TileEntityTeleportBlock). Using it opens its container (GUI_ID,
 * ContainerTeleportBlock); no screen class for it is present, so a client shows nothing.
 */
public class BlockTeleport extends BlockLapudaMachine
{
	/** Screen id of the teleport block (chosen: an id no other opener uses). */
	public static final int GUI_ID = 320;

	public BlockTeleport()
	{
		super("BlockTeleport", true);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityTeleportBlock();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// The container is opened only on the server and only over a TileEntityTeleportBlock; the
		// server handler builds ContainerTeleportBlock.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityTeleportBlock)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		// The method returns true even when nothing opens, so the click is used up on both sides.
		return true;
	}
}
