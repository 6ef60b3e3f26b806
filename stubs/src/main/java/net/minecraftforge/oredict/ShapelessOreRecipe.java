// Stand-in for Forge (not its code): a shapeless crafting recipe whose ingredients may be ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;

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

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		return ShapelessRecipes.matchesAll(grid, this.input);
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.output.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.input.size();
	}
}
