// Stand-in for Minecraft 1.7.10 (not its code): a crafting recipe of item stacks placed anywhere in the grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe
{
	private final ItemStack output;
	/** The ingredients, one stack per grid slot used. */
	public final List<ItemStack> field_77579_b;

	public ShapelessRecipes(ItemStack output, List<ItemStack> inputs)
	{
		this.output = output;
		this.field_77579_b = inputs;
	}

	public ItemStack func_77571_b()
	{
		return this.output;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		return matchesAll(grid, this.field_77579_b);
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.output.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.field_77579_b.size();
	}

	/** Whether the filled slots of the grid are exactly the ingredients (as ShapedRecipes.fits takes them), one each, in any order. */
	public static boolean matchesAll(InventoryCrafting grid, List<?> ingredients)
	{
		List<ItemStack> have = new ArrayList<ItemStack>();
		for (int i = 0; i < grid.func_70302_i_(); i++)
			if (grid.func_70301_a(i) != null)
				have.add(grid.func_70301_a(i));
		return have.size() == ingredients.size() && assign(ingredients, have, 0, new boolean[have.size()]);
	}

	/** Gives each ingredient from index on a slot of its own that it accepts. */
	private static boolean assign(List<?> ingredients, List<ItemStack> have, int index, boolean[] used)
	{
		if (index == ingredients.size())
			return true;
		// Backtracking here can match grids that Minecraft's first-fit matching turns down.
		for (int i = 0; i < have.size(); i++)
			if (!used[i] && ShapedRecipes.fits(ingredients.get(index), have.get(i)))
			{
				used[i] = true;
				if (assign(ingredients, have, index + 1, used))
					return true;
				used[i] = false;
			}
		return false;
	}
}
