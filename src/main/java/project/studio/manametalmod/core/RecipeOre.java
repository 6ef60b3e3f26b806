package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

/**
 * A two-input machine recipe (bee separating, fermentation, grinding...): the two inputs, each an
 * ore name or an item (ItemStackOre), and the stack it makes.
 */
public class RecipeOre
{
	public final ItemStackOre input1;
	public final ItemStackOre input2;
	public final ItemStack output;

	/**
	 * The output stack is kept by reference, so a caller changing it later changes the recipe.
	 */
	public RecipeOre(ItemStackOre input1, ItemStackOre input2, ItemStack output)
	{
		this.input1 = input1;
		this.input2 = input2;
		this.output = output;
	}
}
