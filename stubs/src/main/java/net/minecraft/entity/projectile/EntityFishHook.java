// Stand-in for Minecraft 1.7.10 (not its code): a fishing rod's hook: flies out from its angler, falls, and floats.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFishHook extends Entity
{
	/** The player holding the rod. */
	public EntityPlayer field_146042_b;
	/** The entity hooked, or null. */
	public Entity field_146043_c;

	public EntityFishHook(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70158_ak = true;
	}

	public EntityFishHook(World world, double x, double y, double z, EntityPlayer angler)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_146042_b = angler;
		angler.field_71104_cf = this;
	}

	/** Cast by the player: starts at its eyes, flying where it looks. */
	public EntityFishHook(World world, EntityPlayer angler)
	{
		this(world);
		this.field_146042_b = angler;
		angler.field_71104_cf = this;
		this.func_70012_b(angler.field_70165_t, angler.field_70163_u + angler.func_70047_e(), angler.field_70161_v, angler.field_70177_z, angler.field_70125_A);
		this.field_70129_M = 0.0F;
		net.minecraft.util.Vec3 look = angler.func_70040_Z();
		ProjectileFlight.heading(this, look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5F, 1.0F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	/**
	 * One tick: gone when the angler is gone or far; otherwise flies (hooking the first entity
	 * it hits and stopping at blocks), falls, and floats on water; a hooked entity is followed.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70030_z();
		// The held item is not checked; the game's hook also goes when the angler no longer holds
		// a fishing rod.
		if (!this.field_70170_p.field_72995_K && (this.field_146042_b == null || this.field_146042_b.field_70128_L || this.func_70068_e(this.field_146042_b) > 1024.0D))
		{
			this.func_70106_y();
			return;
		}
		if (this.field_146043_c != null)
		{
			if (this.field_146043_c.field_70128_L)
				this.field_146043_c = null;
			else
			{
				this.func_70107_b(this.field_146043_c.field_70165_t, this.field_146043_c.field_70121_D.field_72338_b + this.field_146043_c.field_70131_O * 0.8D, this.field_146043_c.field_70161_v);
				return;
			}
		}
		MovingObjectPosition hit = ProjectileFlight.trace(this, this.field_70173_aa < 5 ? this.field_146042_b : null);
		if (hit != null && hit.field_72308_g != null)
		{
			this.field_146043_c = hit.field_72308_g;
			return;
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		if (this.func_70090_H())
		{
			this.field_70181_x += 0.04D;
			this.field_70159_w *= 0.9D;
			this.field_70179_y *= 0.9D;
		}
		else
			this.field_70181_x -= 0.03D;
		this.field_70159_w *= 0.92D;
		this.field_70181_x *= 0.92D;
		this.field_70179_y *= 0.92D;
	}

	/**
	 * Reels in: a hooked entity is pulled toward the angler. Returns the rod damage: 3 for an
	 * entity, 2 when stuck on the ground, else 0. The hook goes away.
	 */
	public int func_146034_e()
	{
		if (this.field_70170_p.field_72995_K)
			return 0;
		int damage = 0;
		if (this.field_146043_c != null && this.field_146042_b != null)
		{
			double dx = this.field_146042_b.field_70165_t - this.field_70165_t, dy = this.field_146042_b.field_70163_u - this.field_70163_u, dz = this.field_146042_b.field_70161_v - this.field_70161_v;
			this.field_146043_c.func_70024_g(dx * 0.1D, dy * 0.1D + Math.sqrt(dx * dx + dy * dy + dz * dz) * 0.08D, dz * 0.1D);
			damage = 3;
		}
		else if (this.field_70122_E)
			damage = 2;
		this.func_70106_y();
		if (this.field_146042_b != null)
			this.field_146042_b.field_71104_cf = null;
		return damage;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
