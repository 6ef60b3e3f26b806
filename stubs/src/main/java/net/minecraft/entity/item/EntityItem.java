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
	private String owner, thrower;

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

	/** Names the player it belongs to. */
	public void func_145797_a(String owner)
	{
		this.owner = owner;
	}

	/**
	 * A player touches it: once the pickup wait is over, if it has no owner or the player is it, and no listener cancels (Forge's pickup
	 * event), as much as fits goes into the player's inventory.
	 */
	@Override
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player)
	{
		if (this.field_70170_p.field_72995_K || this.field_145804_b > 0 || this.item == null || this.field_70128_L)
			return;
		// Minecraft lifts the owner rule in the last 200 ticks of lifespan.
		if (this.owner != null && !this.owner.equals(player.func_70005_c_()))
			return;
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.EntityItemPickupEvent(player, this)))
			return;
		player.field_71071_by.func_70441_a(this.item);
		if (this.item.field_77994_a <= 0)
			this.func_70106_y();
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
		// Only ages here; Minecraft also moves it and removes it at its lifespan (6000 ticks by
		// default).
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
		this.owner = tag.func_150297_b("Owner", 8) ? tag.func_74779_i("Owner") : null;
		this.thrower = tag.func_150297_b("Thrower", 8) ? tag.func_74779_i("Thrower") : null;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Age", (short) this.field_70292_b);
		tag.func_74777_a("PickupDelay", (short) this.field_145804_b);
		if (this.owner != null)
			tag.func_74778_a("Owner", this.owner);
		if (this.thrower != null)
			tag.func_74778_a("Thrower", this.thrower);
		if (this.item != null)
			tag.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
	}
}
