// Stand-in for Minecraft 1.7.10 (not its code): a crafting recipe with a fixed shape of item stacks.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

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

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		return matchesShape(grid, this.width, this.height, this.field_77574_d);
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.output.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.width * this.height;
	}

	/**
	 * Whether the grid holds the shape (cells row by row, width x height, null for an empty cell, else
	 * what fits takes) at any place in the grid, unmirrored, with every other slot empty.
	 */
	public static boolean matchesShape(InventoryCrafting grid, int width, int height, Object[] cells)
	{
		// Mirrored shapes do not match here; Minecraft's shaped recipes also try the mirror image.
		for (int dx = 0; dx <= grid.width - width; dx++)
			for (int dy = 0; dy <= grid.height - height; dy++)
				if (matchesAt(grid, width, height, cells, dx, dy))
					return true;
		return false;
	}

	private static boolean matchesAt(InventoryCrafting grid, int width, int height, Object[] cells, int dx, int dy)
	{
		for (int x = 0; x < grid.width; x++)
			for (int y = 0; y < grid.height; y++)
			{
				int sx = x - dx, sy = y - dy;
				Object want = sx >= 0 && sy >= 0 && sx < width && sy < height ? cells[sx + sy * width] : null;
				ItemStack have = grid.stackAt(x, y);
				if (want == null ? have != null : !fits(want, have))
					return false;
			}
		return true;
	}

	/**
	 * Whether a grid slot's stack fits an ingredient: a stack (its item, with its damage unless it takes
	 * any), or a list of such stacks, any of which will do.
	 */
	public static boolean fits(Object want, ItemStack have)
	{
		if (have == null)
			return false;
		if (want instanceof ItemStack)
		{
			ItemStack w = (ItemStack) want;
			return w.func_77973_b() == have.func_77973_b() && (w.func_77960_j() == ANY_DAMAGE || w.func_77960_j() == have.func_77960_j());
		}
		if (want instanceof List)
			for (Object o : (List<?>) want)
				if (fits(o, have))
					return true;
		return false;
	}
}
