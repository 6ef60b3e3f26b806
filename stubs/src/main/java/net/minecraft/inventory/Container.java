// Stand-in for Minecraft 1.7.10 (not its code): the slots a player works with in an open screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75151_b = new ArrayList();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return (Slot) this.field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Shift-click: by default nothing moves. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}

	/**
	 * A click on a slot. Mode 1 is a shift-click, moved through func_82846_b; mode 0 takes the
	 * clicked slot's stack (button 0) or half of it (button 1) onto the cursor, or puts the cursor's
	 * stack down, merging with a like stack.
	 */
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player)
	{
		if (index < 0 || index >= this.field_75151_b.size())
			return null;
		Slot slot = this.func_75139_a(index);
		if (mode == 1)
			return slot.func_82869_a(player) ? this.func_82846_b(player, index) : null;
		ItemStack held = player.field_71071_by.func_70445_o();
		ItemStack inSlot = slot.func_75211_c();
		if (held == null)
		{
			if (inSlot != null && slot.func_82869_a(player))
			{
				int amount = button == 1 ? (inSlot.field_77994_a + 1) / 2 : inSlot.field_77994_a;
				ItemStack taken = slot.func_75209_a(amount);
				player.field_71071_by.func_70437_b(taken);
				if (inSlot.field_77994_a <= 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, taken);
			}
		}
		else if (slot.func_75214_a(held))
		{
			if (inSlot == null)
			{
				slot.func_75215_d(held);
				player.field_71071_by.func_70437_b(null);
			}
			else if (inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held))
			{
				int room = Math.min(slot.func_75219_a(), inSlot.func_77976_d()) - inSlot.field_77994_a;
				int moved = Math.min(room, held.field_77994_a);
				inSlot.field_77994_a += moved;
				held.field_77994_a -= moved;
				if (held.field_77994_a <= 0)
					player.field_71071_by.func_70437_b(null);
				slot.func_75218_e();
			}
		}
		return inSlot == null ? null : inSlot.func_77946_l();
	}
}
