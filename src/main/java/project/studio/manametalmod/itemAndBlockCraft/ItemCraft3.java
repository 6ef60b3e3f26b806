package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.produce.brewing.ItemNewHPwater;
import project.studio.manametalmod.produce.brewing.ItemNewManaWater;

/**
 * 制造类物品: potions, pills, fertilizer, milk and ice.
 */
public class ItemCraft3
{
	/** Ten pills, damage 0 to 9 (the dungeon loot rolls that range). */
	public static Item ItemNewHPPillE;
	/** Healing potions, the 45 kinds of the healing water item; boss bags give damage 0 to 10. */
	public static Item ItemNewHPwaterE;
	/** Mana potions, ItemNewManaWater1 to 5 (damage 0 to 4). */
	public static Item ItemNewManaWaterE;
	/**
	 * Stays in the mod's magic tab, where ItemBase puts it; the other plain items of this group
	 * are moved to the food tab.
	 */
	public static Item OreFertilizer;
	/** Cow milk; it rots into the big potion bottle. */
	public static Item bigMilkCow;
	/** Sheep milk; it rots into the big potion bottle. */
	public static Item bigMilkSheep;
	/** ice1 to ice5: ice the snow wolf summon accepts as food. */
	public static Item ice1;
	public static Item ice2;
	public static Item ice3;
	public static Item ice4;
	public static Item ice5;

	/**
	 * Creates and registers every item of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void addItem()
	{
		// Ten subtypes, damage 0 to 9, listed in the medical tab. Each takes its name and texture
		// from its damage value.
		ItemNewHPPillE = new ItemBaseSub(10, "ItemNewHPPillE", ManaMetalMod.tab_Medical);
		ItemNewHPwaterE = new ItemNewHPwater();
		ItemNewManaWaterE = new ItemNewManaWater();
		OreFertilizer = new ItemBase("OreFertilizer");
		// func_77637_a returns the item, so the tab change can be chained onto the constructor.
		bigMilkCow = new ItemBase("bigMilkCow").func_77637_a(ManaMetalMod.tab_Foods);
		bigMilkSheep = new ItemBase("bigMilkSheep").func_77637_a(ManaMetalMod.tab_Foods);
		ice1 = new ItemBase("ice1").func_77637_a(ManaMetalMod.tab_Foods);
		ice2 = new ItemBase("ice2").func_77637_a(ManaMetalMod.tab_Foods);
		ice3 = new ItemBase("ice3").func_77637_a(ManaMetalMod.tab_Foods);
		ice4 = new ItemBase("ice4").func_77637_a(ManaMetalMod.tab_Foods);
		ice5 = new ItemBase("ice5").func_77637_a(ManaMetalMod.tab_Foods);

		// Every item is built before any is registered, so no field is still null when its
		// registration runs.
		GameRegistry.registerItem(ItemNewHPPillE, "ItemNewHPPillE");
		GameRegistry.registerItem(ItemNewHPwaterE, "ItemNewHPwaterE");
		GameRegistry.registerItem(ItemNewManaWaterE, "ItemNewManaWaterE");
		GameRegistry.registerItem(OreFertilizer, "OreFertilizer");
		GameRegistry.registerItem(bigMilkCow, "bigMilkCow");
		GameRegistry.registerItem(bigMilkSheep, "bigMilkSheep");
		GameRegistry.registerItem(ice1, "ice1");
		GameRegistry.registerItem(ice2, "ice2");
		GameRegistry.registerItem(ice3, "ice3");
		GameRegistry.registerItem(ice4, "ice4");
		GameRegistry.registerItem(ice5, "ice5");
	}
}
