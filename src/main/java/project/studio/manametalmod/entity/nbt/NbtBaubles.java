/*
 * Keeps a player's 56-slot accessory inventory, exposes it through Minecraft's IInventory
 * interface and saves it to NBT as a list of slot-tagged stacks. On the server, updateItem
 * compares each slot with a snapshot from its previous pass, and for each changed slot removes the
 * old item's bonuses through disrobeItem and adds the new one's through wearItem. Those bonuses go
 * through setEffect into apply, which adds each effect's value, negated on removal, to the shared
 * ManaMetalModRoot stat parts, usually followed by a send2 call on the changed part.
 */
package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFishIngRod;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.archeology.IAntiquities;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.ItemEffect;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.soulinherit.ISoulRemember;

import tw.pearki.mcmod.muya.common.SendType;

public class NbtBaubles extends EntityNBTBaseM3 implements IInventory {

	/**
	 * Owning stat root; wearing and removing items read and change its carrer and mana parts.
	 */
	private final ManaMetalModRoot obj;

	/**
	 * One entry per slot, with the length fixed in the constructor from func_70302_i_ (56); null
	 * means an empty slot.
	 */
	public final ItemStack[] items;

	/**
	 * Snapshot of items from the last updateItem pass; slots are compared by reference, so a new
	 * ItemStack object counts as a change even when it equals the old one.
	 */
	private ItemStack[] items_old;
	
	public List<String> BaublesKit = new ArrayList<String>();

	public boolean needUpdate = false;

	/**
	 * Fixed slot indices: getDeputyItems reads 35, and the deputy weapon lives in 36.
	 */
	public final static int FishRodItem = 35;
	public final static int DeputyWeapon= 36;

	public boolean updateBackitem = false;
	public Item openBack = null;

	public NbtBaubles(ManaMetalModRoot obj) {
		this.obj = obj;
		items = new ItemStack[func_70302_i_()];

	}

	
	
	@Override
	public int func_70302_i_() {
		return 56;
	}

	public Class<? extends EntityLivingBase> AddChildCondition() {

		return EntityPlayer.class;
	}

	/**
	 * Reads slot 35 (FishRodItem), not the deputy weapon slot.
	 */
	public ItemStack getDeputyItems() {
		return this.items[FishRodItem];
	}

	public void setDeputyItems(ItemStack item) {
	}
	
	public ItemStack getDeputyWeapon() {
		return this.items[DeputyWeapon];
	}

	public void setDeputyWeapon(ItemStack item) {
		// Stores the stack without calling wearItem or disrobeItem, so the stat change waits until
		// updateItem sees the new reference.
		this.items[DeputyWeapon] = item;
		send2();
	}
	
	public void send2() {
		// Sends only when the owning entity is a server-side player; otherwise nothing happens.
		if (entity instanceof EntityPlayerMP)
			SendTo((EntityPlayerMP) entity);
	}


	/**
	 * Slots outside 0..55 are skipped, so a bad slot byte cannot write past the array; slots
	 * absent from the list are emptied.
	 */
	public void LoadNBT(NBTTagCompound nbt) {
		final NBTTagList list = nbt.func_150295_c("Items", 10);
		// Stacks are replaced without calling wearItem or disrobeItem; bonuses change only when
		// updateItem later compares against its snapshot.
		clearAllItems();
		for (int s = 0; s < list.func_74745_c(); ++s) {
			final NBTTagCompound temp = list.func_150305_b(s);
			final byte b0 = temp.func_74771_c("Slot");
			if ((b0 >= 0) && (b0 < this.items.length)) {
				this.items[b0] = ItemStack.func_77949_a(temp);

			}
		}
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();

		for (int s = 0; s < this.items.length; ++s) {
			if (items[s] != null) {
				final NBTTagCompound temp = new NBTTagCompound();
				// Only occupied slots are written, each tagged with its index; indices 0..55 fit
				// in a byte, and LoadNBT puts each stack back at that index.
				temp.func_74774_a("Slot", (byte) s);
				this.items[s].func_77955_b(temp);
				list.func_74742_a(temp);
			}
		}
		nbt.func_74782_a("Items", list);

	}

	public void updateItem() {
		if(GetSide().isServer()) {
		// The first pass only takes the snapshot, so the loop below finds no differences then and
		// calls wearItem for none of the items already in place.
		if (this.items_old == null) {
			this.items_old = items.clone();
		}
		for (int i = 0; i < items_old.length; i++) {
			// Undoing the old stack before applying the new one keeps totals from counting both;
			// e.g. replacing ring A with ring B in slot 3 subtracts A's bonuses and then adds B's.
			if (items_old[i] != items[i]) {
				if (items_old[i] != null) {
					disrobeItem(items_old[i]);
				}
				if (items[i] != null) {
					wearItem(items[i], true);
				}
				// Updating the snapshot slot by slot means each change is handled once, on the
				// pass that first sees it.
				items_old[i] = items[i];
			}
		}
		}
	}

	public void Update() {

	}

	/**
	 * 读取物品上飞行魔法的数值，没有则为0
	 */
	public static int hasFlyMagic(ItemStack item) {
		// A stack with no NBT compound returns 0 before any lookup, and a flydata entry that fails
		// the type check also gives 0.
		boolean flag=item.func_77942_o();
		if (flag&&item.func_77978_p().func_150297_b("flydata", 3))
			return item.func_77978_p().func_74762_e("flydata");
		return 0;
	}

	/**
	 * Adds count to the stat picked by type; setEffect passes a negated count on removal, so this
	 * one switch both adds and undoes bonuses. Where count itself is cast, as for crit, (int)
	 * truncates toward zero, so 2.7 adds 2 and the matching -2.7 subtracts 2.
	 */
	public static void apply(MagicItemType type, ManaMetalModRoot root, float count,EntityPlayer player) {
		switch (type) {
		case attackMultiplier:
			root.carrer.addattackMultiplier(count);
			break;
		case avoid:
			root.avoid.addAvoid((int) count);
			break;
		case crit:
			root.crit.addCrit((int) count);
			break;
		case defenseMultiplier:
			root.carrer.adddefenseMultiplier(count);
			break;
		case holyAttack:
			root.carrer.addholyAttack(count);
			break;
		case magicAttack:
			root.carrer.addmagicAttack(count);
			break;
		case magicDefense:
			root.defe.addDefe((int) count);
			break;
		case physicalAttack:
			root.carrer.addphysicalAttack(count);
			break;
		case backstabDamage:
			root.carrer
					.setBackstabDamage(root.carrer.getBackstabDamage() + count);
			break;
		case critDamage:
			root.carrer.setCritDamage(root.carrer.getCritDamage() + count);
			break;
		case manaMax:
			root.mana.setMagicMax(root.mana.getMagicMax() + (int) count);
			break;
		case manaReply:
			root.mana.addRep(count);
			break;
		case dropRate:
			root.carrer.setDropRate(root.carrer.getDropRate() + (int) count);
			break;
		case healthRecovery:
			root.carrer.setHealthRecovery(root.carrer.getHealthRecovery()
					+ count);
			break;
		case maxSP:
			root.carrer.setSPMax(root.carrer.getSPMax() + (int) count);
			break;
		case HP:
			root.carrer.addExtraHP((int) count);
			// Besides carrer's extra HP, the unrounded count is also passed to
			// CareerCore.setModPointUseRanUUID.
			CareerCore.setModPointUseRanUUID(player, ItemEffect.HP,count);
			break;
		case hpReply:
			root.carrer.setHpReply(root.carrer.getHpReply() + count);
			break;
		case magicRelief:
			root.mana.setMagicRelief(root.mana.getMagicRelief() + count);
			break;
		case penetrate:
			root.carrer.setPenetrate((int) (root.carrer.getPenetrate() + count));
			root.carrer.send2();
			break;
		case cold:
			root.mana.cold += count;
			root.mana.send2();
			break;
		case hot:
			root.mana.hot += count;
			root.mana.send2();
			break;

		case EXP:
			root.carrer.exp_add += count;
			root.carrer.send2();
			break;
		case fatigue:
			root.mana.setOxygenMax((int) (root.mana.getOxygenMax() + count));
			break;

		case water:
			root.mana.setWaterMax((int) (root.mana.getWaterMax() + count));
			break;

		case MaxDamage:
			root.carrer
					.setMAXdamage((int) (root.carrer.getMAXdamage() + count));
			break;
		case Insight:
			root.carrer.addInsight(count);
			break;
		case Willpower:
			root.carrer.addWillpower(count);
			root.carrer.send2();
			break;
		case craft:
			root.carrer.addcraft(count);
			root.carrer.send2();
			break;
		case maxWeight:
			root.mana.maxWeight += count;
			root.mana.send2();
			break;
		case FinalAttack:
			root.carrer.finalDamage += count;
			root.carrer.send2();
			break;
		case flydata:
			root.mana.max_fly += count;
			root.mana.send2();
			break;

		case health:
			root.mana.setFatigueMax((int) (root.mana.getFatigueMax() + count));
			root.mana.send2();
			break;
		case MaxBloodData:
			root.carrer.bloodDataMax +=count;
		    root.carrer.send2();
		    break;
		case boss_attack:
			root.carrer.boss_attack +=count;
			root.carrer.send2();
		    break;	
		case boss_attackMultiplier:
			root.carrer.boss_attackMultiplier +=count;
			root.carrer.send2();
		    break;	
		case monster_attack:
			root.carrer.monster_attack +=count;
			root.carrer.send2();
		    break;	
		case monster_attackMultiplier:
			root.carrer.monster_attackMultiplier +=count;
			root.carrer.send2();
			break;
		case light_power:
			root.carrer.light_power +=count;
			root.carrer.send2();
			break;
		case light_shield:
			root.carrer.light_shield +=count;
			root.carrer.send2();
			break;
		case career_increase:
			root.carrer.career_increase +=count;
			root.carrer.send2();
			break;
		case boss_final_attackMultiplier:
			root.carrer.boss_final_attackMultiplier +=count;
			root.carrer.send2();
			break;
		case monster_final_attackMultiplier:
			root.carrer.monster_final_attackMultiplier +=count;
			root.carrer.send2();
			break;
		case skill_cooddown:
			root.carrer.skill_cooddown +=count;
			root.mana.send2();
			break;
		case maxCurseDevour:
			root.mana.max_curseDevour +=count;
			root.mana.send2();
			break;
		case mixAttack:
			// mixAttack raises both magic and physical attack by the full count.
			root.carrer.addmagicAttack(count);
			root.carrer.addphysicalAttack(count);
			break;
		case pointPower:
			// Each point stat runs CareerCore.poitnBaseEffect and also adds the count to
			// pointEquipment at that point's ordinal.
			CareerCore.poitnBaseEffect(player,root,CareerCore.CareerPoint.Power,(int)count, false);
			root.carrer.pointEquipment[CareerCore.CareerPoint.Power.ordinal()]+=count;
			root.carrer.send2();
			break;
		case pointAgile:
			CareerCore.poitnBaseEffect(player,root,CareerCore.CareerPoint.Agile,(int)count, false);
			root.carrer.pointEquipment[CareerCore.CareerPoint.Agile.ordinal()]+=count;
			root.carrer.send2();
			break;
		case pointWisdom:
			CareerCore.poitnBaseEffect(player,root,CareerCore.CareerPoint.Intelligence,(int)count, false);
			root.carrer.pointEquipment[CareerCore.CareerPoint.Intelligence.ordinal()]+=count;
			root.carrer.send2();
			break;
		case pointWis:
			CareerCore.poitnBaseEffect(player,root,CareerCore.CareerPoint.Wis,(int)count, false);
			root.carrer.pointEquipment[CareerCore.CareerPoint.Wis.ordinal()]+=count;
			root.carrer.send2();
		break;
		case pointCon:
			CareerCore.poitnBaseEffect(player,root,CareerCore.CareerPoint.Con,(int)count, false);
			root.carrer.pointEquipment[CareerCore.CareerPoint.Con.ordinal()]+=count;
			root.carrer.send2();
		break;
		case InvincibilityFrames:
			root.carrer.InvincibilityFrames +=count;
			root.carrer.send2();
			break;
			// Types without a case change nothing.
			default:
			 break;
		}
	}

	/** 处理法术 */
	public static void setEffect(List<IMagicEffect> list,
			ManaMetalModRoot root, ItemStack item,boolean isDrop,EntityPlayer player) {
		/** 源自飞行魔法 */
		int flydata = hasFlyMagic(item);
		// Fly capacity comes from the stack's NBT, not from the effect list, so it is applied even
		// when list is null or empty.
		if (flydata > 0) {
			if (isDrop) {
				root.mana.max_fly -= flydata;
			} else {
				root.mana.max_fly += flydata;
			}
			root.mana.send2();
		}
		if (list == null || list.isEmpty())
			return;
		int size = list.size();
		for (int s = 0; s < size; s++) {
			IMagicEffect ime = list.get(s);
			float count = ime.getValue();
			if (isDrop) {
				// Negating on removal makes apply undo what wearing added, e.g. +5 crit on wear
				// and -5 on removal.
				count *= -1;
			}
			apply(ime.getType(), root, count,player);
		}
	}

	public void doFishingRod(ItemStack item, boolean is_add) {
		// Rod attack is added to or taken from both physical and magic attack; stacks that are not
		// rods change nothing.
		if (item.func_77973_b() instanceof IFishIngRod) {
			int data = ((IFishIngRod) item.func_77973_b()).getAttack();
			if (is_add) {
				obj.carrer
						.setPhysicalAttack(obj.carrer.getPhysicalAttack()
								+ data);
				obj.carrer.setMagicAttack(obj.carrer.getMagicAttack() + data);
			} else {
				obj.carrer
						.setPhysicalAttack(obj.carrer.getPhysicalAttack()
								- data);
				obj.carrer.setMagicAttack(obj.carrer.getMagicAttack() - data);
			}
		}
	}

	public boolean canWearItem(ItemStack item) {
		// Always refuses on the client. Rods need no level check; for the three item interfaces,
		// tested in order, carrer's level must be at least the item's needed level; any other
		// item, a null stack or a non-player entity is refused.
		if (!GetSide().isServer())
			return false;
		if(item!=null&&entity instanceof EntityPlayer)	{
		if (item.func_77973_b() instanceof IFishIngRod) {
			return true;
		}
		if (item.func_77973_b() instanceof IMagicItem) {
		IMagicItem items =(IMagicItem)item.func_77973_b();
		return obj.carrer.getLv() >= items.getNeedLV(item,(EntityPlayer) entity);
		}
		if (item.func_77973_b() instanceof IAntiquities) {
		IAntiquities items =(IAntiquities)item.func_77973_b();
		return obj.carrer.getLv() >= items.getNeedLV(item,(EntityPlayer) entity);
		}
		if (item.func_77973_b() instanceof ISoulRemember) {
		ISoulRemember items =(ISoulRemember)item.func_77973_b();
		return obj.carrer.getLv() >= items.getNeedLV(item,(EntityPlayer) entity);
		}

			 }
		return false;
	}
	
	
	public void wearItem(ItemStack item, boolean sound) {
		if (!GetSide().isServer())
			return;
		if(item==null)return;
			// A rod returns here, so it never reaches the interface checks below even if its class
			// also implements one.
			if (item.func_77973_b() instanceof IFishIngRod) {
				doFishingRod(item, true);
				if (sound)
					MMM.playSoundFromServer(entity.field_70170_p, MMM.getMODID()
							+ ":armor", entity.field_70165_t, entity.field_70163_u,
							entity.field_70161_v, 1, 1, 2);
				return;
			}
			// The three checks are independent: an item implementing several interfaces gets each
			// one's effects and onEquipment call, and the sound can play more than once.
			if (item.func_77973_b() instanceof IMagicItem) {
				IMagicItem items =(IMagicItem)item.func_77973_b();
		setEffect(items.getItemEffect(item), obj, item,false,(EntityPlayer) entity);
		items.onEquipment(item, (EntityLivingBase) entity);
		if (sound)
			MMM.playSoundFromServer(entity.field_70170_p, MMM.getMODID()
					+ ":armor", entity.field_70165_t, entity.field_70163_u,
					entity.field_70161_v, 1, 1, 2);
			 }
			if (item.func_77973_b() instanceof IAntiquities) {
				IAntiquities items =(IAntiquities)item.func_77973_b();
				 setEffect(items.getItemEffect(item), obj, item,false,(EntityPlayer) entity);
				 items.onEquipment(item,  (EntityLivingBase) entity);
				if (sound)
					MMM.playSoundFromServer(entity.field_70170_p, MMM.getMODID()
					+ ":armor", entity.field_70165_t, entity.field_70163_u,
					entity.field_70161_v, 1, 1, 2);
			 }
			
			if (item.func_77973_b() instanceof ISoulRemember) {
				ISoulRemember items =(ISoulRemember)item.func_77973_b();
				 setEffect(items.getItemEffect(item), obj, item,false,(EntityPlayer) entity);
				 items.onEquipment(item, (EntityLivingBase) entity);
				if (sound)
					MMM.playSoundFromServer(entity.field_70170_p, MMM.getMODID()
					+ ":armor", entity.field_70165_t, entity.field_70163_u,
					entity.field_70161_v, 1, 1, 2);
			 }
	}

	public void disrobeItem(ItemStack item) {
		if (!GetSide().isServer())
			return;
		if(item==null)return;
		// Mirrors wearItem: a rod returns early and only loses its attack bonus.
		if (item.func_77973_b() instanceof IFishIngRod) {
			doFishingRod(item, false);
			return;
		}
		if (item.func_77973_b() instanceof IMagicItem) {
			IMagicItem items =(IMagicItem)item.func_77973_b();
			setEffect(items.getItemEffect(item), obj, item,true,(EntityPlayer) entity);
		 items.onDisrobe(item, (EntityLivingBase) entity);
		}
		if (item.func_77973_b() instanceof IAntiquities) {
			IAntiquities items =(IAntiquities)item.func_77973_b();
			 setEffect(items.getItemEffect(item), obj, item,true,(EntityPlayer) entity);
			 items.onDisrobe(item,  (EntityLivingBase) entity);
	}
		if (item.func_77973_b() instanceof ISoulRemember) {
			ISoulRemember items =(ISoulRemember)item.func_77973_b();
			 setEffect(items.getItemEffect(item), obj, item,true,(EntityPlayer) entity);
			 items.onDisrobe(item, (EntityLivingBase) entity);
	}
		// Runs after every non-rod removal: a fly total of 0 or less switches off both player
		// capability flags.
		if (obj.mana.max_fly <= 0) {
			((EntityPlayer)entity).field_71075_bZ.field_75101_c = false;
			((EntityPlayer)entity).field_71075_bZ.field_75100_b = false;
		}
	}

	// custom

	public void clearAllItems() {
		// Only empties slots; removed stacks are not passed to disrobeItem here.
		for (int d = 0; d < this.func_70302_i_(); ++d) {
			this.items[d] = null;
		}
	}

	public void clearAllItemsNoPet() {
		for (int s = 0; s < this.func_70302_i_(); ++s) {
			// Slot 41 keeps its stack; every other slot is emptied.
			if (s != 41) {
				this.items[s] = null;
			}
		}
	}

	// interface

	
	@Override
	public ItemStack func_70301_a(int index) {
		return this.items[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int data) {
		// A stack with at most data items is removed whole; otherwise the result comes from
		// func_77979_a(data) and the slot is cleared if the remaining count field reaches 0; an
		// empty slot gives null.
		if (this.items[index] != null) {
			if (items[index].field_77994_a <= data) {
				final ItemStack itemstack = this.items[index];
				this.items[index] = null;
				return itemstack;
			} else {
				final ItemStack itemstack = this.items[index].func_77979_a(
						data);
				if (this.items[index].field_77994_a == 0) {
					this.items[index] = null;
				}
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int index) {
		// Removes and returns the slot's stack, or null if it is empty.
		if (this.items[index] != null) {
			final ItemStack itemstack = this.items[index];
			this.items[index] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack item) {
		this.items[index] = item;
		// The stored stack is clamped in place, so a count above 64 becomes 64 on the caller's
		// object as well.
		if ((item != null) && (item.field_77994_a > this.func_70297_j_())) {
			item.field_77994_a = this.func_70297_j_();
		}
	}

	public String func_145825_b() {
		return "container.ManaItem";
	}

	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	public void func_70295_k_() {
		// Like func_70305_f below, this only pushes the component to the client through send2.
		send2();
	}

	@Override
	public void func_70305_f() {
		send2();
	}

	@Override
	public void func_70296_d() {

	}

	public boolean func_70300_a(EntityPlayer player) {
		boolean flag = true;
		return flag;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack item) {
		// Any stack is accepted for any slot here; level checks are made in canWearItem.
		return true;
	}

	protected void Init() {

	}

	public ManaMetalModRoot getObj() {
		return obj;
	}

}
