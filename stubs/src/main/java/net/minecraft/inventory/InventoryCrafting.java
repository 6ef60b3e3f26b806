// Stand-in for Minecraft 1.7.10 (not its code): the slots of a crafting grid (width x height), read by special recipes.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic
{
	public InventoryCrafting(Container container, int width, int height)
	{
		super("container.crafting", false, width * height);
	}
}
