// Stand-in for Minecraft 1.7.10 (not its code): a stack of items: item, size, damage and tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item item;
	private int damage;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage < 0 ? 0 : damage;
	}

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	private ItemStack()
	{
	}

	/** Reads a stack saved by func_77955_b; null when its item is not registered. */
	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack();
		stack.func_77963_c(tag);
		return stack.item == null ? null : stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short) Item.func_150891_b(this.item));
		tag.func_74774_a("Count", (byte) this.field_77994_a);
		tag.func_74777_a("Damage", (short) this.damage);
		if (this.field_77990_d != null)
			tag.func_74782_a("tag", this.field_77990_d);
		return tag;
	}

	public void func_77963_c(NBTTagCompound tag)
	{
		this.item = Item.func_150899_d(tag.func_74765_d("id"));
		this.field_77994_a = tag.func_74771_c("Count");
		this.damage = Math.max(0, tag.func_74765_d("Damage"));
		this.field_77990_d = tag.func_150297_b("tag", 10) ? tag.func_74775_l("tag") : null;
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	public int func_77960_j()
	{
		return this.damage;
	}

	public void func_77964_b(int damage)
	{
		this.damage = damage < 0 ? 0 : damage;
	}

	public int func_77976_d()
	{
		return this.item.func_77639_j();
	}

	public boolean func_77985_e()
	{
		return this.func_77976_d() > 1;
	}

	public boolean func_77981_g()
	{
		return this.item.func_77614_k();
	}

	public boolean func_77942_o()
	{
		return this.field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.item, this.field_77994_a, this.damage);
		if (this.field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		return copy;
	}

	/** Splits the given number off this stack into a new one. */
	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = new ItemStack(this.item, amount, this.damage);
		if (this.field_77990_d != null)
			split.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		this.field_77994_a -= amount;
		return split;
	}

	/** Same item and damage. */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && this.item == other.item && this.damage == other.damage;
	}

	/** Whether both stacks carry equal tags (or neither has one). */
	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null && b == null)
			return true;
		if (a == null || b == null)
			return false;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	@Override
	public String toString()
	{
		return this.field_77994_a + "x" + (this.item == null ? "null" : this.item.func_77658_a()) + "@" + this.damage;
	}
}
