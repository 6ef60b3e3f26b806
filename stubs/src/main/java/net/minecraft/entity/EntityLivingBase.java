// Stand-in for Minecraft 1.7.10 (not its code): an entity with health that can be hurt and die.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity
{
	private float health;
	private float maxHealth = 20.0F;

	public EntityLivingBase(World world)
	{
		super(world);
		this.health = this.maxHealth;
	}

	/** One tick; Forge's update event comes first and may cancel the rest. */
	@Override
	public void func_70071_h_()
	{
		if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			super.func_70071_h_();
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public float func_110138_aP()
	{
		return this.maxHealth;
	}

	public void func_70691_i(float amount)
	{
		if (this.health > 0.0F)
			this.func_70606_j(this.health + amount);
	}

	/** Takes the damage from its health; at zero it dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70170_p.field_72995_K || this.health <= 0.0F)
			return false;
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F)
			this.func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source)
	{
		this.func_70106_y();
	}

	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	/** Moves the entity to the point (a teleport), keeping where it looks. */
	public void func_70634_a(double x, double y, double z)
	{
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	/** Whether no solid block stands on the straight line between the two entities' eyes. */
	public boolean func_70685_l(Entity other)
	{
		double eyeY = other instanceof EntityLivingBase ? ((EntityLivingBase) other).func_70047_e() : other.field_70131_O / 2;
		double x0 = this.field_70165_t, y0 = this.field_70163_u + this.func_70047_e(), z0 = this.field_70161_v;
		double dx = other.field_70165_t - x0, dy = other.field_70163_u + eyeY - y0, dz = other.field_70161_v - z0;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int i = 1; i < steps; i++)
		{
			double f = (double) i / steps;
			int x = (int) Math.floor(x0 + dx * f), y = (int) Math.floor(y0 + dy * f), z = (int) Math.floor(z0 + dz * f);
			if (this.field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a)
				return false;
		}
		return true;
	}
}
