// Stand-in for Forge (not its code): a shaped crafting recipe whose cells may take any stack of an ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;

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
		// Forge also accepts a leading Boolean (mirrored) or a String[] of rows; here either ends
		// the rows and then fails as a key character.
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

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		return ShapedRecipes.matchesShape(grid, this.width, this.height, this.input);
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.output.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.width * this.height;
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
}
