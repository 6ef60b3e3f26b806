// Stand-in for Minecraft 1.7.10 (not its code): a player's ender chest inventory, the same 27 slots from every ender chest.
package net.minecraft.inventory;

public class InventoryEnderChest extends InventoryBasic
{
	public InventoryEnderChest()
	{
		super("container.enderchest", false, 27);
	}
}
