/*
 * Limits an inventory slot to soul memory items whose stored checksum matches and whose needed
 * level is at or below the level given to the slot when it was built.
 */
package project.studio.manametalmod.soulinherit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

class SlotSoulInherit extends Slot {
	EntityPlayer player;
	int LV;

	public SlotSoulInherit(IInventory items, int index, int x, int y, EntityPlayer player, int LV) {
		super(items, index, x, y);
		this.player = player;
		this.LV = LV;
	}


	@Override
	public boolean func_75214_a(ItemStack item) {
		if (item != null && item.func_77973_b() instanceof ISoulRemember) {
			ISoulRemember ISR = (ISoulRemember) item.func_77973_b();
			// Both checks must pass, and any other item or an empty stack is refused.
			return ISR.canUse(item)&&this.LV >= ISR.getNeedLV(item, player);
		}
		return false;
	}

}
