package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;

/**
 * The ice box (冰箱, TileEntityIceBox): 54 food slots and 4 ice slots; while its cold is above 0 the
 * food in it does not rot (EventFoodRot). Opened with its own screen (ContainerIceBox / GuiIceBox,
 * GUI_ID); its items drop when it is removed.
 */
public class BlockTileEntityIceBox extends BlockContainer
{
	/** Screen id of the ice box (chosen: an id no other opener uses). */
	public static final int GUI_ID = 300;

	public BlockTileEntityIceBox(String name)
	{
		super(Material.field_151573_f);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Box);
		this.func_149711_c(2.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
		// Harvest level 0: any pickaxe counts as the right tool.
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityIceBox();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Only the server opens the screen. Returning true on both sides counts the click as used.
		if (!world.field_72995_K)
		{
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		}
		return true;
	}

	/** The food and ice inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// Without this the 54 food and 4 ice slots would be lost with the tile entity.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
