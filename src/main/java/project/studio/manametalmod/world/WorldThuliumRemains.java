package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemFoodBase;

/**
 * The Thulium remains: what is known of it from the callers is its Ankaya berry, a food and a
 * cooking ingredient (ThuliumEmpireCore's cooking table recipe). init() registers it; it runs
 * once, in preInit, before ThuliumEmpireCore.init().
 */
public class WorldThuliumRemains
{
	/** A small berry filling 2 hunger points (the amount is not given by the callers). */
	public static final Item AnkayaBerry = new ItemFoodBase("AnkayaBerry", 2, 0.3F);

	public static final void init()
	{
		GameRegistry.registerItem(AnkayaBerry, "AnkayaBerry");
	}
}
