package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;

/**
 * Base of the mod's tile entities with a fixed number of slots: getting, setting and taking items,
 * emptying a slot when the screen closes, saving the slots under "Items" (with their "Slot" byte)
 * and the 8-block use distance. Subclasses give the name (func_145825_b) and override the slot rules
 * and the saving to add their own data.
 */
public abstract class TileEntityInventoryM3 extends TileEntity implements IInventory
{
	/** The slots (public: screens read them, e.g. the player store's buy screen). */
	public ItemStack[] items;
	/** Number of slots; loading always makes a new array of this size. */
	private final int slotCount;

	protected TileEntityInventoryM3(int slotCount)
	{
		this.slotCount = slotCount;
		// All slots start empty (null).
		this.items = new ItemStack[slotCount];
	}

	@Override
	public int func_70302_i_()
	{
		// This reads the array length rather than slotCount. The two match because loading always
		// makes the array at slotCount.
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.items[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// onSlotChanged runs only when something was actually taken out.
		ItemStack stack = MMM.decrStackSize(this.items, index, count);
		if (stack != null)
		{
			this.onSlotChanged();
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		// This empties the slot without calling onSlotChanged.
		ItemStack stack = this.items[index];
		this.items[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.items[index] = stack;
		// A stack over the limit is cut down in place, so the caller's stack object loses the
		// extra count.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.onSlotChanged();
	}

	/** Called after a slot was set or items were taken out of it; chests save the change here. */
	protected void onSlotChanged()
	{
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

	/** Usable while the block is still there and the player is within 8 blocks. */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// The identity check rejects a block that was broken or replaced. 64.0 is 8 squared,
		// because the distance is compared squared.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Type 10 means only compound entries are read.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		// A new array means slots absent from the data end up empty rather than keeping old items.
		// This also applies when a synced client loads.
		this.items = new ItemStack[this.slotCount];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			// & 255 reads the byte unsigned, so slot 200 saved as -56 comes back as 200. Slots
			// past the array are dropped.
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.items.length)
			{
				this.items[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.items.length; ++i)
		{
			if (this.items[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// The slot is stored as a byte, so only indexes 0 to 255 are read back correctly.
				tag.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}
}
