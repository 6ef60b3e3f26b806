package project.studio.manametalmod.Lapuda;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * An entry of ManaMetalAPI.GoldItemList: an item and how much gold it is worth, counted in gold
 * nuggets (an ingot is 9, a block 81; see LapudaCore).
 */
public class IGoldItem
{
	public final ItemStack item;
	public final int count;

	public IGoldItem(ItemStack item, int count)
	{
		this.item = item;
		this.count = count;
	}

	public IGoldItem(Item item, int count)
	{
		// Wraps a plain item as a one-item stack with damage 0; count is still the nugget value,
		// not the stack size.
		this(new ItemStack(item, 1, 0), count);
	}
}
