/*
 * Using this block offers the held item to its TileEntitySoulEnergyGenerator, server side only; if
 * the tile's feed accepts the item, the player's current item is removed. It is an iron block in
 * the dark magic tab.
 */
package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The soul energy generator block (TileEntitySoulEnergyGenerator). Used with a soul item in hand it
 * takes one of it as soul energy.
 */
public class BlockTileEntitySoulEnergyGenerator extends BlockContainer
{
	public BlockTileEntitySoulEnergyGenerator()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockTileEntitySoulEnergyGenerator");
		this.func_149658_d("manametalmod:BlockTileEntitySoulEnergyGenerator");
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		this.func_149711_c(5.0F);
		this.func_149752_b(100.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySoulEnergyGenerator();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TileEntitySoulEnergyGenerator))
			return false;
		// The client only reports the use as handled, so feeding and removing the item happen
		// once, on the server.
		if (world.field_72995_K)
			return true;
		TileEntitySoulEnergyGenerator te = (TileEntitySoulEnergyGenerator) tile;
		ItemStack item = player.func_71045_bC();
		// An empty hand, or an item that feed refuses, returns false and leaves the stack
		// untouched.
		if (item == null || !te.feed(item.func_77973_b()))
			return false;
		// Runs only after feed has accepted the item.
		MMM.removePlayerCurrentItem(player);
		return true;
	}
}
