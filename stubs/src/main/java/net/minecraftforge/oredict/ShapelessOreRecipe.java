// Stand-in for Forge (not its code): a shapeless crafting recipe whose ingredients may be ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapelessOreRecipe implements IRecipe
{
	private final ItemStack output;
	/** One entry per slot used: an ItemStack, or a list of alternative stacks (an ore name). */
	private final ArrayList<Object> input = new ArrayList<Object>();

	/** Ingredients: ItemStacks, Items, Blocks (any subtype) or ore names. */
	public ShapelessOreRecipe(ItemStack output, Object... recipe)
	{
		this.output = output;
		for (Object obj : recipe)
			this.input.add(ShapedOreRecipe.ingredient(obj));
	}

	public ItemStack func_77571_b()
	{
		return this.output;
	}

	public ArrayList<Object> getInput()
	{
		return this.input;
	}

	/** Whether the filled slots of a 3x3 grid are exactly the ingredients, one each, in any order. */
	public boolean matches(ItemStack[] grid)
	{
		List<ItemStack> have = new ArrayList<ItemStack>();
		for (int i = 0; grid != null && i < grid.length && i < 9; i++)
			if (grid[i] != null)
				have.add(grid[i]);
		return have.size() == this.input.size() && this.assign(have, 0, new boolean[have.size()]);
	}

	private boolean assign(List<ItemStack> have, int index, boolean[] used)
	{
		if (index == this.input.size())
			return true;
		for (int i = 0; i < have.size(); i++)
			if (!used[i] && ShapedOreRecipe.fits(this.input.get(index), have.get(i)))
			{
				used[i] = true;
				if (this.assign(have, index + 1, used))
					return true;
				used[i] = false;
			}
		return false;
	}
}
