package project.studio.manametalmod.utils;

import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.core.FuelType;
import project.studio.manametalmod.core.ItemStackOre;
import project.studio.manametalmod.core.RecipeOre;

/**
 * Makes simple two-input machines from a recipe list (BeekeepingCore's bee separator): the block
 * (BlockTileEntityCore) is created, registered under its name and returned; its tile entity
 * (TileEntityCoreMachine) works the recipes of its block.
 */
public class TileEntityCore
{
	/** The machines' tile entity is registered once, with the first machine. */
	private static boolean registered = false;

	/**
	 * A new registered machine block of that material and name, working the recipes, workSeconds
	 * seconds per recipe, with that kind of fuel. The code only says the number (5 for the bee
	 * separator); reading it as the seconds one work takes is chosen plainly.
	 */
	public static Block addTileEntity(Material material, String name, List<RecipeOre> recipes, int workSeconds, FuelType fuel)
	{
		// There are 20 ticks per second, so the bee separator's 5 seconds gives 100 ticks per
		// recipe.
		Block block = new BlockTileEntityCore(material, name, recipes, workSeconds * 20, fuel);
		GameRegistry.registerBlock(block, name);
		// The tile class is registered under "TileEntityCoreMachineM3" once. Later machines share
		// it, since registering it again would clash.
		if (!registered)
		{
			registered = true;
			GameRegistry.registerTileEntity(TileEntityCoreMachine.class, "TileEntityCoreMachineM3");
		}
		return block;
	}

	/** Whether the stack fits the recipe input: carries its ore name, or is its item (any damage when the input's is the wildcard) with at least its count. */
	public static boolean matches(ItemStackOre input, ItemStack stack)
	{
		if (stack == null || input == null)
		{
			return false;
		}
		// An ore-named input ignores the count: a single item carrying that name matches.
		if (input.ore != null)
		{
			for (int id : OreDictionary.getOreIDs(stack))
			{
				if (input.ore.equals(OreDictionary.getOreName(id)))
				{
					return true;
				}
			}
			return false;
		}
		// The count only has to be at least the input's, and extra items stay in the slot.
		return input.item.func_77973_b() == stack.func_77973_b()
				&& (input.item.func_77960_j() == OreDictionary.WILDCARD_VALUE || input.item.func_77960_j() == stack.func_77960_j())
				&& stack.field_77994_a >= getCount(input);
	}

	/** How many items the input takes (1 for an ore name). */
	public static int getCount(ItemStackOre input)
	{
		// A count of 0 or below in the input still takes 1.
		return input.item == null ? 1 : Math.max(1, input.item.field_77994_a);
	}
}
