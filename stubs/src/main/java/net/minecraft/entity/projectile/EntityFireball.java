// Stand-in for Minecraft 1.7.10 (not its code): a fireball: flies straight, speeding up by its acceleration, and calls func_70227_a on what it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity
{
	public EntityLivingBase field_70235_a; // the shooter
	public double field_70232_b, field_70233_c, field_70234_d; // acceleration each tick

	public EntityFireball(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityFireball(World world, double x, double y, double z, double ax, double ay, double az)
	{
		this(world);
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
		this.setAcceleration(ax, ay, az);
	}

	/** Shot by the shooter in the direction given (with some spread). */
	public EntityFireball(World world, EntityLivingBase shooter, double ax, double ay, double az)
	{
		this(world);
		this.field_70235_a = shooter;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.field_70129_M = 0.0F;
		this.setAcceleration(ax + this.field_70146_Z.nextGaussian() * 0.4D, ay + this.field_70146_Z.nextGaussian() * 0.4D, az + this.field_70146_Z.nextGaussian() * 0.4D);
	}

	private void setAcceleration(double ax, double ay, double az)
	{
		double length = Math.sqrt(ax * ax + ay * ay + az * az);
		if (length < 1.0E-9D)
			return;
		this.field_70232_b = ax / length * 0.1D;
		this.field_70233_c = ay / length * 0.1D;
		this.field_70234_d = az / length * 0.1D;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** It hit a block or an entity. */
	protected abstract void func_70227_a(MovingObjectPosition hit);

	/** Drag per tick. */
	protected float func_82341_c()
	{
		return 0.95F;
	}

	@Override
	public void func_70071_h_()
	{
		// Unlike Minecraft, nothing here removes the fireball when its shooter is dead, sets it
		// burning or slows it in water; drag comes only from func_82341_c.
		this.func_70030_z();
		// The shooter is left out for the first 25 ticks the fireball exists, where Minecraft
		// counts its ticks in the air.
		MovingObjectPosition hit = ProjectileFlight.trace(this, this.field_70173_aa < 25 ? this.field_70235_a : null);
		if (hit != null)
		{
			this.func_70227_a(hit);
			if (this.field_70128_L)
				return;
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		ProjectileFlight.faceMotion(this);
		float drag = this.func_82341_c();
		this.field_70159_w = (this.field_70159_w + this.field_70232_b) * drag;
		this.field_70181_x = (this.field_70181_x + this.field_70233_c) * drag;
		this.field_70179_y = (this.field_70179_y + this.field_70234_d) * drag;
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74776_a("accelX", (float) this.field_70232_b);
		tag.func_74776_a("accelY", (float) this.field_70233_c);
		tag.func_74776_a("accelZ", (float) this.field_70234_d);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		this.field_70232_b = tag.func_74760_g("accelX");
		this.field_70233_c = tag.func_74760_g("accelY");
		this.field_70234_d = tag.func_74760_g("accelZ");
	}
}
