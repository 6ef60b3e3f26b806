package project.studio.manametalmod.utils;

import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.core.Ores;

/**
 * Makes the mod's extra metals: each is an ore block "ore" + name and an ingot "ingot" + name,
 * registered at once so other code can look them up by name (MMM.findItemStackM3).
 */
public class OreCore
{
	/**
	 * Makes and registers a metal ore. Like the mod's other metals it needs an iron-level (3)
	 * pickaxe and has hardness 5. The three numbers and the quality are ignored.
	 */
	public static Ores addMetalOre(String name, int a, int b, int c, Quality quality)
	{
		// Every metal gets harvest level 3 and hardness 5.0, and a, b, c and quality never reach
		// the ore.
		return new Ores(name, false, 3, 5.0F).register();
	}
}
