// Stand-in for Minecraft 1.7.10 (not its code): one slot of an inventory, as a container shows it.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Reads, sets and takes the stack at one index of its inventory by calling that inventory, and
 * setting also calls the inventory's func_70296_d. The x and y given to the constructor place the
 * slot on screen.
 */
public class Slot
{
	public final IInventory field_75224_c;
	private final int slotIndex;
	public int field_75222_d;
	public int field_75223_e, field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	private net.minecraft.util.IIcon backgroundIcon;

	/** The faint picture shown in the empty slot, or null. */
	public net.minecraft.util.IIcon func_75212_b()
	{
		return this.backgroundIcon;
	}

	public int getSlotIndex()
	{
		return this.slotIndex;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public ItemStack func_75211_c()
	{
		return this.field_75224_c.func_70301_a(this.slotIndex);
	}

	public boolean func_75216_d()
	{
		return this.func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack)
	{
		this.field_75224_c.func_70299_a(this.slotIndex, stack);
		this.func_75218_e();
	}

	public void func_75218_e()
	{
		this.field_75224_c.func_70296_d();
	}

	public int func_75219_a()
	{
		return this.field_75224_c.func_70297_j_();
	}

	public ItemStack func_75209_a(int amount)
	{
		return this.field_75224_c.func_70298_a(this.slotIndex, amount);
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}

	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		this.func_75218_e();
	}
}
