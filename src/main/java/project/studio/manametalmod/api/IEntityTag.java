/*
 * Lets entities report a fixed array of EntityTag values. hasTag scans that array for an exact
 * match, and hasTagEntity first requires the entity to be non-null and implement the interface,
 * answering false otherwise.
 */
package project.studio.manametalmod.api;

import net.minecraft.entity.Entity;

/** 生物专用 */
public interface IEntityTag
{
	
	public abstract EntityTag[] getEntityTags();
	
	public static boolean hasTag(EntityTag target, IEntityTag entity)
	{
		EntityTag[] temp = entity.getEntityTags();
		for (int s = 0; s < temp.length; s++)
		{
			if (target == temp[s]) return true;
		}
		return false;
	}
	
	public static boolean hasTagEntity(EntityTag target, Entity entity)
	{
		if (entity != null && entity instanceof IEntityTag)
		{
			return IEntityTag.hasTag(target, (IEntityTag) entity);
		}
		return false;
	}
	
}
