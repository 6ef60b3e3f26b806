// Stand-in for Minecraft 1.7.10 (not its code): damage dealt through another entity (an arrow and its shooter).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity indirect;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity cause)
	{
		super(type, direct);
		this.indirect = cause;
	}

	/** The thing that hit (the arrow). */

	/** Who caused it (the shooter). */
	@Override
	public Entity func_76346_g()
	{
		return this.indirect;
	}
}
