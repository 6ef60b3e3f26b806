// Stand-in for Minecraft 1.7.10 (not its code): a thrown thing (snowball-like): flies by its motion under gravity and calls func_70184_a on what it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase thrower;
	private String throwerName;
	private int ticksInAir;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	/** Thrown by the living entity: starts at its eyes, flying where it looks. */
	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		this.thrower = thrower;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		this.field_70165_t -= Math.cos(Math.toRadians(this.field_70177_z)) * 0.16D;
		this.field_70163_u -= 0.1D;
		this.field_70161_v -= Math.sin(Math.toRadians(this.field_70177_z)) * 0.16D;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		double yaw = Math.toRadians(this.field_70177_z), pitch = Math.toRadians(this.field_70125_A + this.func_70183_g());
		this.field_70159_w = -Math.sin(yaw) * Math.cos(Math.toRadians(this.field_70125_A)) * 0.4D;
		this.field_70179_y = Math.cos(yaw) * Math.cos(Math.toRadians(this.field_70125_A)) * 0.4D;
		this.field_70181_x = -Math.sin(pitch) * 0.4D;
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Launch speed. */
	protected float func_70182_d()
	{
		return 1.5F;
	}

	/** Pulled down this much each tick. */
	protected float func_70185_h()
	{
		return 0.03F;
	}

	/** Added to the thrower's pitch when launched. */
	protected float func_70183_g()
	{
		return 0.0F;
	}

	/** Sets it flying in the direction at that speed, with a random spread. */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
	{
		ProjectileFlight.heading(this, x, y, z, speed, inaccuracy);
		this.ticksInAir = 0;
	}

	public EntityLivingBase func_85052_h()
	{
		if (this.thrower == null && this.throwerName != null && !this.throwerName.isEmpty() && this.field_70170_p != null)
			for (Object o : this.field_70170_p.field_73010_i)
				if (this.throwerName.equals(((Entity) o).func_70005_c_()))
					this.thrower = (EntityLivingBase) o;
		return this.thrower;
	}

	/** It hit a block or an entity. */
	protected abstract void func_70184_a(MovingObjectPosition hit);

	/** One tick: looks for a hit along its motion (not its thrower in the first ticks), then moves, slows and falls. */
	@Override
	public void func_70071_h_()
	{
		this.field_70142_S = this.field_70169_q = this.field_70165_t;
		this.field_70137_T = this.field_70167_r = this.field_70163_u;
		this.field_70136_U = this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70173_aa++;
		this.ticksInAir++;
		MovingObjectPosition hit = ProjectileFlight.trace(this, this.ticksInAir < 5 ? this.func_85052_h() : null);
		if (hit != null)
		{
			this.func_70184_a(hit);
			if (this.field_70128_L)
				return;
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		ProjectileFlight.faceMotion(this);
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= drag;
		this.field_70181_x *= drag;
		this.field_70179_y *= drag;
		this.field_70181_x -= this.func_70185_h();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		if (this.thrower instanceof net.minecraft.entity.player.EntityPlayer)
			this.throwerName = this.thrower.func_70005_c_();
		// Only the owner is saved; the game's throwable also keeps its stuck-in block, its shake
		// and whether it is in the ground.
		tag.func_74778_a("ownerName", this.throwerName == null ? "" : this.throwerName);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.throwerName = tag.func_74779_i("ownerName");
		this.thrower = null;
	}
}
