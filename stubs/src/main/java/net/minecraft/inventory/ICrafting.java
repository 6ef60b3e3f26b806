// Stand-in for Minecraft 1.7.10 (not its code): one that watches an open container (a player) and is told of its changes.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface ICrafting
{
	/** All the container's stacks, in slot order. */
	void func_71110_a(Container container, List stacks);

	/** One slot's stack changed. */
	void func_71111_a(Container container, int slot, ItemStack stack);

	/** A progress value (id, value) of the container changed. */
	void func_71112_a(Container container, int id, int value);
}
