package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;

/**
 * A missile (the pagans' sky rock launcher): starts at the shooter with the given motion and
 * steers at its target every tick; with explode it blows up where it ends, hurting every enemy
 * within EXPLODE_RANGE, else it hurts only what it hits. Lives 200 ticks.
 */
public class EntityBulletMissile extends EntityBullet
{
	public static final double EXPLODE_RANGE = 3.0D;
	/** Blocks per tick the missile flies at its target. */
	public static final double SPEED = 0.8D;

	public boolean explode = false;
	public Entity target = null;

	public EntityBulletMissile(World world)
	{
		super(world);
	}

	public EntityBulletMissile(World world, EntityLivingBase shooter, int attack, double mx, double my, double mz, boolean explode, Entity target)
	{
		// Sets life 200, type 0, data 0 and size 1. The given motion then replaces the heading the
		// host constructor set.
		super(world, shooter, attack, 200, 0, 0, 1.0F);
		this.field_70159_w = mx;
		this.field_70181_x = my;
		this.field_70179_y = mz;
		this.explode = explode;
		this.target = target;
	}

	@Override
	public void func_70071_h_()
	{
		// A dead target, or one in another world, is dropped. The missile then flies on from its
		// last motion.
		if (this.target != null && (this.target.field_70128_L || this.target.field_70170_p != this.field_70170_p))
			this.target = null;
		if (this.target != null)
		{
			double dx = this.target.field_70165_t - this.field_70165_t;
			double dy = this.target.field_70163_u + this.target.field_70131_O * 0.5D - this.field_70163_u;
			double dz = this.target.field_70161_v - this.field_70161_v;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Steering is skipped at the target's centre, where dividing by dist would blow up.
			if (dist > 1.0E-4D)
			{
				this.field_70159_w = dx / dist * SPEED;
				this.field_70181_x = dy / dist * SPEED;
				this.field_70179_y = dz / dist * SPEED;
			}
		}
		// The new motion is set before the host tick, so this tick's move already uses it.
		super.func_70071_h_();
	}

	@Override
	protected void onImpact(Entity entity)
	{
		if (!this.explode)
		{
			super.onImpact(entity);
			return;
		}
		// Only the server explodes and deals damage. On the client an exploding missile just ends.
		if (this.field_70170_p.field_72995_K)
			return;
		MMM.fakeExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, 0.0F, false);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, EXPLODE_RANGE);
		for (int s = 0; s < list.size(); s++)
		{
			// canHit spares the shooter and its side. A block hit explodes the same way as an
			// entity hit.
			if (this.canHit(list.get(s)))
				list.get(s).func_70097_a(this.getDamageSource(), this.attack);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		if (M3Config.SaveProjectileData)
			nbt.func_74757_a("explode", this.explode);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		if (M3Config.SaveProjectileData)
			this.explode = nbt.func_74767_n("explode");
	}
}
