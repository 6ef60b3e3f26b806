package project.studio.manametalmod.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * One recipe input (RecipeOre): either an ore dictionary name, so any item registered under it
 * fits, or one exact item stack. Exactly one of ore and item is set.
 */
public class ItemStackOre
{
	/** The ore dictionary name, or null for an item input. */
	public final String ore;
	/** The item input, or null for an ore name input. */
	public final ItemStack item;

	/**
	 * Passing a null ore leaves both fields null.
	 */
	public ItemStackOre(String ore)
	{
		this.ore = ore;
		this.item = null;
	}

	public ItemStackOre(ItemStack item)
	{
		this.ore = null;
		this.item = item;
	}

	/** One of the item. */
	public ItemStackOre(Item item)
	{
		// One of the item with damage 0; other subtypes do not match.
		this(new ItemStack(item));
	}
}
