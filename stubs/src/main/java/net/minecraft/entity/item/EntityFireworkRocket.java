// Stand-in for Minecraft 1.7.10 (not its code): a firework rocket: rises for its flight time, then bursts (no visuals here) and goes.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFireworkRocket extends Entity
{
	private ItemStack item;
	private int age, lifetime;

	public EntityFireworkRocket(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	/** Launched at the point; the stack's "Fireworks" tag's Flight (1 to 3) makes it fly longer. */
	public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
		this.item = stack == null ? null : stack.func_77946_l();
		int flight = 1;
		if (stack != null && stack.func_77942_o() && stack.func_77978_p().func_150297_b("Fireworks", 10))
			flight += stack.func_77978_p().func_74775_l("Fireworks").func_74771_c("Flight");
		this.field_70159_w = this.field_70146_Z.nextGaussian() * 0.001D;
		this.field_70179_y = this.field_70146_Z.nextGaussian() * 0.001D;
		this.field_70181_x = 0.05D;
		this.lifetime = 10 * flight + this.field_70146_Z.nextInt(6) + this.field_70146_Z.nextInt(7);
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Speeds up as it rises; past its lifetime it bursts. */
	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		this.field_70159_w *= 1.15D;
		this.field_70179_y *= 1.15D;
		this.field_70181_x += 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Minecraft also sends entity state 17 here so clients show the burst; this stub only
		// removes it.
		if (++this.age > this.lifetime && !this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}

	public ItemStack getItem()
	{
		return this.item;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("Life", this.age);
		tag.func_74768_a("LifeTime", this.lifetime);
		if (this.item != null)
			tag.func_74782_a("FireworksItem", this.item.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		this.age = tag.func_74762_e("Life");
		this.lifetime = tag.func_74762_e("LifeTime");
		this.item = tag.func_150297_b("FireworksItem", 10) ? ItemStack.func_77949_a(tag.func_74775_l("FireworksItem")) : null;
	}
}
