package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * Brewing materials: the brewing dust the potion maker takes, the two potion modifiers (more
 * points, more time), the wine flavor a wine cellar uses up, the potion upgrade, ambrosia,
 * the all-in-one potion, the wines, the food and fatigue potions, the herbs and the advanced
 * potion.
 * init() creates and registers them under their field names, once, in preInit.
 */
public class BrewingCore
{
	public static Item itemBrewingDust;
	/** Potion slot modifiers: stronger potion, longer potion. */
	public static Item itemBrewingPotion_Point;
	public static Item itemBrewingPotion_Time;
	/** Hops; a wine cellar removes one each time it works. */
	public static Item itemWineFlavor;
	public static Item ItemPotionUP;
	public static Item ItemAmbrosia;
	/** Restores mana, oxygen, health and food; five kinds, each needing a higher career level. */
	public static Item ItemNewAllWater;
	/** The wines, one kind per WineType. */
	public static Item ItemWine;
	/** Restore food and fatigue; five kinds each, each needing a higher career level. */
	public static Item ItemNewFoodWater;
	public static Item ItemNewFatigueWater;
	/** The 32 herbs the advanced brewing stand takes. */
	public static Item ItemHerbs;
	/** The advanced potion: its effects are in its NBT; the potion maker works on it. */
	public static Item ItemAdvancedPotion;

	/**
	 * Call this once. A second call would make new items and register the same names again.
	 */
	public static void init()
	{
		// ItemBase names the item, and the creative tab call hands the same item back for the
		// field.
		itemBrewingDust = new ItemBase("itemBrewingDust").func_77637_a(ManaMetalMod.tab_Brewing);
		itemBrewingPotion_Point = new ItemBase("itemBrewingPotion_Point").func_77637_a(ManaMetalMod.tab_Brewing);
		itemBrewingPotion_Time = new ItemBase("itemBrewingPotion_Time").func_77637_a(ManaMetalMod.tab_Brewing);
		itemWineFlavor = new ItemBase("itemWineFlavor").func_77637_a(ManaMetalMod.tab_Brewing);
		ItemPotionUP = new ItemBase("ItemPotionUP").func_77637_a(ManaMetalMod.tab_Brewing);
		ItemAmbrosia = new ItemAttributesItemBase("ItemAmbrosia", AttributesItemType.Ambrosia, "random.drink").func_77637_a(ManaMetalMod.tab_Brewing);
		ItemNewAllWater = new ItemNewAllWater();
		ItemWine = new ItemWine();
		ItemNewFoodWater = new ItemNewFoodWater();
		ItemNewFatigueWater = new ItemNewFatigueWater();
		ItemHerbs = new ItemHerbs();
		ItemAdvancedPotion = new ItemAdvancedPotion("ItemAdvancedPotion");

		// These registry names are how saved worlds find the items, so renaming one loses the
		// items already in those worlds.
		GameRegistry.registerItem(itemBrewingDust, "itemBrewingDust");
		GameRegistry.registerItem(itemBrewingPotion_Point, "itemBrewingPotion_Point");
		GameRegistry.registerItem(itemBrewingPotion_Time, "itemBrewingPotion_Time");
		GameRegistry.registerItem(itemWineFlavor, "itemWineFlavor");
		GameRegistry.registerItem(ItemPotionUP, "ItemPotionUP");
		GameRegistry.registerItem(ItemAmbrosia, "ItemAmbrosia");
		// The item classes register under their field names, as the plain items do.
		GameRegistry.registerItem(ItemNewAllWater, "ItemNewAllWater");
		GameRegistry.registerItem(ItemWine, "ItemWine");
		GameRegistry.registerItem(ItemNewFoodWater, "ItemNewFoodWater");
		GameRegistry.registerItem(ItemNewFatigueWater, "ItemNewFatigueWater");
		GameRegistry.registerItem(ItemHerbs, "ItemHerbs");
		GameRegistry.registerItem(ItemAdvancedPotion, "ItemAdvancedPotion");
	}
}
