// Stand-in for Minecraft 1.7.10 (not its code): an item frame: hangs on a block and shows one item.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItemFrame extends EntityHanging
{
	private ItemStack item;
	private int rotation;

	public EntityItemFrame(World world)
	{
		super(world);
	}

	public EntityItemFrame(World world, int x, int y, int z, int side)
	{
		super(world, x, y, z, side);
		this.func_82328_a(side);
	}

	@Override
	public int func_82329_d()
	{
		return 9;
	}

	@Override
	public int func_82330_g()
	{
		return 9;
	}

	/** Broken: the frame (not to a player in creative mode) and the shown item drop. */
	@Override
	public void func_110128_b(Entity breaker)
	{
		if (!(breaker instanceof EntityPlayer) || !((EntityPlayer) breaker).field_71075_bZ.field_75098_d)
			this.func_70099_a(new ItemStack(Items.field_151160_bD), 0.0F);
		// The shown item drops even for a creative player here; Minecraft drops nothing then.
		if (this.item != null)
			this.func_70099_a(this.item.func_77946_l(), 0.0F);
		this.item = null;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		if (this.item != null)
			tag.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
		tag.func_74774_a("ItemRotation", (byte) this.rotation);
		super.func_70014_b(tag);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.item = tag.func_150297_b("Item", 10) ? ItemStack.func_77949_a(tag.func_74775_l("Item")) : null;
		this.rotation = tag.func_74771_c("ItemRotation");
		super.func_70037_a(tag);
	}
}
