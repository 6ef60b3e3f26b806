package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityChestBox;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

/**
 * The metal chest: 54 slots (TileEntityMetalChest), opened with the chest screen 28 as the mod's
 * other chests (dungeon chest, ice store, wine cellar). The gold chest is one with the chest box
 * tile entity (TileEntityChestBox).
 */
public class BlockTileEntityMetalChest extends BlockContainer
{
	/** Whether the tile entity is the gold chest's chest box. */
	private final boolean chestBox;

	public BlockTileEntityMetalChest(String name, boolean chestBox)
	{
		super(Material.field_151573_f);
		// Fixed when the block is made, so every chest of this block gets the same kind of tile
		// entity.
		this.chestBox = chestBox;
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
		// Both kinds of tile entity open the same screen id.
		return this.chestBox ? new TileEntityChestBox() : new TileEntityMetalChest();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		if (!world.field_72995_K)
		{
			// Only the server opens screen 28. Returning true on both sides counts the click as
			// used.
			player.openGui(ManaMetalMod.instance, 28, world, x, y, z);
		}
		return true;
	}

	/** The items inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
