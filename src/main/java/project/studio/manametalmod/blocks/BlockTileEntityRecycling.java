package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityRecycling;

/**
 * The recycling machine (回收机, TileEntityRecycling): a click opens its screen (GUI_ID,
 * ContainerRecycling / GuiRecycling); it is drawn by its tile's model (ModelRecycling), not as a
 * cube. Its items drop when it is removed.
 */
public class BlockTileEntityRecycling extends BlockContainer
{
	/** Screen id of the recycling machine (chosen: an id no other opener uses). */
	public static final int GUI_ID = 302;

	/** Hardness 3.5 and resistance 10 are chosen, as for the Lapuda machines. */
	public BlockTileEntityRecycling(String name)
	{
		super(Material.field_151573_f);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Every placed block gets its own new tile, whatever the metadata.
		return new TileEntityRecycling();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Only the server opens the screen, and FML shows it on the client. The tile check keeps a
		// click on a block without a recycling tile from opening it.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityRecycling)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		// True on both sides, so the click counts as used and the held item is not also used.
		return true;
	}

	/** Drawn only by its tile's model (RenderTileEntityModel), not by the block renderer. */
	@Override
	public int func_149645_b()
	{
		return -1;
	}

	/** Not an opaque cube: the blocks next to it keep their faces. */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/** Nor a normal cube for light and suffocation. */
	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The stored items and the output row drop before super removes the tile entity.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
