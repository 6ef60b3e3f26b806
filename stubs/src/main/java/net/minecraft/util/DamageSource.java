// Stand-in for Minecraft 1.7.10 (not its code): what hurt an entity, and who caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	private Entity entity;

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

	public String func_76355_l()
	{
		return this.field_76373_n;
	}
}
