package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * A spear thrown or shot by a mob or boss. It flies and hurts like an arrow; with canHitPlayer off
 * it passes through players and only hurts other creatures.
 */
public class EntitySpear extends EntityArrow
{
	/** Whether the spear hurts players; true unless the thrower turns it off. */
	public boolean canHitPlayer = true;

	/**
	 * Used when the entity is loaded or created on the client; canHitPlayer keeps its default of
	 * true.
	 */
	public EntitySpear(World world)
	{
		super(world);
	}

	/** Thrown by the shooter where it looks, at that speed. */
	public EntitySpear(World world, EntityLivingBase shooter, float speed)
	{
		super(world, shooter, speed);
	}

	@Override
	protected boolean canHitEntity(Entity target)
	{
		// With canHitPlayer off, only players are passed over; every other target stays hittable.
		return this.canHitPlayer || !(target instanceof EntityPlayer);
	}
}
