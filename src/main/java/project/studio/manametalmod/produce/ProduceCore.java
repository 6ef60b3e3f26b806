package project.studio.manametalmod.produce;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * Shared production items: the medicines and the empty mana potion bottle. init() creates and
 * registers them under their field names, once, in preInit.
 */
public class ProduceCore
{
	/** Medicines, damage 0 to 26. */
	public static Item ItemMedical;
	/** The empty bottle advanced potions go into and give back when drunk. */
	public static Item ManaPotionBottles;

	public static void init()
	{
		ItemMedical = new project.studio.manametalmod.produce.ItemMedical();
		// func_77637_a returns the item, so the tab is set before the field holds it.
		ManaPotionBottles = new ItemBase("ManaPotionBottles").func_77637_a(ManaMetalMod.tab_Brewing);

		// Registry names stay fixed once used, because saved worlds look the items up by them.
		GameRegistry.registerItem(ItemMedical, "ItemMedical");
		GameRegistry.registerItem(ManaPotionBottles, "ManaPotionBottles");
	}
}
