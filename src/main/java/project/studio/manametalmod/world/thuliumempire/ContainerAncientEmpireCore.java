/*
 * Builds the screen for TileEntityAncientEmpireCore: one core slot that accepts no inserted items,
 * followed by the player's 27 main slots and 9 hotbar slots. The core's time and setItem fields
 * reach clients as progress-bar updates, sent in full to each new listener and afterward only when
 * a value changes.
 */
package project.studio.manametalmod.world.thuliumempire;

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
public class ContainerAncientEmpireCore extends Container
{
	public TileEntityAncientEmpireCore te;
	/**
	 * Values last sent to listeners, compared each tick to decide what to resend.
	 */
	public int lastTime;
	public int lastSetItem;
	
	public ContainerAncientEmpireCore(InventoryPlayer playerInv, TileEntityAncientEmpireCore te)
	{
		this.te = te;
		func_75146_a(new Slot(te, 0, 150, 80)
		{
			@Override
			public boolean func_75214_a(ItemStack item)
			{
				return false;
			}
		});
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++)
				func_75146_a(new Slot(playerInv, j + i * 9 + 9, 6 + j * 18, 160 + i * 18));
		}
		for (int i = 0; i < 9; i++)
			func_75146_a(new Slot(playerInv, i, 6 + i * 18, 214));
	}
	
	/**
	 * Clears the core's name_player when the screen closes.
	 */
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.te.name_player = null;
	}
	
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return this.te.func_70300_a(playerIn);
	}
	
	/**
	 * Slot 0 is the only container slot: 37 slots minus the 36-entry player inventory. Shift-click
	 * moves items from slot 0 into the player slots. From the player side it stops at once,
	 * because slot 0 rejects every item. Returns null when nothing moved.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(index);
		if ((slot != null) && (slot.func_75216_d()))
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			int containerSlots = this.field_75151_b.size() - player.field_71071_by.field_70462_a.length;
			if (index < containerSlots)
			{
				if (!func_75135_a(itemstack1, containerSlots, this.field_75151_b.size(), true))
					return null;
			}
			else if (!((Slot) this.field_75151_b.get(0)).func_75214_a(itemstack1) || !func_75135_a(itemstack1, 0, containerSlots, false)) return null;
			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}
			else
			{
				slot.func_75218_e();
			}
			if (itemstack1.field_77994_a == itemstack.field_77994_a) return null;
			slot.func_75218_e();
		}
		return itemstack;
	}
	
	public void func_75142_b()
	{
		super.func_75142_b();
		for (int i = 0; i < this.field_75149_d.size(); i++)
		{
			ICrafting icrafting = (ICrafting) this.field_75149_d.get(i);
			if ((this.lastTime != this.te.time)) icrafting.func_71112_a(this, 0, this.te.time);
			if ((this.lastSetItem != this.te.setItem)) icrafting.func_71112_a(this, 1, this.te.setItem);
		}
		this.lastTime = this.te.time;
		this.lastSetItem = this.te.setItem;
	}
	
	/**
	 * A newly joined listener gets both values at once, so its view is right before any change
	 * occurs.
	 */
	public void func_75132_a(ICrafting craft)
	{
		super.func_75132_a(craft);
		craft.func_71112_a(this, 0, this.te.time);
		craft.func_71112_a(this, 1, this.te.setItem);
	}
	
	/**
	 * On the client, id 0 sets time and id 1 sets setItem, matching the ids sent above.
	 */
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int data)
	{
		if (id == 0) this.te.time = data;
		if (id == 1) this.te.setItem = data;
	}
}
