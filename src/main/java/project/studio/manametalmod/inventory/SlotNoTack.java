package project.studio.manametalmod.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** A take-only slot: items can be taken out of it but nothing can be put in. */
public class SlotNoTack extends Slot
{
	public SlotNoTack(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack item)
	{
		// Refuses every stack; items only leave through taking.
		return false;
	}
}
