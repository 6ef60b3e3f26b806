// Stand-in for Minecraft 1.7.10 (not its code): an arrow: flies under gravity, hurts the first entity it hits, sticks in blocks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityArrow extends Entity
{
	/** 0: cannot be picked up, 1: can, 2: only in creative. */
	public int field_70251_a;
	public int field_70249_b; // shake after hitting a block
	public Entity field_70250_c; // the shooter
	private double damage = 2.0D;
	private int knockback;
	private boolean critical, inGround;
	private int ticksInGround;

	public EntityArrow(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	/** Shot by the shooter where it looks, at that speed (a bow gives up to 3). */
	public EntityArrow(World world, EntityLivingBase shooter, float speed)
	{
		this(world);
		this.field_70250_c = shooter;
		if (shooter instanceof net.minecraft.entity.player.EntityPlayer)
			this.field_70251_a = 1;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.field_70129_M = 0.0F;
		net.minecraft.util.Vec3 look = shooter.func_70040_Z();
		this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, speed * 1.5F, 1.0F);
	}

	/** Shot by the shooter toward the target, aiming a little high for the drop. */
	public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float speed, float inaccuracy)
	{
		this(world);
		this.field_70250_c = shooter;
		if (shooter instanceof net.minecraft.entity.player.EntityPlayer)
			this.field_70251_a = 1;
		this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		double dx = target.field_70165_t - shooter.field_70165_t, dz = target.field_70161_v - shooter.field_70161_v;
		double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0D - this.field_70163_u;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		if (horizontal >= 1.0E-7D)
			this.func_70186_c(dx, dy + horizontal * 0.2D, dz, speed, inaccuracy);
	}

	@Override
	protected void func_70088_a()
	{
	}

	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
	{
		ProjectileFlight.heading(this, x, y, z, speed, inaccuracy);
		this.ticksInGround = 0;
	}

	public void func_70239_b(double damage)
	{
		this.damage = damage;
	}

	public void func_70240_a(int knockback)
	{
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical)
	{
		this.critical = critical;
	}

	/**
	 * One tick in flight: the first entity on the way takes speed times damage (more when
	 * critical) and the arrow is gone; a block stops it there. Stuck arrows vanish after a minute.
	 */
	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		if (this.field_70249_b > 0)
			this.field_70249_b--;
		// Stays stuck even when its block is gone; the game's arrow then falls again.
		if (this.inGround)
		{
			if (++this.ticksInGround >= 1200)
				this.func_70106_y();
			return;
		}
		MovingObjectPosition hit = ProjectileFlight.trace(this, this.field_70173_aa < 5 ? this.field_70250_c : null);
		if (hit != null && hit.field_72308_g != null && !this.canHitEntity(hit.field_72308_g)) // flies through it: only blocks stop it
			hit = this.field_70170_p.func_72933_a(net.minecraft.util.Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v),
				net.minecraft.util.Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y));
		if (hit != null && hit.field_72308_g != null)
		{
			double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
			int amount = (int) Math.ceil(speed * this.damage);
			if (this.critical)
				amount += this.field_70146_Z.nextInt(amount / 2 + 2);
			DamageSource source = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
			if (this.func_70027_ad())
				hit.field_72308_g.func_70015_d(5);
			if (hit.field_72308_g.func_70097_a(source, amount))
			{
				if (this.knockback > 0 && speed > 0)
					hit.field_72308_g.func_70024_g(this.field_70159_w * this.knockback * 0.6D / speed, 0.1D, this.field_70179_y * this.knockback * 0.6D / speed);
				// No sound is played on an entity hit here; the game's arrow plays random.bowhit
				// then too.
				this.func_70106_y();
			}
			else
			{
				this.field_70159_w *= -0.1D;
				this.field_70181_x *= -0.1D;
				this.field_70179_y *= -0.1D;
				this.field_70177_z += 180.0F;
			}
			return;
		}
		if (hit != null)
		{
			this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			this.inGround = true;
			this.field_70249_b = 7;
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
			this.func_85030_a("random.bowhit", 1.0F, 1.2F);
			return;
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		ProjectileFlight.faceMotion(this);
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= drag;
		this.field_70181_x *= drag;
		this.field_70179_y *= drag;
		this.field_70181_x -= 0.05D;
	}

	/** Stand-in hook (not a game member): whether the arrow hits this entity or flies through it. */
	protected boolean canHitEntity(Entity target)
	{
		return true;
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		// The damage is saved as a float here; the game's arrow saves it as a double and also
		// keeps its stuck-in block and shake.
		tag.func_74776_a("damage", (float) this.damage);
		tag.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
		tag.func_74774_a("pickup", (byte) this.field_70251_a);
		tag.func_74777_a("life", (short) this.ticksInGround);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_150297_b("damage", 5))
			this.damage = tag.func_74760_g("damage");
		this.inGround = tag.func_74771_c("inGround") == 1;
		this.field_70251_a = tag.func_74771_c("pickup");
		this.ticksInGround = tag.func_74765_d("life");
	}
}
