package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/** Food that sets its own rot rules (EventFoodRot). */
public interface IFood
{
	/** Whether the food rots at all; false keeps it out of the rot system. */
	public boolean canRoot(ItemStack item);

	/** Rot time the food can take before it is spoiled. */
	public int maxRoot(ItemStack food);

	/** The stack the food turns into once rotten. */
	public ItemStack getRootItem(ItemStack food);

	/** Whether a freezer (or an opened backpack) stops the rot; food without IFood can be frozen too. */
	public default boolean canFreezer(ItemStack item)
	{
		// Freezing is allowed unless an implementation overrides this; return false for food that
		// must rot even in a freezer.
		return true;
	}
}
