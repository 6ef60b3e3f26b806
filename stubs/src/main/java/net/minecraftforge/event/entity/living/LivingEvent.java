// Stand-in for Forge (not its code): an event about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
	public final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entity)
	{
		super(entity);
		this.entityLiving = entity;
	}

	/** Posted at the start of each tick of a living entity. */
	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(EntityLivingBase entity)
		{
			super(entity);
		}
	}
}
