// Stand-in for Minecraft 1.7.10 (not its code): an inventory whose slots depend on the side it is reached from.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory
{
	/** The slots reachable from the side (0 down, 1 up, 2 to 5 the horizontal sides). */
	int[] func_94128_d(int side);

	/** Whether the stack may be put into the slot from the side. */
	boolean func_102007_a(int slot, ItemStack stack, int side);

	/** Whether the stack may be taken out of the slot from the side. */
	boolean func_102008_b(int slot, ItemStack stack, int side);
}
