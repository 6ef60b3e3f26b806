/*
 * Builds the screen container for a player's worn magic items. The constructor lays out, in order,
 * 42 typed slots backed by the NbtBaubles inventory, 16 warehouse slots, the 36 player inventory
 * slots and the 4 armor slots, so container slot numbers run from 0 to 97 in that order. SlotMana
 * checks type, level and duplicates. It also reports each placement or removal back to NbtBaubles
 * through wearItem and disrobeItem. The baubles needUpdate flag is set while the container is open
 * and cleared when it closes.
 */
package project.studio.manametalmod.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFishIngRod;
import project.studio.manametalmod.api.weapon.ILevelArmor;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.archeology.IAntiquities;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtBaubles;
import project.studio.manametalmod.entity.nbt.NbtWarehouse;
import project.studio.manametalmod.optool.MagicItemOP;
import project.studio.manametalmod.optool.OpToolCore;

public class ContainerManaItem extends Container
{

	private NbtBaubles ManaItem;

	/**
	 * Entry i is the ManaItemType for baubles index i, 47 entries in all. Core is at 36, Pet_items
	 * at 37–41 and Antiquities at 42–46. The constructor gives no slot to indices 37–41.
	 */
	public static final ManaItemType[] slots = new ManaItemType[] { ManaItemType.Ring, ManaItemType.Ring,
			ManaItemType.Ring,
			ManaItemType.Ring,
			ManaItemType.Necklace, ManaItemType.Belt, ManaItemType.Earring, ManaItemType.Cloak, ManaItemType.Special,
			ManaItemType.Special,
			ManaItemType.Special,
			ManaItemType.Special,
			ManaItemType.Shoulder, ManaItemType.Wrist, ManaItemType.Gloves, ManaItemType.Medal, ManaItemType.Bracelet, ManaItemType.Anklet, ManaItemType.Hairpin, ManaItemType.Scarf, ManaItemType.Tattoo, ManaItemType.Sock, ManaItemType.Glasses, ManaItemType.Brooch,
			ManaItemType.KitchenKnife, ManaItemType.CookingKnife, ManaItemType.Forging, ManaItemType.Mirror, ManaItemType.Brewing, ManaItemType.Needle,
			ManaItemType.Pearl,
			ManaItemType.Pearl,
			ManaItemType.Pearl,
			ManaItemType.Pearl,
			ManaItemType.Pearl,
			ManaItemType.FishingRod,
			ManaItemType.Core, ManaItemType.Pet_items, ManaItemType.Pet_items, ManaItemType.Pet_items, ManaItemType.Pet_items, ManaItemType.Pet_items,
			ManaItemType.Antiquities, ManaItemType.Antiquities, ManaItemType.Antiquities, ManaItemType.Antiquities, ManaItemType.Antiquities,
	};

	public ContainerManaItem(InventoryPlayer playerInv, EntityPlayer player, NbtBaubles item, NbtWarehouse ho)
	{
		ManaItem = item;
		// Stays true until the container is closed.
		ManaItem.needUpdate = true;

		int LV = 0;
		// The level is read once here and passed to every SlotMana. Level checks therefore compare
		// against the level the player had when the screen opened.
		LV = item.getObj().carrer.getLv();

		this.func_75146_a(new SlotMana(ManaItem, 0, 123, 22, ManaItemType.Ring, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 1, 123, 42, ManaItemType.Ring, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 2, 123, 62, ManaItemType.Ring, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 3, 123, 82, ManaItemType.Ring, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 4, 102, 22, ManaItemType.Necklace, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 5, 102, 42, ManaItemType.Belt, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 6, 102, 62, ManaItemType.Earring, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 7, 102, 82, ManaItemType.Cloak, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 8, 8, 22, ManaItemType.Special, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 9, 8, 42, ManaItemType.Special, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 10, 8, 62, ManaItemType.Special, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 11, 8, 82, ManaItemType.Special, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 12, 144, 22, ManaItemType.Shoulder, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 13, 144, 42, ManaItemType.Wrist, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 14, 144, 62, ManaItemType.Gloves, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 15, 144, 82, ManaItemType.Medal, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 16, 165, 22, ManaItemType.Bracelet, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 17, 165, 42, ManaItemType.Anklet, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 18, 165, 62, ManaItemType.Hairpin, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 19, 165, 82, ManaItemType.Scarf, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 20, 186, 22, ManaItemType.Tattoo, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 21, 186, 42, ManaItemType.Sock, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 22, 186, 62, ManaItemType.Glasses, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 23, 186, 82, ManaItemType.Brooch, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 24, 207, 22, ManaItemType.KitchenKnife, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 25, 207, 42, ManaItemType.CookingKnife, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 26, 207, 62, ManaItemType.Forging, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 27, 228, 22, ManaItemType.Mirror, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 28, 228, 42, ManaItemType.Brewing, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 29, 228, 62, ManaItemType.Needle, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 30, 8, 105, ManaItemType.Pearl, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 31, 26, 105, ManaItemType.Pearl, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 32, 44, 105, ManaItemType.Pearl, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 33, 62, 105, ManaItemType.Pearl, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 34, 80, 105, ManaItemType.Pearl, player, LV));

		this.func_75146_a(new SlotMana(ManaItem, 35, 207, 82, ManaItemType.FishingRod, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 36, 228, 82, ManaItemType.Core, player, LV));

		// Baubles indices jump from 36 to 42, but these still become container slots 37–41 because
		// slots are numbered in the order they are added.
		this.func_75146_a(new SlotMana(ManaItem, 42, 8, 124, ManaItemType.Antiquities, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 43, 26, 124, ManaItemType.Antiquities, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 44, 44, 124, ManaItemType.Antiquities, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 45, 62, 124, ManaItemType.Antiquities, player, LV));
		this.func_75146_a(new SlotMana(ManaItem, 46, 80, 124, ManaItemType.Antiquities, player, LV));

		// The warehouse grid must come before the player inventory, because shift-click and sync
		// code sees container slots purely by the order they were added.
		addItemBox(playerInv, player, item, ho);

		// The index j + slotID*9 + 9 skips the hotbar (indices 0–8). For example, row 2, column 4
		// gives index 31 at (80, 204).
		for (int slotID = 0; slotID < 3; slotID++)
			for (int j = 0; j < 9; j++)
				this.func_75146_a(new Slot(playerInv, j + slotID * 9 + 9, 8 + j * 18, 168 + slotID * 18));
		for (int slotID = 0; slotID < 9; slotID++)
			this.func_75146_a(new Slot(playerInv, slotID, 8 + slotID * 18, 222));

		// The armor slots are added last, so they become container slots 94–97.
		addArmorSlot(playerInv, player, item, ho);
	}

	/**
	 * Adds a 4x4 grid of warehouse slots using warehouse indices 48–63. Each slot holds one item
	 * and accepts only IMagicItem items.
	 */
	public void addItemBox(InventoryPlayer playerInv, EntityPlayer player, NbtBaubles item, NbtWarehouse ho)
	{
		int id = 48;
		for (int z = 0; z < 4; ++z)
			for (int o = 0; o < 4; ++o)
			{
				this.func_75146_a(new Slot(ho, id, 176 + z * 18, 168 + o * 18)
				{
					public int func_75219_a()
					{
						// One item per slot.
						return 1;
					}

					@Override
					public boolean func_75214_a(ItemStack item)
					{
						if (item == null)
						{
							return false;
						}
						if (item.func_77973_b() instanceof IMagicItem)
						{
							return true;
						}
						return false;
					}

				});
				id++;
			}
	}

	/**
	 * Counts back from the end of the player inventory. Size-1 is paired with armor type 0, size-2
	 * with type 1, and so on, so each slot position gets the matching armor check and empty-slot
	 * icon.
	 */
	public void addArmorSlot(InventoryPlayer playerInv, EntityPlayer player, NbtBaubles item, NbtWarehouse ho)
	{
		this.func_75146_a(new SlotArmorLV(playerInv, playerInv.func_70302_i_() - 1, 80, 22, 0, player));
		this.func_75146_a(new SlotArmorLV(playerInv, playerInv.func_70302_i_() - 2, 80, 42, 1, player));
		this.func_75146_a(new SlotArmorLV(playerInv, playerInv.func_70302_i_() - 3, 80, 62, 2, player));
		this.func_75146_a(new SlotArmorLV(playerInv, playerInv.func_70302_i_() - 4, 80, 82, 3, player));
	}

	/**
	 * An armor slot that holds one piece and adds a career-level requirement for ILevelArmor
	 * items.
	 */
	public static class SlotArmorLV extends Slot
	{

		int type = 0;
		EntityPlayer player;

		public SlotArmorLV(InventoryPlayer inventory, int slotId, int x, int y, int type, EntityPlayer player)
		{
			super(inventory, slotId, x, y);
			this.type = type;
			this.player = player;
		}

		@Override
		public int func_75219_a()
		{
			return 1;
		}

		@Override
		public void func_75215_d(ItemStack item)
		{

			super.func_75215_d(item);
		}

		@Override
		public boolean func_75214_a(ItemStack item)
		{
			if (item == null)
			{
				return false;
			}
			// The item must first accept this armor type. Non-ILevelArmor armor then passes with
			// no level check.
			if (item.func_77973_b().isValidArmor(item, type, null))
			{
				if (item.func_77973_b() instanceof ILevelArmor)
				{
					ILevelArmor armor = (ILevelArmor) item.func_77973_b();
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					// If no root is found, the level check is skipped and the code falls through
					// to accept the armor.
					if (root != null)
					{
						if (root.carrer.getLv() >= armor.getNeedLV(item))
						{
							// The armor sound plays each time this check succeeds.
							player.func_85030_a(MMM.getMODID() + ":armor", 1.0F, 1.0F);
							return true;
						}
						return false;
					}
				}

				player.func_85030_a(MMM.getMODID() + ":armor", 1.0F, 1.0F);
				return true;
			}
			return false;
		}

		@SideOnly(Side.CLIENT)
		public IIcon func_75212_b()
		{
			// Shows the empty-slot outline icon for this armor type.
			return ItemArmor.func_94602_b(type);
		}

	}

	/**
	 * A slot in the NbtBaubles inventory restricted to one ManaItemType, holding a single item.
	 */
	public static class SlotMana extends Slot
	{

		private ManaItemType type;// 只能穿戴指定的装备
		boolean isPear = false;// 珍珠类

		EntityPlayer player;
		NbtBaubles baubles;
		int LV = 0;

		public SlotMana(NbtBaubles inventory, int slotId, int x, int y, ManaItemType type, EntityPlayer player, int LV)
		{
			super(inventory, slotId, x, y);
			this.type = type;
			this.isPear = false;
			this.player = player;
			this.baubles = inventory;
			this.LV = LV;
		}

		/**
		 * This constructor leaves player, baubles and LV unset. Only the other constructor is used
		 * in this container.
		 */
		public SlotMana(NbtBaubles inventory, int slotId, int x, int y, ManaItemType type, boolean isPear)
		{
			super(inventory, slotId, x, y);
			this.type = type;
			this.isPear = isPear;
		}

		public boolean func_82869_a(EntityPlayer player)
		{
			// Items can always be taken out.
			return true;
		}

		public void func_75218_e()
		{
			super.func_75218_e();
		}

		public void func_75215_d(ItemStack item)
		{
			if (item != null)
			{
				// Baubles is told about the item first, with a copy, before the stack is stored in
				// the slot.
				baubles.wearItem(item.func_77946_l(), true);
			}
			super.func_75215_d(item);
		}

		public void func_82870_a(EntityPlayer player, ItemStack items)
		{
			if (items != null)
			{
				// The removal is reported to baubles with a copy of the taken stack.
				baubles.disrobeItem(items.func_77946_l());
			}
			super.func_82870_a(player, items);
		}

		public int func_75219_a()
		{
			return 1;
		}

		// 判断是否能添加进指定的槽
		public boolean canAddPear(ItemStack item)
		{
			for (int s = 0; s < field_75224_c.func_70302_i_(); s++)
			{
				if (field_75224_c.func_70301_a(s) != null)
				{
					if (MMM.isItemStackEqualNoNBT(field_75224_c.func_70301_a(s), item))
					{
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Same scan as canAddPear, but using NBT-aware equality. MagicItemOP pearls that differ
		 * only in NBT can therefore be worn together.
		 */
		public boolean canAddPearOP(ItemStack item)
		{
			for (int s = 0; s < field_75224_c.func_70302_i_(); s++)
			{
				if (field_75224_c.func_70301_a(s) != null)
				{
					if (MMM.isItemStackEqual(field_75224_c.func_70301_a(s), item))
					{
						return false;
					}
				}
			}
			return true;
		}

		public boolean canAddSpecial(ItemStack item)
		{
			// The OP magic item skips the duplicate scan, so several may sit in Special slots.
			if (item.func_77973_b() == OpToolCore.magicitemOP)
			{
				return true;
			}
			for (int s = 0; s < field_75224_c.func_70302_i_(); s++)
			{
				if (field_75224_c.func_70301_a(s) != null)
				{
					if (MMM.isItemStackEqualNoNBT(field_75224_c.func_70301_a(s), item))
					{
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Compares only the Item, ignoring damage and NBT. For example, two stacks of the same
		 * antiquity item with different NBT still count as duplicates.
		 */
		public boolean canAddSpecialAntiquities(ItemStack item)
		{
			for (int s = 0; s < field_75224_c.func_70302_i_(); s++)
			{
				if (field_75224_c.func_70301_a(s) != null)
				{
					if (field_75224_c.func_70301_a(s).func_77973_b() == item.func_77973_b())
					{
						return false;
					}
				}
			}
			return true;
		}

		public boolean func_75214_a(ItemStack item)
		{
			// Because && binds tighter than ||, this refuses when the cursor holds a stack while
			// this slot is already filled, or when the item is null or empty.
			if (player.field_71071_by.func_70445_o() != null && this.func_75211_c() != null || item == null || item.field_77994_a <= 0)
			{
				return false;
			}
			if (type == null)
			{
				return true;
			}
			// Fishing rod slots need only IFishIngRod, with no level or duplicate check.
			if (type == ManaItemType.FishingRod)
			{
				return item.func_77973_b() instanceof IFishIngRod;
			}
			// An IAntiquities item reaches this branch only in an Antiquities slot. In any other
			// slot it falls through to the IMagicItem check.
			if (type == ManaItemType.Antiquities && item.func_77973_b() instanceof IAntiquities)
			{
				IAntiquities ant = (IAntiquities) item.func_77973_b();
				return LV >= ant.getNeedLV(item, player) && canAddSpecialAntiquities(item);
			}
			if (item.func_77973_b() instanceof IMagicItem)
			{
				IMagicItem magicitem = (IMagicItem) item.func_77973_b();
				// The item's declared type must equal this slot's type, and LV must meet the
				// item's requirement. For example, with LV 10 an item needing 12 is refused.
				if (magicitem.getType(item) == type && LV >= magicitem.getNeedLV(item, player))
				{
					if (type == ManaItemType.Pearl)
					{
						if (item.func_77973_b() instanceof MagicItemOP)
						{
							return this.canAddPearOP(item);
						}
						return this.canAddPear(item);
					}
					if (type == ManaItemType.Special)
					{
						return this.canAddSpecial(item);
					}
					// Every other type allows duplicates, such as the same ring in all four Ring
					// slots.
					return true;
				}
			}
			return false;
		}

		public ManaItemType getTYPE()
		{
			return type;
		}
	}

	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		// Cleared on close, pairing with the true set in the constructor.
		ManaItem.needUpdate = false;
	}

	public ItemStack func_82846_b(EntityPlayer player, int slot)
	{
		// Returning null makes shift-click do nothing in this container.
		return null;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// The container stays usable regardless of the player's position.
		return true;
	}
}
