package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

/**
 * A metal craft table recipe: the nine grid inputs in reading order (row by row, top left first),
 * each an item, a block, a stack or an ore dictionary name, and the stack it makes.
 */
public class RecipesOreTable
{
	/** The nine inputs; a String is an ore dictionary name. */
	public final Object[] inputs;
	public final ItemStack output;

	public RecipesOreTable(Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, Object in7, Object in8, Object in9, ItemStack output)
	{
		// Index 0 is the top left and index 8 is the bottom right. For example, the middle slot is
		// index 4.
		this.inputs = new Object[] { in1, in2, in3, in4, in5, in6, in7, in8, in9 };
		this.output = output;
	}
}
