// Stand-in for Minecraft 1.7.10 (not its code): the names the kinds of entities are registered under.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList
{
	/** Kind to registered name; mods' entities as "modid.name" (EntityRegistry.registerModEntity). */
	public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

	/** The name the entity's kind is registered under, or null for a kind never registered. */
	public static String func_75621_b(Entity entity)
	{
		return field_75626_c.get(entity.getClass());
	}
}
