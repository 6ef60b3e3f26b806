/*
 * Wooden door that is part of the wine cellar. Both pick-block and drops resolve to the cellar
 * door item instead of the block itself.
 */
package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import project.studio.manametalmod.furniture.BlockDoorBase;

public class BlockWineCellarDoor extends BlockDoorBase implements IWineCellarBlock
{
	public BlockWineCellarDoor()
	{
		super(Material.field_151575_d, "BlockWineCellarDoor");
	}

	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return CuisineCore.itemsdoorWineCellar;
	}

	@Override
	public Item func_149650_a(int data, Random rand, int side)
	{
		// Bit 8 of door metadata marks the upper half. Only the lower half drops the item, so
		// breaking a door yields one item, not two.
		return (data & 8) != 0 ? null : CuisineCore.itemsdoorWineCellar;
	}
}
