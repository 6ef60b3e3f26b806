package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One input place of a recipe: the stacks that may go there (one for a plain item, all the
 * ore dictionary stacks for an ore name). The stacks are copies, so changing them leaves the
 * recipe as it was.
 */
public class MultipleItemStack
{
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public MultipleItemStack(List<ItemStack> items)
	{
		for (ItemStack item : items)
		{
			// Null choices are dropped, so indexes shift: given a, null, b, index 1 is b.
			if (item != null)
			{
				this.items.add(item.func_77946_l());
			}
		}
	}

	public MultipleItemStack(ItemStack item)
	{
		if (item != null)
		{
			this.items.add(item.func_77946_l());
		}
	}

	/** The stack at that place of the choices; null when there is none there. */
	public ItemStack getItem(int index)
	{
		if (index < 0 || index >= this.items.size())
		{
			return null;
		}
		// Returns the stored copy itself, so changes to it show in later calls.
		return this.items.get(index);
	}
}
