// Stand-in for Minecraft 1.7.10 (not its code): the registry of crafting-table recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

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
}
