/*
 * Implements a two-slot furnace that runs vanilla furnace recipes on stored dark energy instead of
 * fuel: slot 0 takes the input and slot 1 receives the output. On each server tick, while darkTime
 * is positive and a smelt is possible, cookTime rises, and at 100 one item is smelted. When
 * darkTime runs out, 2 energy buy 3 more ticks. Each smelt has a one-in-two chance, subject to
 * M3Config settings, of leaving the input unconsumed. Energy, both timers and the slots are saved
 * to NBT.
 */
package project.studio.manametalmod.dark_magic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;

public class TileEntityDarkSteelFurnace extends TileEntity implements ISidedInventory, IDarkEnergyUse {
	private ItemStack[] inventory;
	public int cookTime;
	public DarkEnergy power;
	public int darkTime = 0;
	public final static int maxCookTime = 100;

	@Override
	public int[] func_94128_d(int solt) {
		switch (solt) {
		case 0:
			return new int[] { 1 };
		case 1:
			return new int[] { 0 };
		default:
			return new int[] { 0 };
		}
	}

	public TileEntityDarkSteelFurnace() {
		this.inventory = new ItemStack[this.func_70302_i_()];
		this.power = new DarkEnergy(0);
	}

	public int func_70302_i_() {
		return 2;
	}

	public ItemStack func_70301_a(int id) {
		return this.inventory[id];
	}

	public ItemStack func_70298_a(int index, int count) {
		if (this.inventory[index] != null) {
			if (this.inventory[index].field_77994_a <= count) {
				ItemStack itemstack = this.inventory[index];
				this.inventory[index] = null;
				return itemstack;
			}
			ItemStack itemstack = this.inventory[index].func_77979_a(count);
			if (this.inventory[index].field_77994_a == 0) {
				this.inventory[index] = null;
			}
			return itemstack;
		}
		return null;
	}

	public ItemStack func_70304_b(int index) {
		if (this.inventory[index] != null) {
			ItemStack itemstack = this.inventory[index];
			this.inventory[index] = null;
			return itemstack;
		}
		return null;
	}

	public void func_70299_a(int index, ItemStack stack) {
		this.inventory[index] = stack;
		// Oversized stacks are cut down to the 64-item limit.
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	public String func_145825_b() {
		return "";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile is still at its position and the player is within a squared
		// distance of 64, that is 8 blocks of the block's centre.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e((double) this.field_145851_c + 0.5, (double) this.field_145848_d + 0.5, (double) this.field_145849_e + 0.5) <= 64.0;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	public boolean func_102007_a(int side, ItemStack stack, int direction) {
		return true;
	}

	public boolean func_102008_b(int side, ItemStack stack, int direction) {
		return true;
	}

	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
		// The array is rebuilt first so that slots missing from the tag end up empty, and entries
		// with out-of-range slot bytes are skipped.
		this.inventory = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte slot = nbttagcompound1.func_74771_c("Slot");
			if (slot >= 0 && slot < this.inventory.length) {
				this.inventory[slot] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
		this.cookTime = tag.func_74765_d("CookTime");
		this.darkTime = tag.func_74765_d("darkTime");
		this.power = new DarkEnergy(tag.func_74762_e("DarkEnergy"));
	}

	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		// Both timers are stored as shorts.
		tag.func_74777_a("CookTime", (short) this.cookTime);
		tag.func_74777_a("darkTime", (short) this.darkTime);
		tag.func_74768_a("DarkEnergy", this.power.getEnergy());
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < this.inventory.length; ++i) {
			if (this.inventory[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.inventory[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}
		tag.func_74782_a("Items", nbttaglist);
	}

	public void func_145845_h() {
		if (!this.field_145850_b.field_72995_K) {
			// cookTime keeps its progress while smelting is blocked, but darkTime still counts
			// down, so energy keeps being spent while nothing can smelt.
			if (darkTime > 0) {// 如果时间大于0
				if (canSmelt()) {
					this.cookTime++;
					if (this.cookTime >= maxCookTime) {
						this.smeltItem();
						this.cookTime = 0;
					}
				}
				darkTime--;
			} else {
				// Needs at least 2 energy. The refuel tick itself does no cooking, so 100 cooking
				// ticks take 34 refuels, about 68 energy.
				if (power.getEnergy() > 1) {
					darkTime = 3;
					power.removeEnergy(2);
				}
			}
		}
	}

	public void smeltItem() {
		if (canSmelt()) {
			ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(inventory[0]);
			if (this.inventory[1] == null) {
				this.inventory[1] = itemstack.func_77946_l();
				// A successful roll adds one to the input, so the decrement below leaves the input
				// count unchanged.
				if (addMultipleOut(inventory[1])) {
					this.inventory[0].field_77994_a++;
				}
			} else if (this.inventory[1].func_77973_b() == itemstack.func_77973_b()) {
				this.inventory[1].field_77994_a += itemstack.field_77994_a;
				if (addMultipleOut(inventory[1])) {
					this.inventory[0].field_77994_a++;
				}
			}
			this.inventory[0].field_77994_a--;

			if (this.inventory[0].field_77994_a <= 0) {
				this.inventory[0] = null;
			}
		}
	}

	private boolean canSmelt() {
		if (this.inventory[0] == null) {
			return false;
		} else {
			ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(this.inventory[0]);
			if (itemstack == null)
				return false;
			if (this.inventory[1] == null)
				return true;
			if (!this.inventory[1].func_77969_a(itemstack))
				return false;
			// For example, 63 in the output plus a 1-item result gives 64, which is still allowed;
			// the sum must fit both the slot limit and the item's own stack size.
			int result = inventory[1].field_77994_a + itemstack.field_77994_a;
			return (result <= func_70297_j_() && result <= inventory[1].func_77976_d());
		}
	}

	public boolean addMultipleOut(ItemStack items) {
		// Rolls only on the server; nextInt(2) gives a one-in-two chance.
		if (!this.field_145850_b.field_72995_K)
			if (this.field_145850_b.field_73012_v.nextInt(2) == 0) {
				if (canCopy(items)) {
					return true;
				}
			}
		return false;
	}

	public boolean canCopy(ItemStack items) {
		String[] ore = MMM.getItemOreDictionaryName(items);
		// Items whose ore-dictionary names pass the ingot, nugget and dust check follow the ore
		// setting alone. Any other item needs the item setting and a money value no greater than
		// the configured maximum.
		if (ore != null && MMM.isStringStartFromArray(ore, "ingot", "nugget", "dust")) {
			return M3Config.DarkFurnaceCopyOres;
		}

		return M3Config.DarkFurnaceCopyItem && MMM.getItemStackMoneyValue(items) <= M3Config.DarkFurnaceMaxCopyValue;
	}

	@Override
	public boolean needEnergy() {
		// Requests energy only below the 200 cap and only while the input slot holds something.
		return this.power.getEnergy() < this.getMaxEnergy() && this.inventory[0] != null;
	}

	@Override
	public void onImportEnergy() {
	}

	@Override
	public void addEnergy(DarkEnergy energy) {
	}

	@Override
	public int getMaxEnergy() {
		return 200;
	}

	@Override
	public DarkEnergy getEnergy() {
		return this.power;
	}

	@Override
	public boolean canImport() {
		return true;
	}
}
