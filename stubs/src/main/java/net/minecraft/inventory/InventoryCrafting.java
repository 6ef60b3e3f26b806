// Stand-in for Minecraft 1.7.10 (not its code): the slots of a crafting grid (width x height); its container is told of each change.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic
{
	private final Container container;
	/** The grid's size in columns and rows. */
	public final int width, height;

	public InventoryCrafting(Container container, int width, int height)
	{
		super("container.crafting", false, width * height);
		this.container = container;
		this.width = width;
		this.height = height;
	}

	/** The stack in that column and row of the grid; null outside it. */
	public ItemStack stackAt(int column, int row)
	{
		return row >= 0 && row < this.height && column >= 0 && column < this.width ? this.func_70301_a(column + row * this.width) : null;
	}

	/** The grid changed: the container works out its result again. */
	@Override
	public void func_70296_d()
	{
		if (this.container != null)
			this.container.func_75130_a(this);
	}
}
