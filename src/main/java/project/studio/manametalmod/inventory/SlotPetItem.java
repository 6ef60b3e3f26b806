/*
 * A one-item slot in the pet container, backed by NbtBaubles, with two roles chosen by type. Type
 * 4 holds the pet egg and types below 4 hold pet items. Putting an egg in sets the shared
 * pet.canPutArmor flag that item slots need before they accept anything. Taking the egg out clears
 * that flag, returns pet item slots 37 to 40 to the player and removes the player's nearby pets.
 * Every item put in or taken out of an item slot is passed to wearItem or disrobeItem on the
 * backing inventory.
 */
package project.studio.manametalmod.inventory;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.entity.nbt.NbtBaubles;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.pet.ItemPetEgg;

/** 宠物的物品栏 */
class SlotPetItem extends Slot {
	/**
	 * Slot role: 4 is the egg slot, values below 4 are pet item slots, and any other value accepts
	 * nothing.
	 */
	public int type;
	public ContainerPet pet;
	public NbtBaubles IInventory;
	EntityPlayer player;
	/**
	 * Level checked against each item's getNeedLV when it is placed.
	 */
	int playerLV;

	public SlotPetItem(NbtBaubles nbtBaubles, int ID, int X, int Y, int type, ContainerPet pet, EntityPlayer player, int playerLV) {
		super(nbtBaubles, ID, X, Y);
		this.player = player;
		this.type = type;
		this.pet = pet;
		this.IInventory = nbtBaubles;
		this.playerLV = playerLV;
	}

	@Override
	public int func_75219_a() {
		return 1;
	}

	@Override
	public void func_82870_a(EntityPlayer player, ItemStack items) {
		super.func_82870_a(player, items);
		// Removing the egg blocks pet items first, then unequips and hands back whatever sits in
		// container slots 37 to 40.
		if (this.type == 4) {
			pet.canPutArmor = false;
			for (int s = 0; s < 4; s++) {
				if (pet.ManaItem.func_70301_a(37 + s) != null) {
					ItemStack item = pet.ManaItem.func_70301_a(37 + s).func_77946_l();
					// Each copy is unequipped from NbtBaubles before the same copy goes to the
					// player, and then the container slot is set to null.
					IInventory.disrobeItem(item);
					MMM.addItemToPlayer(item, player);
					pet.ManaItem.func_70299_a(37 + s, null);
				}
			}
			// Every EntityPet within 32 blocks whose owner is this player is removed, not only one
			// pet.
			List<EntityLivingBase> pets = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32);
			for (int s = 0; s < pets.size(); s++) {
				if (pets.get(s) instanceof EntityPet) {
					if (((EntityPet) pets.get(s)).func_70902_q() == player) {
						pets.get(s).func_70106_y();
					}
				}
			}

		} else {
			if (items != null) {
				// A copy of the taken stack is unequipped, so the stack now held by the player is
				// not the one passed on.
				IInventory.disrobeItem(items.func_77946_l());
			}
		}
	}

	/**
	 * Refuses an item already present anywhere in the backing inventory, then checks the player's
	 * level; for example playerLV 10 accepts an item needing 10 but not one needing 11.
	 */
	public boolean canAdd(ItemStack item, IMagicItem targetitem) {
		// 这个物品栏唯一性的判定
		if (item.func_77973_b() == OpToolCore.magicitemOP) {
			for (int s = 0; s < this.field_75224_c.func_70302_i_(); s++) {
				if (this.field_75224_c.func_70301_a(s) != null) {
					if (MMM.isItemStackEqual(this.field_75224_c.func_70301_a(s), item)) {
						return false;
					}
				}
			}
			return this.playerLV >= targetitem.getNeedLV(item, player);
		} else {
			for (int s = 0; s < this.field_75224_c.func_70302_i_(); s++) {
				if (this.field_75224_c.func_70301_a(s) != null) {
					if (MMM.isItemStackEqualNoNBT(this.field_75224_c.func_70301_a(s), item)) {
						return false;
					}
				}
			}
			return this.playerLV >= targetitem.getNeedLV(item, player);
		}
	}

	@Override
	public boolean func_75214_a(ItemStack item) {
		// While the player holds a stack on the cursor, an occupied slot refuses it, so an item is
		// not swapped in over another.
		if (player.field_71071_by.func_70445_o() != null) {
			if (this.func_75211_c() != null) {
				return false;
			}
		}
		if (this.type == 4) {
			return item.func_77973_b() instanceof ItemPetEgg;
		} else if (this.type < 4 && item.func_77973_b() instanceof IMagicItem) {
			IMagicItem magic = (IMagicItem) item.func_77973_b();
			// An item slot needs a Pet_items type, an egg already in place (canPutArmor) and a
			// passing canAdd check.
			return magic.getType(item) == ManaItemType.Pet_items && pet.canPutArmor && canAdd(item, magic);
		}
		return false;
	}

	@Override
	public void func_75215_d(ItemStack item) {
		super.func_75215_d(item);
		if (item != null) {
			// Filling the egg slot only opens the item slots; an item slot instead equips a copy,
			// with true passed to wearItem.
			if (this.type == 4) {
				pet.canPutArmor = true;
			} else {
				this.IInventory.wearItem(item.func_77946_l(), true);
			}
		}
	}

}
