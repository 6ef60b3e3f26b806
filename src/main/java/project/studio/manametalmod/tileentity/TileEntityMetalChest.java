package project.studio.manametalmod.tileentity;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * Metal chest: 54 slots (6 rows of 9, ContainerMetalChest), reachable from every side. Base of other
 * storage tiles (the wine cellar keeps its wine flavors in items).
 */
public class TileEntityMetalChest extends TileEntityInventoryM3 implements ISidedInventory
{
	public static final int SIZE = 54;

	/** Players that have the chest open. */
	private int numPlayersUsing = 0;

	public TileEntityMetalChest()
	{
		super(SIZE);
	}

	/** Every change of a slot is saved. */
	@Override
	protected void onSlotChanged()
	{
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityMetalChest";
	}

	@Override
	public void func_70295_k_()
	{
		this.numPlayersUsing++;
	}

	@Override
	public void func_70305_f()
	{
		if (this.numPlayersUsing > 0)
			this.numPlayersUsing--;
	}

	/** Every slot from every side. */
	@Override
	public int[] func_94128_d(int side)
	{
		int[] slots = new int[this.items.length];
		for (int s = 0; s < slots.length; s++)
			slots[s] = s;
		return slots;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return this.func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		return true;
	}
}
