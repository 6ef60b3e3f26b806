// Stand-in for Minecraft 1.7.10 (not its code): client-side translation of language keys.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n
{
	/** Translates the key and fills in the format arguments. */
	public static String func_135052_a(String key, Object... args)
	{
		return StatCollector.func_74837_a(key, args);
	}
}
