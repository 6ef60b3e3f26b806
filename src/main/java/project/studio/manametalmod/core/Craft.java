package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * The mod's recipe helpers. An output may be an ItemStack, an Item or a Block (one of it, damage
 * 0). An ingredient given as an Item or a Block takes every subtype of it; an ItemStack takes its
 * own damage (32767 for any). A recipe whose output is missing (null, or a block without an item)
 * is not registered.
 */
public class Craft
{
	/** Damage of an ingredient that accepts every subtype of its item. */
	private static final int ANY_DAMAGE = 32767;

	/**
	 * Shaped recipe: the rows ("XXX", "XOX", ...), then pairs of a key character and its item,
	 * block or stack. A character without an ingredient (such as '#' or ' ') is an empty cell.
	 */
	public static void addShapedRecipe(Object output, Object... recipe)
	{
		ItemStack out = toOutput(output);
		if (out == null) return;
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// The leading strings are the rows; the first non-string starts the key pairs.
		while (i < recipe.length && recipe[i] instanceof String)
			rows.add((String) recipe[i++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		// Pairs are read two at a time, so an odd element left at the end is ignored.
		for (; i + 1 < recipe.length; i += 2)
		{
			if (!(recipe[i] instanceof Character))
				throw new IllegalArgumentException("Expected a key character in a shaped recipe for " + out + ", got " + recipe[i]);
			keys.put((Character) recipe[i], toIngredient(recipe[i + 1]));
		}
		int width = 0;
		for (String row : rows)
			width = Math.max(width, row.length());
		// The width is the longest row. Shorter rows leave their last cells null (empty): "XX" and
		// "X" make a 2x2 grid whose last cell is empty.
		ItemStack[] items = new ItemStack[width * rows.size()];
		for (int y = 0; y < rows.size(); y++)
			for (int x = 0; x < rows.get(y).length(); x++)
				items[x + y * width] = keys.get(rows.get(y).charAt(x));
		register(new ShapedRecipes(width, rows.size(), items, out));
	}

	/** Shaped recipe like addShapedRecipe, where an ingredient may also be an ore dictionary name. */
	public static void addShapedOreRecipe(Object output, Object... recipe)
	{
		ItemStack out = toOutput(output);
		if (out == null) return;
		// The recipe array goes to Forge unchanged, so the any-damage and count-1 rules of
		// toIngredient do not apply here.
		register(new ShapedOreRecipe(out, recipe));
	}

	/** Shapeless recipe: each item, block or stack takes one grid slot, in any place. */
	public static void addShapelessRecipe(Object output, Object... inputs)
	{
		ItemStack out = toOutput(output);
		if (out == null) return;
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Object obj : inputs)
			list.add(toIngredient(obj));
		register(new ShapelessRecipes(out, list));
	}

	/** Shapeless recipe where an ingredient may also be an ore dictionary name. */
	public static void addShapelessOreRecipe(Object output, Object... inputs)
	{
		ItemStack out = toOutput(output);
		if (out == null) return;
		register(new ShapelessOreRecipe(out, inputs));
	}

	/** Smelting: the input (item, block or stack) gives the output, with that much experience. */
	public static void addFurnace(Object output, Object input, float xp)
	{
		ItemStack out = toOutput(output);
		if (out == null || input == null) return;
		ItemStack in = toIngredient(input);
		// An input block that has no item yields no furnace recipe.
		if (in.func_77973_b() == null) return;
		FurnaceRecipes.func_77602_a().func_151394_a(in, out, xp);
	}

	/** Makes two things trade one for one in the crafting grid, each way. */
	public static void addTrade(Object a, Object b)
	{
		addShapelessRecipe(b, a);
		addShapelessRecipe(a, b);
	}

	private static void register(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	private static ItemStack toOutput(Object obj)
	{
		ItemStack stack = null;
		if (obj instanceof ItemStack)
			stack = ((ItemStack) obj).func_77946_l();
		else if (obj instanceof Item)
			stack = new ItemStack((Item) obj);
		else if (obj instanceof Block)
			stack = new ItemStack((Block) obj);
		else if (obj != null)
			throw new IllegalArgumentException("Not a recipe output: " + obj);
		// A block without an item gives a stack with a null item, which counts as no output.
		return stack == null || stack.func_77973_b() == null ? null : stack;
	}

	private static ItemStack toIngredient(Object obj)
	{
		if (obj instanceof ItemStack)
		{
			ItemStack copy = ((ItemStack) obj).func_77946_l();
			// The count is set to 1, since a grid cell holds one item whatever size the given
			// stack had.
			copy.field_77994_a = 1;
			return copy;
		}
		if (obj instanceof Item)
			return new ItemStack((Item) obj, 1, ANY_DAMAGE);
		if (obj instanceof Block)
			return new ItemStack((Block) obj, 1, ANY_DAMAGE);
		// null also ends here and throws. addFurnace checks for null before calling this; the
		// recipe methods do not.
		throw new IllegalArgumentException("Not a recipe ingredient: " + obj);
	}
}
