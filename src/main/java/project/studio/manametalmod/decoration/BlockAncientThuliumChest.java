package project.studio.manametalmod.decoration;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * The ancient thulium chest of the ancient empire ruins: a plain chest (TileEntityChest, 27 slots)
 * opened with the game's chest screen. Its items drop when it is broken.
 */
public class BlockAncientThuliumChest extends BlockContainer
{
	public BlockAncientThuliumChest(String name)
	{
		// Iron material, with metal sound below, hardness 2.5 and blast resistance 10.
		super(Material.field_151573_f);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149711_c(2.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityChest();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The chest screen is opened on the server only; the game then opens the matching screen
		// on the client.
		if (!world.field_72995_K)
		{
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof IInventory)
				player.func_71007_a((IInventory) tile);
		}
		// Returning true on both sides marks the click as used, so a held block is not also
		// placed.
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
