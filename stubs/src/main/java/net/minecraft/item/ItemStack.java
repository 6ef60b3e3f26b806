// Stand-in for Minecraft 1.7.10 (not its code): a stack of items: item, size, damage and tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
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

	/** The shown name: the custom one in the tag's "display" compound, else the item's name. */
	public String func_82833_r()
	{
		if (this.field_77990_d != null && this.field_77990_d.func_150297_b("display", 10))
		{
			NBTTagCompound display = this.field_77990_d.func_74775_l("display");
			if (display.func_150297_b("Name", 8))
				return display.func_74779_i("Name");
		}
		return this.item.func_77653_i(this);
	}

	/**
	 * The tooltip lines: the shown name (with the item's number, and damage for items with
	 * variants, when advanced) and then the item's own lines.
	 */
	public java.util.List<String> func_82840_a(EntityPlayer player, boolean advanced)
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		String name = this.func_82833_r();
		if (advanced)
			name += " (#" + Item.func_150891_b(this.item) + (this.func_77981_g() ? "/" + this.damage : "") + ")";
		list.add(name);
		// Enchantment, lore and attribute lines are left out here; Minecraft adds them.
		this.item.func_77624_a(this, player, list, advanced);
		return list;
	}

	/** How much damage the stack takes before it breaks (0 when it does not wear). */
	public int func_77958_k()
	{
		return this.item.func_77612_l();
	}

	/** Puts the tag under the key in the stack's tag, making the tag if needed. */
	public void func_77983_a(String key, NBTBase value)
	{
		if (this.field_77990_d == null)
			this.field_77990_d = new NBTTagCompound();
		this.field_77990_d.func_74782_a(key, value);
	}

	public EnumRarity func_77953_t()
	{
		return this.item.func_77613_e(this);
	}

	/**
	 * Wears the stack by amount when it can wear; when the damage passes the maximum the stack
	 * breaks: one item is used up and the damage starts again (creative players do not wear it).
	 */
	public void func_77972_a(int amount, EntityLivingBase user)
	{
		if (this.func_77958_k() <= 0)
			return;
		if (user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d)
			return;
		// No Unbreaking roll, break effect or statistic here, unlike Minecraft's damageItem.
		this.damage += amount;
		if (this.damage > this.func_77958_k())
		{
			this.field_77994_a--;
			if (this.field_77994_a < 0)
				this.field_77994_a = 0;
			this.damage = 0;
		}
	}

	/** Whether the tag holds a non-empty "ench" list. */
	boolean isEnchanted()
	{
		// An empty "ench" list counts as not enchanted here; Minecraft only checks that the list
		// exists.
		return this.field_77990_d != null && this.field_77990_d.func_150297_b("ench", 9) && this.field_77990_d.func_150295_c("ench", 10).func_74745_c() > 0;
	}
}
