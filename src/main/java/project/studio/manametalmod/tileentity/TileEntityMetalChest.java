package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * Metal chest: 54 slots (6 rows of 9, ContainerMetalChest), reachable from every side. Base of other
 * storage tiles (the wine cellar keeps its wine flavors in items).
 */
public class TileEntityMetalChest extends TileEntity implements ISidedInventory
{
	public static final int SIZE = 54;

	protected ItemStack[] items = new ItemStack[SIZE];
	/** Players that have the chest open. */
	private int numPlayersUsing = 0;

	@Override
	public int func_70302_i_()
	{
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
		if (this.items[index] == null)
		{
			return null;
		}
		if (this.items[index].field_77994_a <= count)
		{
			ItemStack stack = this.items[index];
			this.items[index] = null;
			this.func_70296_d();
			return stack;
		}
		ItemStack stack = this.items[index].func_77979_a(count);
		if (this.items[index].field_77994_a == 0)
		{
			this.items[index] = null;
		}
		this.func_70296_d();
		return stack;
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
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityMetalChest";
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
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_()
	{
		this.numPlayersUsing++;
	}

	@Override
	public void func_70305_f()
	{
		if (this.numPlayersUsing > 0)
			this.numPlayersUsing--;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	/** Every slot from every side. */
	@Override
	public int[] func_94128_d(int side)
	{
		int[] slots = new int[this.items.length];
		for (int s = 0; s < slots.length; s++)
			slots[s] = s;
		return slots;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return this.func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.items = new ItemStack[SIZE];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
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
				tag.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}
}
