// Stand-in for Minecraft 1.7.10 (not its code): something hung on a block's side (painting, item frame); breaks when hit or when its wall goes.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityHanging extends Entity
{
	public int field_70520_f; // ticks until the wall is checked again
	public int field_82332_a; // the side it faces: 0 south, 1 west, 2 north, 3 east
	public int field_146063_b, field_146064_c, field_146062_d; // the block it hangs on

	public EntityHanging(World world)
	{
		super(world);
		this.field_70129_M = 0.0F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityHanging(World world, int x, int y, int z, int side)
	{
		this(world);
		this.field_146063_b = x;
		this.field_146064_c = y;
		this.field_146062_d = z;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Turns it to face that side (0 south, 1 west, 2 north, 3 east) and puts it flat in front of the block. */
	public void func_82328_a(int side)
	{
		this.field_82332_a = side;
		this.field_70126_B = this.field_70177_z = side * 90;
		double halfW = this.func_82329_d() / 32.0D, halfH = this.func_82330_g() / 32.0D, depth = 0.5D / 32.0D;
		// Unlike the game, there is no half-block shift for widths of two or four blocks.
		double x = this.field_146063_b + 0.5D, y = this.field_146064_c + 0.5D, z = this.field_146062_d + 0.5D;
		double off = 0.5625D;
		if (side == 0)
			z += off;
		else if (side == 1)
			x -= off;
		else if (side == 2)
			z -= off;
		else
			x += off;
		this.func_70107_b(x, y, z);
		boolean alongX = side == 0 || side == 2;
		double hx = alongX ? halfW : depth, hz = alongX ? depth : halfW;
		this.field_70121_D.func_72324_b(x - hx, y - halfH, z - hz, x + hx, y + halfH, z + hz);
	}

	/** Width and height in pixels (16 to a block). */
	public abstract int func_82329_d();

	public abstract int func_82330_g();

	/** It broke; the breaker may be null. */
	public abstract void func_110128_b(Entity breaker);

	/** Every 100 ticks: a hanging thing whose wall is gone breaks. */
	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		if (this.field_70520_f++ >= 100 && !this.field_70170_p.field_72995_K)
		{
			this.field_70520_f = 0;
			if (!this.field_70128_L && !this.func_70518_d())
			{
				this.func_70106_y();
				this.func_110128_b(null);
			}
		}
	}

	/** Whether the block it hangs on is solid and no other hanging thing overlaps it. */
	public boolean func_70518_d()
	{
		// Only this one block is tested; the game checks every block behind its full width and
		// height, and any box it collides with.
		if (!this.field_70170_p.func_147439_a(this.field_146063_b, this.field_146064_c, this.field_146062_d).func_149688_o().func_76220_a())
			return false;
		for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D))
			if (o instanceof EntityHanging)
				return false;
		return true;
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	/** A hit breaks it (on the server). */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
			return false;
		if (!this.field_70128_L && !this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
			this.func_70018_K();
			this.func_110128_b(source.func_76346_g());
		}
		return true;
	}

	/** Hanging things do not move. */
	@Override
	public void func_70091_d(double x, double y, double z)
	{
	}

	@Override
	public void func_70024_g(double x, double y, double z)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74774_a("Direction", (byte) this.field_82332_a);
		tag.func_74768_a("TileX", this.field_146063_b);
		tag.func_74768_a("TileY", this.field_146064_c);
		tag.func_74768_a("TileZ", this.field_146062_d);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_146063_b = tag.func_74762_e("TileX");
		this.field_146064_c = tag.func_74762_e("TileY");
		this.field_146062_d = tag.func_74762_e("TileZ");
		this.func_82328_a(tag.func_74771_c("Direction"));
	}
}
