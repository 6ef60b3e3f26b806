package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/** An item with a carrying weight of its own. */
public interface IWeightItem
{
	/**
	 * Carrying weight of the given stack, so it may vary from stack to stack.
	 */
	public float getWeight(ItemStack item);
}
