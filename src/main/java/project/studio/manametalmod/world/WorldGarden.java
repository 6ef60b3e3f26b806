package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * The garden: what is known of it from the callers is its fruit of wisdom, an attribute item
 * (AttributesItemCore's OmniscienceFruit: eaten, it adds drop rate for good). init() registers
 * it; it runs once, in preInit, before AttributesItemCore.init().
 */
public class WorldGarden
{
	/** The fruit of wisdom, eaten for its attribute effects; kept in the food tab as the sky apple. */
	public static final Item ItemFoodFruitWisdoms = new ItemAttributesItemBase("ItemFoodFruitWisdoms", AttributesItemType.OmniscienceFruit, "random.eat").func_77637_a(ManaMetalMod.tab_Foods);

	public static final void init()
	{
		// This must run before AttributesItemCore.init(), which uses the fruit. The item itself is
		// made when the class loads.
		GameRegistry.registerItem(ItemFoodFruitWisdoms, "ItemFoodFruitWisdoms");
	}
}
