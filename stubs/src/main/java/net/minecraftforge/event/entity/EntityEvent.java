// Stand-in for Forge (not its code): an event about one entity.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class EntityEvent extends Event
{
	public final Entity entity;

	public EntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	/** Posted when an entity has just been built; mods attach their extended properties here. */
	public static class EntityConstructing extends EntityEvent
	{
		public EntityConstructing(Entity entity)
		{
			super(entity);
		}
	}
}
