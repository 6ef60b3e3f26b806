/*
 * A slot for a TileEntityRecycling. Type 1 refuses every insertion, and taking from it makes the
 * tile refill scrap and then update its data.
 */
package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityRecycling;

/** 回收装置 */
class SlotRecycling extends Slot {
	int type;
	TileEntityRecycling te;

	public SlotRecycling(IInventory inventory, int ID, int x, int z, int type, TileEntityRecycling te) {
		super(inventory, ID, x, z);
		this.type = type;
		this.te = te;
	}

	@Override
	public void func_82870_a(EntityPlayer player, ItemStack item) {
		super.func_82870_a(player, item);
		if (this.type == 1) {
			// Refill runs before update_data, so the update sees the refilled state.
			te.peplenishScrap();
			te.update_data();
		}
	}

	@Override
	public boolean func_75214_a(ItemStack item) {
		if (this.type == 1) {
			return false;
		}

		return true;
	}
}
