// Stand-in for Minecraft 1.7.10 (not its code): the world's game rules, named text values such as keepInventory=false.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new LinkedHashMap<String, String>();

	public GameRules()
	{
		this.func_82769_a("doFireTick", "true");
		this.func_82769_a("mobGriefing", "true");
		this.func_82769_a("keepInventory", "false");
		this.func_82769_a("doMobSpawning", "true");
		this.func_82769_a("doMobLoot", "true");
		this.func_82769_a("doTileDrops", "true");
		this.func_82769_a("commandBlockOutput", "true");
		this.func_82769_a("naturalRegeneration", "true");
		this.func_82769_a("doDaylightCycle", "true");
	}

	/** Adds a rule with its starting value. */
	public void func_82769_a(String name, String value)
	{
		this.rules.put(name, value);
	}

	/** The rule as true or false (false when unknown). */
	public boolean func_82766_b(String name)
	{
		// Only lowercase "true" counts; Minecraft's parse ignores case.
		return "true".equals(this.rules.get(name));
	}
}
