/*
 * Shows the player's NBT-backed warehouse above their own inventory. The number of warehouse slots
 * follows root.warehouse.getSize(), up to 45, and size records that count. Shift-click moves
 * stacks between the warehouse range and the 36 player slots that follow it. Backpack-restricted
 * items and a few item types are refused, and shift-click is turned off in the dimension set as
 * WorldFutureID.
 */
package project.studio.manametalmod.inventory;

import invtweaks.api.container.ChestContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.addon.BackpackCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtWarehouse;
import project.studio.manametalmod.instance_dungeon.ItemDungeonDedicated;
import project.studio.manametalmod.items.ItemToolBackpackBase;
import project.studio.manametalmod.treasurehunt.ItemHeavyTreasure;

@ChestContainer
public class ContainerWarehouse extends Container
{
	/**
	 * The warehouse data that every SlotWarehouse reads and writes.
	 */
	private NbtWarehouse ManaItem;
	public int size=0;
	public ContainerWarehouse(InventoryPlayer playerInv,EntityPlayer player,NbtWarehouse ManaWarehouse,ManaMetalModRoot root)
	{
		size=0;
		this.ManaItem= ManaWarehouse;
    	int count = 0;
		// Slots are added until count reaches getSize, up to five rows of nine. For example,
		// getSize 20 gives two full rows and two slots. The check comes after each add, so at
		// least one slot is added even when getSize is 0.
		for(int c=0;c<5;c++)//最多5行，每行9格
		{
    		 for(int d=0;d<9;d++)
    		 {   
    			 this.func_75146_a(new SlotWarehouse(this.ManaItem,count,19+d*18,23+c*18));
    			 count++;size++;
    			 if(count>=root.warehouse.getSize())break;
    		 }
    		 if(count>=root.warehouse.getSize())break;
    	}
		int i, j;

		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				// Player slots occupy container indexes size to size+35.
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 19 + j * 18,159 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 19 + i * 18, 217));
		}
	}
	@Override
	public ItemStack func_75144_a(int id, int mouseButton, int modifier, EntityPlayer entityPlayer)
	{
		return super.func_75144_a(id, mouseButton, modifier, entityPlayer);
	}
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// The screen stays open wherever the player is.
		return true;
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer entityPlayer, int slotID)
	{
		// In the dimension set as WorldFutureID, shift-click does nothing.
		if(MMM.getDimensionID(entityPlayer.field_70170_p)==M3Config.WorldFutureID)return null;
		ItemStack temp = null;
		Slot slot = (Slot)this.field_75151_b.get(slotID);
		if(slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			temp = itemstack1.func_77946_l();
			// A stack refused by BackpackCore.canBackpack, or a backpack, heavy treasure or
			// dungeon-only item, cannot be shift-moved either way.
			if(!BackpackCore.canBackpack(temp, false))return null;
			if(temp.func_77973_b() instanceof ItemToolBackpackBase)return null;
			if(temp.func_77973_b() instanceof ItemHeavyTreasure)return null;
			if(temp.func_77973_b() instanceof ItemDungeonDedicated)return null;
			//如果物品在盒子
			if(slotID < this.size)
			{
				//物品转移到背包
				if(!this.func_75135_a(itemstack1, this.size, this.size+36, false)) 
				{
					return null;
				}
			}
			else
			{
				//物品转移到盒子
				if(!this.func_75135_a(itemstack1, 0, this.size, false)) 
				{
					return null;
				}
			}
			// An emptied source slot is cleared, not left with a zero-size stack.
			if(itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack)null);
			}
			else
			{
				slot.func_75218_e();
			}
		}
		return temp;
	}
}
