/*
 * Serves the dark main block's screen with one output slot at index 0 followed by the 27 main and
 * 9 hotbar slots of the player's inventory. Shift-clicks move the block's stack into the player
 * slots. The tile's time and setItem fields are mirrored to the client as progress-bar values 0
 * and 1: each new listener gets both in full, and later updates are sent only when a value
 * changes.
 */
package project.studio.manametalmod.dark_magic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.InventoryContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

@InventoryContainer
public class ContainerTileEntityDarkMain extends Container {
	public TileEntityDarkMain te;
	public int lastTime;
	public int lastSetItem;

	public ContainerTileEntityDarkMain(InventoryPlayer playerInv, TileEntityDarkMain te) {
		this.te = te;
		// Placement is always refused, so players can take from slot 0 but can never put items
		// into it.
		this.func_75146_a(new Slot(te, 0, 150, 80) {
			public boolean func_75214_a(ItemStack item) {
				return false;
			}
		});

		int i;
		for (i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 6 + j * 18, 160 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInv, i, 6 + i * 18, 214));
		}
	}

	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		// Closing the window clears the tile's name_player, whichever player closed it.
		te.name_player = null;
	}

	public boolean func_75145_c(EntityPlayer playerIn) {
		return te.func_70300_a(playerIn);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Block slots are the total minus the player's 36 main slots, so 37 - 36 = 1 and only
			// index 0 belongs to the block.
			int containerSlots = this.field_75151_b.size() - player.field_71071_by.field_70462_a.length;
			if (index < containerSlots) {
				// Block stacks go into the player slots, filled from the end first; player stacks
				// go to the block range only if its slot accepts them.
				if (!this.func_75135_a(itemstack1, containerSlots, this.field_75151_b.size(), true)) {
					return null;
				}
			} else if (!((Slot) this.field_75151_b.get(0)).func_75214_a(itemstack1)
					|| !this.func_75135_a(itemstack1, 0, containerSlots, false)) {
				return null;
			}
			if (itemstack1.field_77994_a == 0) {
				slot.func_75215_d((ItemStack) null);
			} else {
				slot.func_75218_e();
			}
			// An unchanged count means nothing moved, so null is returned.
			if (itemstack1.field_77994_a == itemstack.field_77994_a) {
				return null;
			}
			slot.func_75218_e();
		}

		return itemstack;
	}

	public void func_75142_b() {
		super.func_75142_b();
		for (int i = 0; i < this.field_75149_d.size(); i++) {
			ICrafting icrafting = (ICrafting) this.field_75149_d.get(i);
			if (this.lastTime != this.te.time) {
				icrafting.func_71112_a(this, 0, this.te.time);
			}
			if (this.lastSetItem != this.te.setItem) {
				icrafting.func_71112_a(this, 1, this.te.setItem);
			}
		}
		// The last values are stored only after every listener is served; updating them inside the
		// loop would send a change to the first listener only.
		this.lastTime = this.te.time;
		this.lastSetItem = this.te.setItem;
	}

	public void func_75132_a(ICrafting craft) {
		super.func_75132_a(craft);
		// A new listener gets both values at once, since the loop above sends only changes.
		craft.func_71112_a(this, 0, this.te.time);
		craft.func_71112_a(this, 1, this.te.setItem);
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int data) {
		if (id == 0) {
			this.te.time = data;
		}
		if (id == 1) {
			this.te.setItem = data;
		}
	}

}
