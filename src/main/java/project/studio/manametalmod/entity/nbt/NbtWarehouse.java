package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's own storage, kept with the player: the warehouse chest (slots 0..44, of which the
 * first getSize() are open, at most 5 rows of 9) and the 4x4 magic item box (slots 48..63) shown
 * beside the accessory screen.
 */
public class NbtWarehouse extends EntityNBTBaseM3 implements IInventory
{
	/** Most warehouse slots the chest screen can show (5 rows of 9). */
	public static final int MAX_SIZE = 45;

	private final ManaMetalModRoot obj;
	public final ItemStack[] items;
	/** Open warehouse slots; a new player starts with one row. */
	private int size = 9;

	public NbtWarehouse(ManaMetalModRoot obj)
	{
		this.obj = obj;
		// func_70302_i_ is 64, so items always has 64 slots whatever size is.
		this.items = new ItemStack[this.func_70302_i_()];
	}

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** Open warehouse slots, at most MAX_SIZE. */
	public int getSize()
	{
		return this.size;
	}

	public ManaMetalModRoot getObj()
	{
		return this.obj;
	}

	@Override
	public void Update()
	{
		// Nothing runs per tick: the stacks move through the containers.
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		// Saved so the opened rows survive a reload; LoadNBT keeps the value within 1..MAX_SIZE.
		nbt.func_74768_a("size", this.size);
		NBTTagList list = new NBTTagList();
		for (int s = 0; s < this.items.length; s++)
			if (this.items[s] != null)
			{
				NBTTagCompound temp = new NBTTagCompound();
				// Slot numbers only go up to 63, so they fit in a byte.
				temp.func_74774_a("Slot", (byte) s);
				this.items[s].func_77955_b(temp);
				list.func_74742_a(temp);
			}
		nbt.func_74782_a("Items", list);
	}

	/** Slots missing from the list are emptied; slot numbers outside the storage are skipped. */
	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		if (nbt.func_150297_b("size", 3))
			this.size = Math.max(1, Math.min(MAX_SIZE, nbt.func_74762_e("size")));
		for (int s = 0; s < this.items.length; s++)
			this.items[s] = null;
		// Type 10 takes only compound entries; a missing list reads as empty and leaves every slot
		// empty.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int s = 0; s < list.func_74745_c(); s++)
		{
			NBTTagCompound temp = list.func_150305_b(s);
			// Read unsigned, so a negative byte becomes 128..255 and is skipped rather than used
			// as a negative index.
			int slot = temp.func_74771_c("Slot") & 255;
			if (slot < this.items.length)
				this.items[slot] = ItemStack.func_77949_a(temp);
		}
	}

	// IInventory

	/** 45 warehouse slots, 3 unused, then the 16 magic item box slots (48..63). */
	@Override
	public int func_70302_i_()
	{
		return 64;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.items[index];
	}

	/** Takes up to count items from the slot; the slot is emptied when nothing is left. */
	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return MMM.decrStackSize(this.items, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = this.items[index];
		this.items[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.items[index] = stack;
		// Larger stacks are cut to the 64 limit.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
			stack.field_77994_a = this.func_70297_j_();
	}

	@Override
	public String func_145825_b()
	{
		return "container.Warehouse";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
		// The open container keeps the client's slots up to date; the whole storage is sent
		// when it is opened and closed.
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Only the player who owns this storage may use it.
		return player == this.entity;
	}

	@Override
	public void func_70295_k_()
	{
		// The whole storage is sent to the client on opening and again on closing.
		this.send2();
	}

	@Override
	public void func_70305_f()
	{
		this.send2();
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
