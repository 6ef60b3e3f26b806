// Stand-in for Minecraft 1.7.10 (not its code): what hurt an entity, and who caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public final String field_76373_n;
	private Entity entity;
	/**
	 * This stub sets the armour, absolute, fire, projectile and explosion marks but never reads
	 * them; Minecraft reads them when applying armour and resistances.
	 */
	private boolean bypassesArmor, absolute, inCreative, fire, magic, projectile, explosion;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	/** Damage dealt by a mob. */
	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		DamageSource source = new DamageSource("mob");
		source.entity = mob;
		return source;
	}

	/** Damage by a thrown thing (the direct entity) thrown by another (may be null). */
	public static DamageSource func_76356_a(Entity thrown, Entity thrower)
	{
		return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
	}

	/** Damage by an arrow shot by the shooter. */
	public static DamageSource func_76353_a(Entity arrow, Entity shooter)
	{
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	/** Damage dealt by a player. */
	public static DamageSource func_76365_a(EntityPlayer player)
	{
		DamageSource source = new DamageSource("player");
		source.entity = player;
		return source;
	}

	/** The entity that caused the damage, or null. */
	public Entity func_76346_g()
	{
		return this.entity;
	}

	protected void setEntity(Entity entity)
	{
		this.entity = entity;
	}

	public DamageSource func_76348_h()
	{
		this.bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m()
	{
		this.absolute = true;
		return this;
	}

	/** Makes it hurt players in creative mode too. */
	public DamageSource func_76359_i()
	{
		this.inCreative = true;
		return this;
	}

	public boolean func_76357_e()
	{
		return this.inCreative;
	}

	public DamageSource func_76361_j()
	{
		this.fire = true;
		return this;
	}

	public DamageSource func_82726_p()
	{
		this.magic = true;
		return this;
	}

	/** Whether it is magic damage. */
	public boolean func_82725_o()
	{
		return this.magic;
	}

	public DamageSource func_76349_b()
	{
		this.projectile = true;
		return this;
	}

	public DamageSource func_94540_d()
	{
		this.explosion = true;
		return this;
	}

}
