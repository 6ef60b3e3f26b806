/*
 * Builds the screen container for a held backpack item. It holds 46 typed equipment slots over a
 * 47-stack inventory, 16 magic-item slots on the warehouse object, the player's 36 inventory
 * slots, and four armour slots on a separate 4-stack inventory. The constructor adds slots in that
 * order, which fixes the container indices: backpack 0–45, warehouse 46–61, main inventory 62–88,
 * hotbar 89–97 and armour 98–101. pushItem then loads the held item's NBT lists into the two
 * inventories. Every slot click and the close call saveItem, which writes both inventories back
 * into the held stack's tag.
 */
package project.studio.manametalmod.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFishIngRod;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.archeology.IAntiquities;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.entity.nbt.NbtWarehouse;
import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.items.ItemToolBackpackBase;
import project.studio.manametalmod.optool.MagicItemOP;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.produce.textile.ContainerManaBackpack;

public class ContainerManaItemBackpack extends Container
{
	/**
	 * Typed equipment stacks, sized ContainerSize and stored under the "Items" list of the held
	 * item's tag.
	 */
	private IInventory inventoryBackpack;
	/**
	 * Four armour stacks, indexed by armour type 0–3 and stored under the "ItemArmor" list.
	 */
	private IInventory inventoryBackpackArmor;
	/**
	 * Hotbar index of the item held when the container opened; func_75144_a adds 89 to find that
	 * item's container slot.
	 */
	public int playerUseSlot = 0;
	/**
	 * Stack count of inventoryBackpack; a stored Slot byte at or above it is dropped on load.
	 */
	public static final int ContainerSize = 47;
	public ContainerManaItemBackpack(InventoryPlayer playerInv,EntityPlayer player,NbtWarehouse warehouse)
	{
		inventoryBackpack = new InventoryBasic("Backpack", true,ContainerSize);
		inventoryBackpackArmor = new InventoryBasic("BackpackArmor", true, 4);
		int LV=0;
		LV=warehouse.getObj().carrer.getLv();
		LV=Integer.MAX_VALUE;
		// Read once here, so the click block in func_75144_a assumes the held backpack stays in
		// this hotbar slot.
		playerUseSlot = player.field_71071_by.field_70461_c;
		
		//RING
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 0, 123, 22, ManaItemType.Ring, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 1, 123, 42, ManaItemType.Ring, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 2, 123, 62, ManaItemType.Ring, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 3, 123, 82, ManaItemType.Ring, player,LV));
		
		//其他
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 4, 102, 22, ManaItemType.Necklace, player,LV));	//项链
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 5, 102, 42, ManaItemType.Belt, player,LV));	//腰带
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 6, 102, 62, ManaItemType.Earring, player,LV));     //耳环
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 7, 102, 82, ManaItemType.Cloak, player,LV));	//披风
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 8, 8, 22, ManaItemType.Special, player,LV));	//SPECIAL
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 9, 8, 42, ManaItemType.Special, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 10, 8, 62, ManaItemType.Special, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 11, 8, 82, ManaItemType.Special, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 12, 144, 22, ManaItemType.Shoulder, player,LV));	//肩甲
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 13, 144, 42, ManaItemType.Wrist, player,LV));	//手镯
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 14, 144, 62, ManaItemType.Gloves, player,LV));	//手套
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 15, 144, 82, ManaItemType.Medal, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 16, 165, 22, ManaItemType.Bracelet, player,LV));    //手环
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 17, 165, 42, ManaItemType.Anklet, player,LV));    //脚链
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 18, 165, 62, ManaItemType.Hairpin, player,LV));	//发冠
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 19, 165, 82, ManaItemType.Scarf, player,LV));	//围巾
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 20, 186, 22, ManaItemType.Tattoo, player,LV));	//纹身
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 21, 186, 42, ManaItemType.Sock, player,LV));	//袜子
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 22, 186, 62, ManaItemType.Glasses, player,LV));	//眼镜
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 23, 186, 82, ManaItemType.Brooch, player,LV));	//胸针
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 24, 207, 22, ManaItemType.KitchenKnife, player,LV));	//炼金小刀
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 25, 207, 42, ManaItemType.CookingKnife, player,LV));	//小刀
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 26, 207, 62, ManaItemType.Forging, player,LV));	//锻造锤
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 27, 228, 22, ManaItemType.Mirror, player,LV));	//魔镜
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 28, 228, 42, ManaItemType.Brewing, player,LV));	//调酒壶
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 29, 228, 62, ManaItemType.Needle, player,LV));	//针线包
		//配饰
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 30, 8, 105, ManaItemType.Pearl, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 31, 26, 105, ManaItemType.Pearl, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 32, 44, 105, ManaItemType.Pearl, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 33, 62, 105, ManaItemType.Pearl, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 34, 80, 105, ManaItemType.Pearl, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 35, 207, 82, ManaItemType.FishingRod, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 36, 228, 82, ManaItemType.Core, player,LV));
		//宠物杂项
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 37, 102, 105, ManaItemType.Pet_items, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 38, 120, 105, ManaItemType.Pet_items, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 39, 138, 105, ManaItemType.Pet_items, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 40, 156, 105, ManaItemType.Pet_items, player,LV));
		//古物专区
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 42, 8, 124,ManaItemType.Antiquities, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 43, 26, 124,ManaItemType.Antiquities, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 44, 44, 124,ManaItemType.Antiquities, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 45, 62, 124,ManaItemType.Antiquities, player,LV));
		this.func_75146_a(new SlotManaBackpack(inventoryBackpack, 46, 80, 124,ManaItemType.Antiquities, player,LV));
		
		// Must run after the 46 backpack slots and before the player inventory, because the fixed
		// offset 89 in func_75144_a counts these 16 slots.
		this.addItemBox(playerInv, player, warehouse);

		int slotID;
		// Main inventory rows use inventory index j + row*9 + 9, which skips the hotbar 0–8; for
		// example, row 1, column 2 is index 20, drawn at (44, 186).
		for (slotID = 0; slotID < 3; ++slotID) //Player Inventory
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInv, j + slotID * 9 + 9, 8 + j * 18, 168 + slotID * 18));
			}
		}
		// Hotbar slots 0–8 land at container indices 89–97, so hotbar slot k is container index k
		// + 89.
		for (slotID = 0; slotID < 9; ++slotID) //Player Inventory
		{
			this.func_75146_a(new Slot(playerInv, slotID, 8 + slotID * 18, 222));
		}
		// Armour slots come after the hotbar so they don't shift the hotbar indices.
		this.addArmorSlot(playerInv, player);
		//pushItem
		NBTTagCompound tag = new NBTTagCompound();
		
		// A tag is taken only from a held backpack item; otherwise the empty compound is passed
		// on.
		ItemStack item = player.func_71045_bC();
		if(item!=null&&item.func_77973_b() instanceof ItemToolBackpackBase)
		{
			ItemToolBackpackBase back = (ItemToolBackpackBase)item.func_77973_b();
			if (item.func_77942_o())
			{
				tag = item.field_77990_d;
			}
		}
		
		// Loads stored contents only when legal confirms this stack is the one registered as the
		// open backpack.
		this.pushItem(player,item, tag, false);
	}
	
	/**
	 * Fills both inventories from the item's own tag, which replaces the display argument; an item
	 * without a tag leaves them empty.
	 */
	public void pushItem(EntityPlayer player,ItemStack item, NBTTagCompound display, boolean isIceBag)
	{
		if(this.legal(player,item))
		{
			if (item.func_77942_o())
			{
				display = item.field_77990_d;
				// Type 10 is the NBT compound type, so each entry is one stack carrying a Slot
				// byte.
				NBTTagList nbttaglist = display.func_150295_c("Items", 10);
				for (int s = 0; s < nbttaglist.func_74745_c(); ++s)
				{
					NBTTagCompound tagtemp = nbttaglist.func_150305_b(s);
					byte slotindex = tagtemp.func_74771_c("Slot");
					// Entries whose Slot falls outside 0–46 are skipped; for example, a Slot of 50
					// is ignored instead of throwing.
					if (slotindex >= 0 && slotindex < inventoryBackpack.func_70302_i_())
					{
						ItemStack itemtemp = ItemStack.func_77949_a(tagtemp);
						if (itemtemp != null)
						{
							// Food goes through the rot handler on every open before it is placed.
							itemtemp = EventFoodRot.doOpenBackpakFood(player.field_70170_p, itemtemp);
							inventoryBackpack.func_70299_a(slotindex, itemtemp);
						}
					}
				}
				NBTTagList nbttaglistarmor = display.func_150295_c("ItemArmor", 10);
				for (int s = 0; s < nbttaglistarmor.func_74745_c(); ++s)
				{
					NBTTagCompound tagtemp = nbttaglistarmor.func_150305_b(s);
					byte slotindex = tagtemp.func_74771_c("Slot");
					// Applies the same bounds rule to the four armour stacks.
					if (slotindex >= 0 && slotindex < inventoryBackpackArmor.func_70302_i_())
					{
						ItemStack itemtemp = ItemStack.func_77949_a(tagtemp);
						itemtemp = EventFoodRot.doOpenBackpakFood(player.field_70170_p, itemtemp);
						inventoryBackpackArmor.func_70299_a(slotindex, itemtemp);
					}
				}
			}
		}
	}
	
	/**
	 * Returns true only when openbackpack has an entry under this player's name whose stack
	 * matches open by MMM.isItemStackEqualAbsolute; a missing or null entry gives false and blocks
	 * the load.
	 */
	public boolean legal(EntityPlayer player,ItemStack open)
	{
		if(ContainerManaBackpack.openbackpack.containsKey(player.func_70005_c_()))
		{
			ItemStack item = ContainerManaBackpack.openbackpack.get(player.func_70005_c_());
			if(item!=null)
			{
				return MMM.isItemStackEqualAbsolute(item,open);
			}
		}
		return false;
	}
	
	public void addItemBox(InventoryPlayer playerInv,EntityPlayer player,NbtWarehouse war)
	{
		// Warehouse slot ids start at 48 and run column by column as id = 48 + z*4 + o; for
		// example, z=1, o=2 gives id 54 at (194, 204), and the last id is 63.
		int id = 48;
		for (int z = 0; z < 4; ++z)
		{
			for (int o = 0; o < 4; ++o)
			{
				this.func_75146_a(new Slot(war, id, 176+z*18, 168+o*18)
				{
					@Override
					public int func_75219_a()
					{
						return 1;
					}
					/**
		             * Only magic items fit in these slots.
		             */
					@Override
					public boolean func_75214_a(ItemStack item)
					{
						if (item == null)
						{
							return false;
						}
						if(item.func_77973_b() instanceof IMagicItem)
						{
							return true;
						}
						return false;
					}
				});
				id++;
			}
		}
	}
	/**
	 * Runs the base close handling first, then saves the inventories into the held item.
	 */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		saveItem(player);
	}
	
	/**
	 * Writes both inventories into the held stack's tag, reusing the existing tag so its other
	 * keys survive; a new compound is used only when the stack has none. Nothing is written if the
	 * held item isn't a backpack. Empty slots produce no entry, so an empty backpack stores empty
	 * lists.
	 */
	public void saveItem(EntityPlayer player)
	{
		ItemStack item = player.func_71045_bC();
		NBTTagCompound display = new NBTTagCompound();
		if(item!=null&&item.func_77973_b() instanceof ItemToolBackpackBase)
		{
			if (item.func_77942_o())
			{
				display = item.field_77990_d;
			}
			NBTTagList nbttaglist = new NBTTagList();
			for (int i = 0; i < inventoryBackpack.func_70302_i_(); ++i)
			{
				if (inventoryBackpack.func_70301_a(i) != null)
				{
					NBTTagCompound nbttagcompound1 = new NBTTagCompound();
					// The index is cast to byte; 0–46 fits, matching the bounds check in pushItem.
					nbttagcompound1.func_74774_a("Slot", (byte)i);
					inventoryBackpack.func_70301_a(i).func_77955_b(nbttagcompound1);
					nbttaglist.func_74742_a(nbttagcompound1);
				}
			}
			display.func_74782_a("Items", nbttaglist);
			NBTTagList nbttaglistarmor = new NBTTagList();
			for (int i = 0; i < inventoryBackpackArmor.func_70302_i_(); ++i)
			{
				if (inventoryBackpackArmor.func_70301_a(i) != null)
				{
					NBTTagCompound nbttagcompound1 = new NBTTagCompound();
					nbttagcompound1.func_74774_a("Slot", (byte)i);
					inventoryBackpackArmor.func_70301_a(i).func_77955_b(nbttagcompound1);
					nbttaglistarmor.func_74742_a(nbttagcompound1);
				}
			}
			display.func_74782_a("ItemArmor", nbttaglistarmor);
			// Setting the tag again covers the case where display was a fresh compound.
			item.func_77982_d(display);
		}
	}
	public void addArmorSlot(InventoryPlayer playerInv,EntityPlayer player)
	{
		// The last argument is the armour type passed to isValidArmor and used for the background
		// icon, so slot i accepts only armour of type i.
		this.func_75146_a(new SlotArmorLVBackpack(
				(InventoryBasic) inventoryBackpackArmor,0, 80, 22,0,player));
		this.func_75146_a(new SlotArmorLVBackpack(
				(InventoryBasic) inventoryBackpackArmor,1, 80, 42,1,player));
		this.func_75146_a(new SlotArmorLVBackpack(
				(InventoryBasic) inventoryBackpackArmor,2, 80, 62,2,player));
		this.func_75146_a(new SlotArmorLVBackpack(
				(InventoryBasic) inventoryBackpackArmor,3, 80, 82,3,player));
	}

	/**
	 * Plain lookup in the slot list; an index out of range throws from the list.
	 */
	@Override
    public Slot func_75139_a(int index)
    {
        return (Slot)this.field_75151_b.get(index);
    }

    /**
     * Client-side bulk update; entries past the slot count are ignored, so 110 stacks for 102
     * slots set only the first 102.
     */
    @SideOnly(Side.CLIENT)
    public void func_75131_a(ItemStack[] items)
    {
        for (int index = 0; index < items.length; ++index)
        {
            if (index < this.field_75151_b.size())
            {
                this.func_75139_a(index).func_75215_d(items[index]);
            }
        }
    }

    /**
     * Mode 2 is the number-key swap, and container index playerUseSlot + 89 is the held backpack's
     * hotbar slot. Both are refused so the stack that saveItem writes into can't be moved while
     * open. Other clicks go to the base handling and are saved at once, so the held tag follows
     * each change.
     */
    public ItemStack func_75144_a(int slotIndex, int mouseButton, int modifier, EntityPlayer entityPlayer)
    {
        if (modifier == 2 || slotIndex == this.playerUseSlot + 89)
        {
            return null;
        }
        else
        {
            ItemStack fag = super.func_75144_a(slotIndex, mouseButton, modifier, entityPlayer);
            saveItem(entityPlayer);
            return fag;
        }
    }
    /**
     * Called when a player shift-clicks on a slot. You must override this or you will crash when someone does that.
     */
    public ItemStack func_82846_b(EntityPlayer player, int solt)
    {
        // Returning null makes shift-click move nothing in this container.
        return null;
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        // No condition ends the interaction from this side.
        return true;
    }
    
    //槽位
    public static class SlotArmorLVBackpack extends Slot
	{
    	/**
    	 * Armour type 0–3 that this slot accepts.
    	 */
    	int type=0;
    	EntityPlayer player;
		public SlotArmorLVBackpack(InventoryBasic inventory,int ID,int X,int Y,int type,EntityPlayer player)
		{
			super(inventory,ID,X,Y);
			this.type=type;
			this.player = player;
		}

		@Override
		public int func_75219_a()
		{
			// One stack per slot, whatever the item's own stack size.
			return 1;
		}

		@Override
		public void func_75215_d(ItemStack item)
		{
			super.func_75215_d(item);
		}

		/**
		 * Check if the stack is a valid item for this slot.
		 */
		public boolean func_75214_a(ItemStack item)
		{
			if (item == null)
			{
				return false;
			}
			// No entity is passed, so the item's check gets only the stack and the type.
			if(item.func_77973_b().isValidArmor(item, type, null))
			{
				return true;
			}
			return false;
		}

		/**
		 * Returns the icon index on items.png that is used as background image of the slot.
		 */
		@SideOnly(Side.CLIENT)
		public IIcon func_75212_b()
		{
			// Background icon shown in the empty armour slot of this type.
			return ItemArmor.func_94602_b(type);
		}
	}
    
	/**
	 * Equipment slot limited to one ManaItemType; func_75214_a checks the type, the required level
	 * and, for some types, duplicates across the whole backpack inventory.
	 */
	public static class SlotManaBackpack extends Slot
	{
		private ManaItemType type;
		boolean isPear=false;
		EntityPlayer player;
		IInventory NbtBaubles;
		/**
		 * Level compared against each item's needed level in func_75214_a.
		 */
		int LV=0;
		public SlotManaBackpack(IInventory inventory, int ID, int X, int Y,ManaItemType type,EntityPlayer player,int LV)
		{
			super(inventory, ID, X, Y);
			this.type=type;
			isPear=false;
			this.player=player;
			NbtBaubles=inventory;
			this.LV=LV;
		}
		public SlotManaBackpack(IInventory inventory, int ID, int X, int Y,ManaItemType type,boolean isPear)
		{
			super(inventory, ID, X, Y);
			this.type=type;
			this.isPear=isPear;
		}
		/**
		 * Called when the stack in the slot changes.
		 */
		@Override
		public void func_75218_e()
		{
			super.func_75218_e();
		}
		@Override
		public void func_75215_d(ItemStack item)
		{
			super.func_75215_d(item);
		}
		@Override
		public void func_82870_a(EntityPlayer player, ItemStack items)
		{
			super.func_82870_a(player,items);
		}
		@Override
		public int func_75219_a()
		{
			return 1;
		}
		/**
		 * Returns false if any stack anywhere in this slot's inventory, not only in other Pearl
		 * slots, matches by MMM.isItemStackEqualNoNBT; this slot's own stack is part of the scan.
		 */
		public boolean canAddPear(ItemStack item)
		{
			for(int s=0;s<this.field_75224_c.func_70302_i_();++s)
			{
				if(this.field_75224_c.func_70301_a(s)!=null&&MMM.isItemStackEqualNoNBT(this.field_75224_c.func_70301_a(s), item))
				{
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Same scan using MMM.isItemStackEqual, applied to MagicItemOP pearls.
		 */
		public boolean canAddPearOP(ItemStack item)
		{
			for(int s=0;s<this.field_75224_c.func_70302_i_();++s)
			{
				if(this.field_75224_c.func_70301_a(s)!=null&&MMM.isItemStackEqual(this.field_75224_c.func_70301_a(s), item))
				{
					return false;
				}
			}
			return true;
		}
		
		/**
		 * The OP magic item skips the duplicate scan; any other item is refused when a match by
		 * MMM.isItemStackEqualNoNBT is already in the inventory.
		 */
		public boolean canAddSpecial(ItemStack item)
		{
			if(item.func_77973_b()==OpToolCore.magicitemOP)
			{
				return true;
			}
			for(int s=0;s<this.field_75224_c.func_70302_i_();++s)
			{
				if(this.field_75224_c.func_70301_a(s)!=null&&MMM.isItemStackEqualNoNBT(this.field_75224_c.func_70301_a(s), item))
				{
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Duplicates are judged by Item alone, so two antiquities of the same item with different
		 * damage or tags still clash.
		 */
		public boolean canAddSpecialAntiquities(ItemStack item)
		{
			for(int s=0;s<this.field_75224_c.func_70302_i_();++s)
			{
				if(this.field_75224_c.func_70301_a(s)!=null&&this.field_75224_c.func_70301_a(s).func_77973_b() == item.func_77973_b())
				{
					return false;
				}
			}
			return true;
		}
		
		@Override
		public boolean func_75214_a(ItemStack item)
		{
			// && binds tighter than ||, so the stack is refused when the cursor holds a stack
			// while this slot is occupied, or when the item is null or has a size of zero or less.
			if(player.field_71071_by.func_70445_o()!=null&&this.func_75211_c()!=null||item==null||item.field_77994_a<=0)
			{
				return false;
			}
			// A slot with no type accepts any non-empty stack.
			if(type == null)
			{
			    return true;
			}
            if (type==ManaItemType.FishingRod)
            {
                return item.func_77973_b() instanceof IFishIngRod;
            }
 
			// An antiquity only has to be unique by Item; non-antiquity items in an Antiquities
			// slot fall through to the magic-item check.
			if (type==ManaItemType.Antiquities)
			{
				if(item.func_77973_b() instanceof IAntiquities)
				{
					IAntiquities ant = (IAntiquities)item.func_77973_b();
					return this.canAddSpecialAntiquities(item);
				}
			}
			// Magic items must match this slot's type and have a needed level not above LV; for
			// example, an item needing 30 fits with LV 30 but not with 29.
			if(item.func_77973_b() instanceof IMagicItem)
			{
				if(((IMagicItem) item.func_77973_b()).getType(item)==type)
				{
					if(this.LV>= ((IMagicItem) item.func_77973_b()).getNeedLV(item, player))
					{
						if(type==ManaItemType.Pearl)
						{
							if(item.func_77973_b() instanceof MagicItemOP)
							{
								return this.canAddPearOP(item);
							}
							else
							{
								return this.canAddPear(item);
							}
						}
						else if(type==ManaItemType.Special)
						{
							return this.canAddSpecial(item);
						}
						else if(type==ManaItemType.Pet_items)
						{
							// Pet items use the same duplicate rule as Special slots.
							return this.canAddSpecial(item);
						}
						else
						{
							// Other types accept any matching item whose level is met, with no
							// duplicate check.
							return true;
						}
					}
				}
			}
			return false;
		}
		public ManaItemType getTYPE() {
			return type;
		}
		
	}
}
