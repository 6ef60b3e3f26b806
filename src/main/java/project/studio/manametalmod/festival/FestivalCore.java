package project.studio.manametalmod.festival;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemBase;

/**
 * The festival items.
 */
public class FestivalCore
{
	/** The Halloween pumpkin banner: used on a boss altar of the rose tall tower it summons the Halloween boss (MobHalloween). */
	public static Item ItemPumpkinBanner;

	/** Creates and registers the items under their field names. Runs once, in preInit. */
	public static void init()
	{
		ItemPumpkinBanner = new ItemBase("ItemPumpkinBanner");
		GameRegistry.registerItem(ItemPumpkinBanner, "ItemPumpkinBanner");
	}
}
