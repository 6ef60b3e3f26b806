package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

/**
 * One of the goods of a store: the stack sold and its price in the store's currency.
 */
public class Icommodity
{
	private final ItemStack item;
	/**
	 * The price in the store's own currency.
	 */
	private final int price;

	/** item is an item, a block or a stack (MMM.item). */
	public Icommodity(Object item, int price)
	{
		// Stored once; when MMM.item gives null, getItem returns null too.
		this.item = project.studio.manametalmod.MMM.item(item);
		this.price = price;
	}

	/** A fresh copy each call, so buyers never change the listed goods. */
	public ItemStack getItem()
	{
		return this.item == null ? null : this.item.func_77946_l();
	}

	public int getPrice()
	{
		return this.price;
	}
}
