// Stand-in for Minecraft 1.7.10 (not its code): the names the kinds of entities are registered under.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts empty, unlike Minecraft, which registers every vanilla entity on load.
 */
public class EntityList
{
	/** Kind to registered name; mods' entities as "modid.name" (EntityRegistry.registerModEntity). */
	public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

	/** A new entity of the kind registered under the name, in the world; null for an unknown name. */
	public static Entity func_75620_a(String name, net.minecraft.world.World world)
	{
		for (Map.Entry<Class<? extends Entity>, String> kind : field_75626_c.entrySet())
			if (kind.getValue().equals(name))
				try
				{
					return kind.getKey().getConstructor(net.minecraft.world.World.class).newInstance(world);
				}
				catch (ReflectiveOperationException e)
				{
					return null;
				}
		return null;
	}

	/** The name the entity's kind is registered under, or null for a kind never registered. */
	public static String func_75621_b(Entity entity)
	{
		return field_75626_c.get(entity.getClass());
	}
}
