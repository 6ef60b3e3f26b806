/*
 * A slot that holds at most one item and accepts only stacks whose item implements
 * IManaBattleCards; a null stack is always refused.
 */
package project.studio.manametalmod.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.card.IManaBattleCards;

/** 只接受魔法卡牌的格子 */
class SlotManaCard2 extends Slot {

	public SlotManaCard2(IInventory inventory, int ID, int X, int Y) {
		super(inventory, ID, X, Y);
	}

	@Override
	public int func_75219_a() {
		return 1;
	}

	@Override
	public boolean func_75214_a(ItemStack item) {
		if (item == null) {
			return false;
		} else {
			if (item.func_77973_b() instanceof IManaBattleCards) {
				return true;
			}
			return false;
		}
	}

}
