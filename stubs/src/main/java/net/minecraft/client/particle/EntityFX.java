// Stand-in for Minecraft 1.7.10 (not its code): a particle, a short-lived client entity that drifts, falls and dies of age (nothing is drawn here).
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFX extends Entity
{
	protected int field_94054_b, field_94055_c; // column and row of its picture on the particle sheet
	protected int field_70546_d; // age in ticks
	protected int field_70547_e; // age at which it dies
	protected float field_70544_f = 1.0F; // size
	protected float field_70545_g; // how strongly it falls
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F; // red, green, blue

	protected EntityFX(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.2F, 0.2F);
		this.func_70107_b(x, y, z);
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		// Minecraft uses (int) (4 / (random * 0.9 + 0.1)) instead.
		this.field_70547_e = 4 + this.field_70146_Z.nextInt(32);
	}

	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		this(world, x, y, z);
		// Taken as given; Minecraft's constructor adds a random spread and rescales the speed.
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Particles are not saved. */
	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	/** Sets its colour (red, green, blue). */
	public void func_70538_b(float red, float green, float blue)
	{
		this.field_70552_h = red;
		this.field_70553_i = green;
		this.field_70551_j = blue;
	}

	/** One tick: it ages (dying at its maximum age), falls by its gravity, moves and is slowed by the air (more on the ground). */
	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70546_d++ >= this.field_70547_e)
			this.func_70106_y();
		this.field_70181_x -= 0.04D * this.field_70545_g;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.7D;
			this.field_70179_y *= 0.7D;
		}
	}
}
