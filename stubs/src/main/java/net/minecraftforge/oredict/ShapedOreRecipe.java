// Stand-in for Forge (not its code): a shaped crafting recipe whose cells may take any stack of an ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe
{
	/** Damage of an ingredient that accepts every subtype of its item. */
	static final int ANY_DAMAGE = 32767;
	private final ItemStack output;
	private final int width;
	private final int height;
	/** Cells row by row: null (empty), an ItemStack, or a list of alternative stacks (an ore name). */
	private final Object[] input;

	/**
	 * The shape's rows ("XYX", ...), then pairs of a key character and its ingredient (an
	 * ItemStack, Item, Block or ore name). A character without an ingredient is an empty cell.
	 */
	public ShapedOreRecipe(ItemStack output, Object... recipe)
	{
		this.output = output;
		List<String> rows = new ArrayList<String>();
		int i = 0;
		while (i < recipe.length && recipe[i] instanceof String)
			rows.add((String) recipe[i++]);
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i + 1 < recipe.length; i += 2)
		{
			if (!(recipe[i] instanceof Character))
				throw new IllegalArgumentException("Expected a key character in a shaped ore recipe, got " + recipe[i]);
			keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		}
		int w = 0;
		for (String row : rows)
			w = Math.max(w, row.length());
		this.width = w;
		this.height = rows.size();
		this.input = new Object[w * this.height];
		for (int y = 0; y < this.height; y++)
			for (int x = 0; x < rows.get(y).length(); x++)
				this.input[x + y * w] = keys.get(rows.get(y).charAt(x));
	}

	public ItemStack func_77571_b()
	{
		return this.output;
	}

	public Object[] getInput()
	{
		return this.input;
	}

	/** Whether a 3x3 grid (row by row, null for empty) holds the shape at any place, unmirrored, with the rest empty. */
	public boolean matches(ItemStack[] grid)
	{
		for (int dx = 0; dx <= 3 - this.width; dx++)
			for (int dy = 0; dy <= 3 - this.height; dy++)
				if (this.matchesAt(grid, dx, dy))
					return true;
		return false;
	}

	private boolean matchesAt(ItemStack[] grid, int dx, int dy)
	{
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++)
			{
				int sx = x - dx, sy = y - dy;
				Object want = sx >= 0 && sy >= 0 && sx < this.width && sy < this.height ? this.input[sx + sy * this.width] : null;
				int index = x + y * 3;
				ItemStack have = grid != null && index < grid.length ? grid[index] : null;
				if (want == null ? have != null : !fits(want, have))
					return false;
			}
		return true;
	}

	/** An ingredient: a stack, an item or block (any subtype), or an ore name (the dictionary's own list, so later entries count). */
	static Object ingredient(Object obj)
	{
		if (obj instanceof ItemStack)
		{
			ItemStack copy = ((ItemStack) obj).func_77946_l();
			copy.field_77994_a = 1;
			return copy;
		}
		if (obj instanceof Item)
			return new ItemStack((Item) obj, 1, ANY_DAMAGE);
		if (obj instanceof Block)
			return new ItemStack((Block) obj, 1, ANY_DAMAGE);
		if (obj instanceof String)
			return OreDictionary.getOres((String) obj);
		throw new IllegalArgumentException("Not an ore recipe ingredient: " + obj);
	}

	/** Whether a grid slot's stack fits an ingredient (a stack, or a list of alternatives). */
	static boolean fits(Object want, ItemStack have)
	{
		if (have == null)
			return false;
		if (want instanceof ItemStack)
		{
			ItemStack w = (ItemStack) want;
			return w.func_77973_b() == have.func_77973_b() && (w.func_77960_j() == ANY_DAMAGE || w.func_77960_j() == have.func_77960_j());
		}
		if (want instanceof List)
		{
			for (Object o : (List<?>) want)
				if (fits(o, have))
					return true;
		}
		return false;
	}
}
