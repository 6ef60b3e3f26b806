package project.studio.manametalmod.utils;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.FuelType;
import project.studio.manametalmod.core.RecipeOre;
import project.studio.manametalmod.produce.beekeeping.BlockBeeMachine;

/**
 * A machine made by TileEntityCore.addTileEntity: keeps its recipe list, the ticks one recipe takes
 * and its fuel kind; its tile entity (TileEntityCoreMachine) reads them from here. Items go in and
 * come out by right-click as with the bee machines.
 */
public class BlockTileEntityCore extends BlockBeeMachine
{
	public final List<RecipeOre> recipes;
	public final int workTime;
	public final FuelType fuel;

	public BlockTileEntityCore(Material material, String name, List<RecipeOre> recipes, int workTime, FuelType fuel)
	{
		super(material, name);
		// The list is kept as passed, not copied, so later changes to it change what the machine
		// works.
		this.recipes = recipes;
		// This is in ticks, since addTileEntity passes seconds times 20, and
		// TileEntityCoreMachine.getWorkTime reads it.
		this.workTime = workTime;
		this.fuel = fuel;
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(3.5F);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Every such block gives the same tile class, and the tile reads its recipes from the
		// block it sits in.
		return new TileEntityCoreMachine();
	}
}
