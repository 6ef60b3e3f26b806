// Stand-in for Minecraft 1.7.10 (not its code): a mob that flies (never falls).
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Fall distance still counts here, unlike the game.
 */
public abstract class EntityFlying extends EntityLiving
{
	public EntityFlying(World world)
	{
		super(world);
	}

	/** Flying mobs take no fall damage. */
	@Override
	protected void func_70069_a(float distance)
	{
	}
}
