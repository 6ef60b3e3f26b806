package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/** An item with its own money value (potions, fish, tickets, scrolls...). */
public interface ISpecialItem
{
	/** The money value of the stack. */
	public long getValue(ItemStack item);
}
