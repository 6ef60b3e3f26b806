package project.studio.manametalmod.produce.textile;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemToolBackpackManaItem;

/**
 * Textile (the tailor's trade): cloth, leather, bandages and bags. init() creates and registers
 * every item under its field name, once, in preInit.
 */
public class TextileCore
{
	/** Bandages; the dungeon quartz chests hold 1 to 9 of them. */
	public static Item ItemBandages;
	/** Leathers of several kinds (the minting machine parts take damage 2). */
	public static Item ItemLeather;
	/** Woven cloth, used in recipes (the archaeology brushes). */
	public static Item ItemTextiles;
	/**
	 * The bag the mining store sells. By its name it is a backpack (ItemToolBackpackBase), but no
	 * caller shows its slots, weight or uses; this item has its name, tab and stack size of one.
	 */
	public static Item testBag12;
	/** The accessory backpack: it keeps a set of accessories and armour and swaps them on when used sneaking. */
	public static Item ItemToolBackpackManaItem;

	public static void init()
	{
		ItemBandages = new ItemBase("ItemBandages").func_77637_a(ManaMetalMod.tab_Textile);
		// Damage 0 to 2: the callers use up to damage 2.
		ItemLeather = new ItemBaseSub(3, "ItemLeather", ManaMetalMod.tab_Textile);
		ItemTextiles = new ItemBase("ItemTextiles").func_77637_a(ManaMetalMod.tab_Textile);
		// func_77637_a and func_77625_d return the item itself, so the chain still gives the
		// instance that gets registered.
		testBag12 = new ItemBase("testBag12").func_77637_a(ManaMetalMod.tab_Textile).func_77625_d(1);
		ItemToolBackpackManaItem = new ItemToolBackpackManaItem();

		// Worlds save the items under these registered names, so renaming one loses existing
		// stacks.
		GameRegistry.registerItem(ItemBandages, "ItemBandages");
		GameRegistry.registerItem(ItemLeather, "ItemLeather");
		GameRegistry.registerItem(ItemTextiles, "ItemTextiles");
		GameRegistry.registerItem(testBag12, "testBag12");
		GameRegistry.registerItem(ItemToolBackpackManaItem, "ItemToolBackpackManaItem");
	}
}
