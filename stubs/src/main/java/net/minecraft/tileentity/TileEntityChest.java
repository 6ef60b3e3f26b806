// Stand-in for Minecraft 1.7.10 (not its code): a chest's tile entity, 27 item slots kept with the block and saved with it.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Unlike Minecraft's chest, this stub adds no per-tick update, so it never joins a neighbouring
 * chest into a double chest and has no lid animation.
 */
public class TileEntityChest extends TileEntity implements IInventory
{
	private ItemStack[] items = new ItemStack[27];
	private String customName;

	@Override
	public int func_70302_i_()
	{
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.items[slot];
	}

	/** Takes up to count items from the slot. */
	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = this.items[slot];
		if (stack == null)
			return null;
		if (stack.field_77994_a <= count)
		{
			this.items[slot] = null;
			this.func_70296_d();
			return stack;
		}
		ItemStack taken = stack.func_77979_a(count);
		this.func_70296_d();
		return taken;
	}

	/** Empties the slot without dropping (when a screen closes). */
	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.items[slot];
		this.items[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.items[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
			stack.field_77994_a = this.func_70297_j_();
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return this.func_145818_k_() ? this.customName : "container.chest";
	}

	@Override
	public boolean func_145818_k_()
	{
		return this.customName != null && !this.customName.isEmpty();
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/** Players within 8 blocks of the chest may use it. */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		if (this.field_145850_b == null || this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this)
			return false;
		return player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	/**
	 * Empty in this stub; Minecraft's chest counts the players using it here and sends the block
	 * event that opens the lid.
	 */
	@Override
	public void func_70295_k_()
	{
	}

	/**
	 * Empty in this stub; Minecraft lowers that count here.
	 */
	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		NBTTagList list = tag.func_150295_c("Items", 10);
		this.items = new ItemStack[this.func_70302_i_()];
		if (tag.func_150297_b("CustomName", 8))
			this.customName = tag.func_74779_i("CustomName");
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound item = list.func_150305_b(i);
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < this.items.length)
				this.items[slot] = ItemStack.func_77949_a(item);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.items.length; ++i)
			if (this.items[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		tag.func_74782_a("Items", list);
		if (this.func_145818_k_())
			tag.func_74778_a("CustomName", this.customName);
	}
}
