/*
 * Builds the screen for a 54-slot metal chest, followed by the player's inventory. Opening calls
 * openInventory and spawnDungeonBoxItem on the tile entity. Furniture containers also play a sound
 * by their type, both on open and on close. Closing calls closeInventory. Shift-click uses
 * numRows*9 as the line between chest slots and player slots.
 */
package project.studio.manametalmod.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.ChestContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.furniture.TileEntityFurnitureContainer;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

@ChestContainer
public class ContainerMetalChest extends Container
{
	public TileEntityMetalChest te;
	public ContainerMetalChest(InventoryPlayer playerInv, TileEntityMetalChest te)
	{
		this.te=te;
		// numRows comes from the inventory size, but the loop below always adds six rows of nine.
		// The shift-click boundary uses numRows.
		numRows = te.func_70302_i_() / 9;
		int i, j;
		int id = 0;
		for (i = 0; i < 6; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(te, id, 8 + 18 * j, 18 + 18 * i));
				id++;
			}
		}
		id = 0;
		for (id = 0; id < 3; ++id)
		{
			for (j = 0; j < 9; ++j)
			{
				// Player slots start at container index 54, after all chest slots.
				this.func_75146_a(new Slot(playerInv, j + id * 9 + 9, 8 + j * 18, 146 + id * 18));
			}
		}

		for (id = 0; id < 9; ++id)
		{
			this.func_75146_a(new Slot(playerInv, id, 8 + id * 18, 200));
		}
		if(te instanceof TileEntityFurnitureContainer)
		{
			// The furniture type is stored so that closing can play the matching close sound.
			soundID=((TileEntityFurnitureContainer)te).type;
			TileEntityFurnitureContainer.play(playerInv.field_70458_d, true, soundID);
		}
		this.te.func_70295_k_();
		// Runs every time a container is built for this chest.
		this.te.spawnDungeonBoxItem(playerInv.field_70458_d);
	}
	public int numRows;
	public int soundID=-1;
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		// -1 means the chest is not furniture, so no close sound plays.
		if(soundID!=-1)TileEntityFurnitureContainer.play(player, false,soundID);
		this.te.func_70305_f();
	}
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return te.func_70300_a(player);
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotid)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(slotid);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Chest stacks go to the player slots filled from the end, and player stacks go into
			// the chest from slot 0. null is returned when nothing moved.
			if (slotid < this.numRows * 9)
			{
				if (!this.func_75135_a(itemstack1, this.numRows * 9, this.field_75151_b.size(), true))return null;
			}
			else if (!this.func_75135_a(itemstack1, 0, this.numRows * 9, false))return null;
			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack)null);
			}
			else
			{
				slot.func_75218_e();
			}
		}
		return itemstack;
	}
	@Override
	public void func_75142_b()
	{
		super.func_75142_b();

	}
	@Override
	public void func_75132_a(ICrafting crafting)
	{
		super.func_75132_a(crafting);
	}
	/**
	 * Progress-bar updates from the server are ignored.
	 */
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value)
	{
	}
}
