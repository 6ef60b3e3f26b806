// Stand-in for Minecraft 1.7.10 (not its code): the registry of crafting-table recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	/** Every registered recipe, in the order registered; adding to it registers a recipe. */
	public List<IRecipe> func_77592_b()
	{
		return this.recipes;
	}

	/** What the grid makes: the result of the first registered recipe it matches, or null. */
	public ItemStack func_82787_a(InventoryCrafting grid, World world)
	{
		// Two damaged tools of one kind are not repaired here, unlike Minecraft's lookup.
		for (IRecipe recipe : this.recipes)
			if (recipe.func_77569_a(grid, world))
				return recipe.func_77572_b(grid);
		return null;
	}
}
