/*
 * A slot that accepts only items implementing IManaBattleCards, up to 64 per slot.
 */
package project.studio.manametalmod.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.card.IManaBattleCards;

class SlotCardNPC extends Slot
{
	public SlotCardNPC(IInventory inventory, int id, int x, int y)
	{
		super(inventory, id, x, y);
	}
	@Override
	public int func_75219_a()
	{
		return 64;
	}
	@Override
	public boolean func_75214_a(ItemStack item)
	{
		// An empty hand or cursor is never valid.
		if(item==null)return false;
		if(item.func_77973_b() instanceof IManaBattleCards)return true;
		return false;
	}

}
