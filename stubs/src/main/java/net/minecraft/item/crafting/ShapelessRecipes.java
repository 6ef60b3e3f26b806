// Stand-in for Minecraft 1.7.10 (not its code): a crafting recipe of item stacks placed anywhere in the grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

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

	/** Whether the filled slots of a 3x3 grid are exactly the ingredients, one each, in any order. */
	public boolean matches(ItemStack[] grid)
	{
		List<ItemStack> have = new ArrayList<ItemStack>();
		for (int i = 0; i < 9; i++)
			if (ShapedRecipes.slot(grid, i) != null)
				have.add(grid[i]);
		return have.size() == this.field_77579_b.size() && this.assign(have, 0, new boolean[have.size()]);
	}

	/** Gives each ingredient from index on a slot of its own that it accepts. */
	private boolean assign(List<ItemStack> have, int index, boolean[] used)
	{
		if (index == this.field_77579_b.size())
			return true;
		for (int i = 0; i < have.size(); i++)
			if (!used[i] && ShapedRecipes.stackMatches(this.field_77579_b.get(index), have.get(i)))
			{
				used[i] = true;
				if (this.assign(have, index + 1, used))
					return true;
				used[i] = false;
			}
		return false;
	}
}
