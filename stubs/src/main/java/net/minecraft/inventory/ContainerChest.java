// Stand-in for Minecraft 1.7.10 (not its code): the container of a chest screen: the chest's slots, then the player's.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Lays the chest's slots out nine per row above the player's slots, opens and closes the chest
 * along with the screen, and moves shift-clicked stacks between the two groups.
 */
public class ContainerChest extends Container
{
	private final IInventory chest;

	public ContainerChest(IInventory playerInventory, IInventory chest)
	{
		this.chest = chest;
		chest.func_70295_k_();
		int rows = (chest.func_70302_i_() + 8) / 9;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			this.func_75146_a(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		int top = 18 + rows * 18 + 13;
		this.addPlayerSlots(playerInventory, 8, top);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.chest.func_70300_a(player);
	}

	/** Shift-click moves between the chest and the player's slots. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = this.func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		if (stack == null)
			return null;
		ItemStack before = stack.func_77946_l();
		int size = this.chest.func_70302_i_();
		boolean moved = index < size ? this.func_75135_a(stack, size, this.field_75151_b.size(), true) : this.func_75135_a(stack, 0, size, false);
		if (!moved)
			return null;
		slot.func_75215_d(stack.field_77994_a <= 0 ? null : stack);
		return before;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.chest.func_70305_f();
	}
}
