/*
 * Block entity that strengthens a gear item using a fee, a material and a random roll. Slot 0
 * holds the gear and slot 1 the material. tryStart checks the material count, takes the fee from
 * the player's money and flags the run. The server tick then counts 40 ticks and calls done, which
 * consumes material and rolls against the success table to raise the ArmorStrengthen level stored
 * in the gear's NBT. The inventory is saved along with the flag and timer, and no slot is exposed
 * to automation from any side.
 */
package project.studio.manametalmod.produce.forge;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemToolArmorBase;
import project.studio.manametalmod.items.armor.ItemToolArmorSpecial;

public class TileEntityArmorTable extends TileEntity implements ISidedInventory {

	public boolean isStart = false;
	/**
	 * Four slots, though only the first two are read by the strengthening logic.
	 */
	ItemStack[] items = new ItemStack[4];
	public int time = 0;
	public static final int max_strengthen = 15;

	/**
	 * Percent chance indexed by the current level: level 0 always succeeds, level 9 succeeds half
	 * the time, and the last entry is 0.
	 */
	public static final int[] success = new int[] { 100, 95, 90, 85, 80, 75, 70, 65, 60, 50, 40, 30, 25, 20,
			15, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 1, 1, 1, 1, 0 };

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		isStart = NBTHelp.getBooleanSafe("isStart", nbt, false);
		time = NBTHelp.getIntSafe("time", nbt, 0);
		NBTTagList itemList = nbt.func_150295_c("Items", 10);
		// The array is recreated at its own current length before loading, so slots missing from
		// the tag end up empty. Slot numbers out of range are skipped.
		this.items = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < itemList.func_74745_c(); i++) {
			NBTTagCompound itemTag = itemList.func_150305_b(i);
			byte slotByte = itemTag.func_74771_c("Slot");
			if (slotByte >= 0 && slotByte < this.items.length) {
				this.items[slotByte] = ItemStack.func_77949_a(itemTag);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74757_a("isStart", isStart);
		nbt.func_74768_a("time", time);
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(itemTag);
				itemList.func_74742_a(itemTag);
			}
		}
		nbt.func_74782_a("Items", itemList);
	}

	public EntityPlayer player;

	public void tryStart(EntityPlayer player, ManaMetalModRoot root) {
		int money = 0;
		// Nothing happens while a run is active or if either slot is empty. Too few strengthen
		// stones returns before any money is taken.
		if (!isStart && items[0] != null && items[1] != null) {
			if (items[1].func_77973_b() == ItemCraft10.StrengthenStone
					&& items[1].field_77994_a < getNowLV(items[0]) + 1) {
				return;
			}
			// If the player cannot afford the fee, nothing is charged and the table stays idle.
			money = getNeedMoney(items[0]);
			if (root.money.getMoney() >= money) {
				root.money.addMoney(-money, MoneySourceType.ArmorRefine);
				this.isStart = true;
			}
		}
	}

	@Override
	public void func_145845_h() {
		if (this.field_145850_b.field_72995_K) {
			return;
		}
		if (isStart) {
			time++;
			// time counts up to 40 before done runs, so a run lasts 40 ticks and the timer
			// restarts at 0.
			if (time > 39) {
				time = 0;
				done();
			}
		}
	}

	public void done() {
		isStart = false;
		if (items[0] != null && items[1] != null) {
			int stLV = 0;
			if (items[0].func_77942_o() && items[0].func_77978_p().func_150297_b("ArmorStrengthen", 3)) {
				stLV = items[0].func_77978_p().func_74762_e("ArmorStrengthen");
			}
			// The stone count is checked again because slot 1 may have changed during the run.
			// isStart is already cleared and the fee was taken in tryStart, so a failed check ends
			// the run with the money spent.
			if (items[1] != null && items[1].func_77973_b() == ItemCraft10.StrengthenStone) {
				if (items[1].field_77994_a < stLV + 1) {// 装备矿石不够
					return;
				}
			}
			// The cost is level + 1 items from slot 1, whatever that item is. They are taken
			// before the roll, so material is spent on a failure too.
			items[1].field_77994_a -= stLV + 1;
			if (items[1].field_77994_a <= 0) {
				items[1] = null;
			}

			int success = 0;
			if (stLV < TileEntityArmorTable.success.length) {
				success = TileEntityArmorTable.success[stLV];
			}

			// nextInt(100) gives 0 to 99, so a table value of 60 succeeds on 60 of the 100
			// outcomes.
			if (field_145850_b.field_73012_v.nextInt(100) < success) {
				// At the cap of 15, a success still plays the success sound but leaves the level
				// unchanged.
				if (stLV < max_strengthen) {
					if (items[0].func_77942_o()) {
						items[0].func_77978_p().func_74768_a("ArmorStrengthen", stLV + 1);
					} else {
						NBTTagCompound tag = new NBTTagCompound();
						tag.func_74768_a("ArmorStrengthen", stLV + 1);
						items[0].func_77982_d(tag);
					}
				}
				MMM.playSoundFromServer(field_145850_b, MMM.getMODID() + ":roll_1", new Pos(this), 1, 1,
						3D);
			} else {
				MMM.playSoundFromServer(field_145850_b, MMM.getMODID() + ":roll_2", new Pos(this), 1, 1,
						3D);
			}

		}
	}

	/**
	 * The fee is needLV × 100 × level⁴, with the level raised to at least 1, and special armor
	 * always counts as needLV 70. Gear with needLV 30 at level 3 costs 30 × 100 × 81 = 243000, and
	 * the same gear at level 0 costs 3000.
	 */
	public static int getNeedMoney(ItemStack item) {
		int nowLV = getNowLV(item);
		int needLV = 1;
		if (item.func_77973_b() instanceof ItemToolArmorBase) {
			needLV = ((ItemToolArmorBase) item.func_77973_b()).needLV;
		}
		if (item.func_77973_b() instanceof ItemToolArmorSpecial) {
			needLV = 70;
		}
		if (nowLV < 1) {
			nowLV = 1;
		}

		int money = (int) Math.pow(nowLV, 4);

		return needLV * 100 * money;
	}

	public static int getNowLV(ItemStack item) {
		int stLV = 0;
		if (item.func_77942_o() && item.func_77978_p().func_150297_b("ArmorStrengthen", 3)) {
			stLV = item.func_77978_p().func_74762_e("ArmorStrengthen");
		}
		return stLV;
	}

	/** 获得当前强化等级的攻击力加成显示 **/
	public static int getAttackFX(ItemStack item) {
		float nowLV = getNowLV(item);
		float needLV = 1f;
		double success = 0;
		if (item.func_77973_b() instanceof ItemToolArmorBase) {
			needLV = ((ItemToolArmorBase) item.func_77973_b()).needLV;
		}
		if (item.func_77973_b() instanceof ItemToolArmorSpecial) {
			needLV = 70f;
		}
		// The displayed bonus is (1 + level)^2.15 × (needLV + 50) / 1000, truncated. Level 9 on
		// special armor gives 141.25 × 120 × 0.001 ≈ 16.95, shown as 16, while level 0 with needLV
		// 1 shows 0.
		success = Math.pow(1 + nowLV, 2.15);
		return (int) (success * (needLV + 50) * 0.001);
	}

	/** 获得当前强化等级的成功率显示 **/
	public static int getSuccess(ItemStack item) {
		// Uses the same table, with a fallback of 0 past its end, as done does, so the displayed
		// chance matches the real roll.
		int lv = (int) getNowLV(item);
		// Reads the chance for the current level from the success table.
		return lv < TileEntityArmorTable.success.length ? TileEntityArmorTable.success[lv] : 0;
	}

	@Override
	public int func_70302_i_() {
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.items[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		// Asking for at least the whole stack hands over the stack object itself and empties the
		// slot.
		if (items[slot] != null) {
			if (items[slot].field_77994_a <= amount) {
				ItemStack itemstack = items[slot];
				items[slot] = null;
				return itemstack;
			}
			ItemStack itemstack = items[slot].func_77979_a(amount);
			if (items[slot].field_77994_a == 0) {
				items[slot] = null;
			}

			return itemstack;
		}
		return null;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (this.items[slot] != null) {
			ItemStack itemstack = items[slot];
			items[slot] = null;
			return itemstack;
		}
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack item) {
		this.items[slot] = item;
	}

	@Override
	public String func_145825_b() {
		return this.getClass().getSimpleName();
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this block entity is still the one at its position and the player is
		// within 8 blocks (squared distance 64).
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this

				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D,
						this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public int[] func_94128_d(int side) {
		// No side exposes any slot, and insertion and extraction are both refused, so automated
		// item transfer cannot reach the table.
		return new int[] {};
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return false;
	}

}
