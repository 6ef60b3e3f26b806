// Stand-in for Minecraft 1.7.10 (not its code): a stack of items lying in the world as an entity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	/** Its age in ticks. */
	public int field_70292_b;
	/** Ticks left before it can be picked up. */
	public int field_145804_b;
	private ItemStack item;

	public EntityItem(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.item = stack;
	}

	/** The stack it carries. */
	public ItemStack func_92059_d()
	{
		return this.item;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Ages, counts down the pickup wait; an emptied stack goes away. */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.field_70292_b++;
		if (this.field_145804_b > 0)
			this.field_145804_b--;
		if (this.item == null || this.item.field_77994_a <= 0)
			this.func_70106_y();
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		this.field_70292_b = tag.func_74765_d("Age");
		this.field_145804_b = tag.func_74765_d("PickupDelay");
		this.item = ItemStack.func_77949_a(tag.func_74775_l("Item"));
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Age", (short) this.field_70292_b);
		tag.func_74777_a("PickupDelay", (short) this.field_145804_b);
		if (this.item != null)
			tag.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
	}
}
