package project.studio.manametalmod.magic.magicItem;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The accessories item: one item whose damage values are the different accessories (loot rewards,
 * casting store goods and recipes name them by damage, up to 218). init() creates and registers
 * it, once, in preInit.
 */
public class MagicItemCore
{
	/** Number of accessory damage values the mod uses (0 to 218). */
	private static final int MAGIC_ITEM_COUNT = 219;

	/**
	 * Null until init() runs.
	 */
	public static Item MagicItem;

	public static void init()
	{
		// Damage values run from 0 to 218, hence a count of 219; a new accessory needs the count
		// raised.
		MagicItem = new ItemBaseSub(MAGIC_ITEM_COUNT, "MagicItem", ManaMetalMod.tab_Magic);
		// "MagicItem" is the name saved in worlds.
		GameRegistry.registerItem(MagicItem, "MagicItem");
	}
}
