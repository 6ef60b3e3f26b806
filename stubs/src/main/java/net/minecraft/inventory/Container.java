// Stand-in for Minecraft 1.7.10 (not its code): the slots a player works with in an open screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75151_b = new ArrayList();
	/** Copies of the slots' stacks as last sent to the watchers. */
	public List field_75153_a = new ArrayList();
	/** The watchers (players) of this container. */
	protected List field_75149_d = new ArrayList();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(null);
		return slot;
	}

	/** Adds the slots of the player's inventory (27, its top left corner at x, y) and hotbar (9, 58 lower). */
	protected void addPlayerSlots(IInventory inventory, int x, int y)
	{
		for (int i = 0; i < 27; i++)
			this.func_75146_a(new Slot(inventory, 9 + i, x + i % 9 * 18, y + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(inventory, i, x + i * 18, y + 58));
	}

	/** Stand-in helper (not a game member): on the server, the inventory's stacks go back to the player (what does not fit is dropped). */
	protected void giveBack(IInventory inventory, EntityPlayer player)
	{
		if (player.field_70170_p.field_72995_K)
			return;
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			ItemStack stack = inventory.func_70304_b(i);
			if (stack != null && !player.field_71071_by.func_70441_a(stack))
				player.func_71019_a(stack, false);
		}
	}

	/** The current stacks of all slots, in order. */
	public List func_75138_a()
	{
		List stacks = new ArrayList();
		for (Object o : this.field_75151_b)
			stacks.add(((Slot) o).func_75211_c());
		return stacks;
	}

	/** Adds a watcher, sends it everything and the changes. */
	public void func_75132_a(ICrafting crafter)
	{
		if (this.field_75149_d.contains(crafter))
			throw new IllegalArgumentException("Listener already listening");
		this.field_75149_d.add(crafter);
		crafter.func_71110_a(this, this.func_75138_a());
		this.func_75142_b();
	}

	/** Sends every slot whose stack changed since the last call to the watchers. */
	public void func_75142_b()
	{
		for (int i = 0; i < this.field_75151_b.size(); i++)
		{
			ItemStack now = ((Slot) this.field_75151_b.get(i)).func_75211_c();
			ItemStack sent = (ItemStack) this.field_75153_a.get(i);
			if (!sameStack(sent, now))
			{
				ItemStack copy = now == null ? null : now.func_77946_l();
				this.field_75153_a.set(i, copy);
				for (Object c : this.field_75149_d)
					((ICrafting) c).func_71111_a(this, i, copy);
			}
		}
	}

	private static boolean sameStack(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
			return a == b;
		return a.func_77973_b() == b.func_77973_b() && a.field_77994_a == b.field_77994_a && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

	/** One of the container's inventories (a crafting grid) changed: by default the changes go to the watchers. */
	public void func_75130_a(IInventory inventory)
	{
		this.func_75142_b();
	}

	/** A progress value from the server (client side); nothing by default. */
	public void func_75137_b(int id, int value)
	{
	}

	/** The screen closes: the stack on the cursor is dropped (by the server: on the client the player's cursor is the server's). */
	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inventory = player.field_71071_by;
		if (inventory.func_70445_o() != null && !player.field_70170_p.field_72995_K)
		{
			player.func_71019_a(inventory.func_70445_o(), false);
			inventory.func_70437_b(null);
		}
	}

	/** Puts the stacks into the slots in order (as received from the server). */
	public void func_75131_a(ItemStack[] stacks)
	{
		for (int i = 0; i < stacks.length && i < this.field_75151_b.size(); i++)
			this.func_75139_a(i).func_75215_d(stacks[i]);
	}

	/** Whether stacks may be dragged over the slot. */
	public boolean func_94531_b(Slot slot)
	{
		return true;
	}

	/**
	 * Moves the stack into the slots from start (inclusive) to end (exclusive), backwards when reverse:
	 * first onto like stacks, then into the first empty slot that takes it. The stack's size goes down
	 * by what was moved; true when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		if (stack.func_77985_e())
		{
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++)
			{
				Slot slot = this.func_75139_a(reverse ? end - 1 - n : start + n);
				ItemStack here = slot.func_75211_c();
				if (here != null && here.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == here.func_77960_j())
					&& ItemStack.func_77970_a(stack, here))
				{
					int room = Math.min(stack.func_77976_d(), slot.func_75219_a()) - here.field_77994_a;
					if (room > 0)
					{
						int amount = Math.min(room, stack.field_77994_a);
						here.field_77994_a += amount;
						stack.field_77994_a -= amount;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		if (stack.field_77994_a > 0)
		{
			for (int n = 0; n < end - start; n++)
			{
				Slot slot = this.func_75139_a(reverse ? end - 1 - n : start + n);
				if (slot.func_75211_c() == null && slot.func_75214_a(stack))
				{
					int amount = Math.min(stack.field_77994_a, slot.func_75219_a());
					ItemStack put = stack.func_77946_l();
					put.field_77994_a = amount;
					stack.field_77994_a -= amount;
					slot.func_75215_d(put);
					moved = true;
					break;
				}
			}
		}
		return moved;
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
	 * stack (button 0) or one of it (button 1) down, merging with a like stack.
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
			int amount = button == 1 ? 1 : held.field_77994_a;
			if (inSlot == null)
			{
				slot.func_75215_d(held.func_77979_a(amount));
				if (held.field_77994_a <= 0)
					player.field_71071_by.func_70437_b(null);
			}
			else if (inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held))
			{
				int room = Math.min(slot.func_75219_a(), inSlot.func_77976_d()) - inSlot.field_77994_a;
				int moved = Math.min(room, amount);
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
