// Stand-in for Minecraft 1.7.10 (not its code): a crafting recipe with a fixed shape of item stacks.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes implements IRecipe
{
	/** Damage of an ingredient that accepts every subtype of its item. */
	static final int ANY_DAMAGE = 32767;

	private final int width;
	private final int height;
	/** The shape's cells row by row (width x height), null for an empty cell. */
	public final ItemStack[] field_77574_d;
	private final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output)
	{
		this.width = width;
		this.height = height;
		this.field_77574_d = items;
		this.output = output;
	}

	public ItemStack func_77571_b()
	{
		return this.output;
	}

	/**
	 * Whether a 3x3 crafting grid (row by row, null for an empty slot) holds this shape, at any
	 * place in the grid, unmirrored, with every other slot empty.
	 */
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
				ItemStack want = sx >= 0 && sy >= 0 && sx < this.width && sy < this.height ? this.field_77574_d[sx + sy * this.width] : null;
				ItemStack have = slot(grid, x + y * 3);
				if (want == null ? have != null : !stackMatches(want, have))
					return false;
			}
		return true;
	}

	static ItemStack slot(ItemStack[] grid, int index)
	{
		return grid != null && index < grid.length ? grid[index] : null;
	}

	/** The slot's stack is the ingredient's item, with its damage unless the ingredient takes any. */
	static boolean stackMatches(ItemStack want, ItemStack have)
	{
		return have != null && have.func_77973_b() == want.func_77973_b()
			&& (want.func_77960_j() == ANY_DAMAGE || want.func_77960_j() == have.func_77960_j());
	}
}
