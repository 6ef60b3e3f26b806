package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The blue sky stele (TileEntityBlueSkyStele), the machine of the sky recipes (ManaMetalAPI.BlueSkyRecipeList). Using it opens
 * its screen (GUI_ID, ContainerTileEntityBlueSky / GuiTileEntityBlueSky).
 */
public class BlockBlueSkyStele extends BlockLapudaMachine
{
	/** Screen id of the blue sky stele (chosen: an id no other opener uses). */
	public static final int GUI_ID = 321;

	public BlockBlueSkyStele()
	{
		super("BlockBlueSkyStele", true);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBlueSkyStele();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// The screen is opened on the server only, and FML brings it to the client. Without the
		// tile check, a stele missing its tile would try to open a container that cannot be built.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityBlueSkyStele)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		// The method returns true on both sides even when nothing opens, so the click is used up
		// and the held item is not used.
		return true;
	}
}
