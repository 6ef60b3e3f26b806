/*
 * A container slot that holds at most one item and accepts only stacks whose item implements
 * IManaBattleCards, rejecting null stacks, so nothing else can occupy the card position.
 */
package project.studio.manametalmod.skyadventure;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.card.IManaBattleCards;

class SlotSkyCard extends Slot {
	public SlotSkyCard(IInventory inventory, int id, int x, int y) {
		super(inventory, id, x, y);
	}

	public int func_75219_a() {
		return 1;
	}

	public boolean func_75214_a(ItemStack item) {
		if (item == null) return false;
		if (item.func_77973_b() instanceof IManaBattleCards) { return true; }
		return false;
	}
}
