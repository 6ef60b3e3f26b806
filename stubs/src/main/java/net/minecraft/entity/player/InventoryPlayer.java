// Stand-in for Minecraft 1.7.10 (not its code): a player's 36 main slots, 4 armour slots and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack cursor;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70445_o()
	{
		return this.cursor;
	}

	public void func_70437_b(ItemStack stack)
	{
		this.cursor = stack;
	}

	/** Adds the stack to like stacks first, then to empty slots; false when some is left. */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0)
			return false;
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			ItemStack here = this.field_70462_a[i];
			if (here != null && here.func_77969_a(stack) && ItemStack.func_77970_a(here, stack))
			{
				int moved = Math.min(stack.field_77994_a, Math.min(here.func_77976_d(), this.func_70297_j_()) - here.field_77994_a);
				if (moved > 0)
				{
					here.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
			}
		}
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			if (this.field_70462_a[i] == null)
			{
				this.field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		// Gives true only when all of the stack was placed; Minecraft gives true when any of it
		// was, and for a creative player even with no room.
		return stack.field_77994_a <= 0;
	}

	@Override
	public int func_70302_i_()
	{
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot < this.field_70462_a.length ? this.field_70462_a[slot] : this.field_70460_b[slot - this.field_70462_a.length];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = this.func_70301_a(slot);
		if (stack == null)
			return null;
		if (stack.field_77994_a <= count)
		{
			this.func_70299_a(slot, null);
			return stack;
		}
		return stack.func_77979_a(count);
	}

	/** Whether a stack of the item is in the main inventory. */
	public boolean func_146028_b(net.minecraft.item.Item item)
	{
		for (ItemStack stack : this.field_70462_a)
			if (stack != null && stack.func_77973_b() == item)
				return true;
		return false;
	}

	/** Takes one of the item from the first main-inventory stack of it; false if there is none. */
	public boolean func_146026_a(net.minecraft.item.Item item)
	{
		for (int i = 0; i < this.field_70462_a.length; i++)
		{
			ItemStack stack = this.field_70462_a[i];
			if (stack != null && stack.func_77973_b() == item)
			{
				if (--stack.field_77994_a <= 0)
					this.field_70462_a[i] = null;
				return true;
			}
		}
		return false;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.func_70301_a(slot);
		this.func_70299_a(slot, null);
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot < this.field_70462_a.length)
			this.field_70462_a[slot] = stack;
		else
			this.field_70460_b[slot - this.field_70462_a.length] = stack;
	}

	@Override
	public String func_145825_b()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Does nothing here, while Minecraft's sets the inventory's changed flag.
	 */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Only the owner may use it here; Minecraft allows any player within 8 blocks of a living
		// owner.
		return player == this.field_70458_d;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
