package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.furniture.ItemDoorBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Cooking: seasonings, cut food, food drops, cooked meats, the dishes, beer, spoiled and poison
 * wine, the wine cellar blocks and the ice store core. init() creates and registers them under
 * their field names, once, in preInit.
 */
public class CuisineCore
{
	/** Seasonings; the damage value is the FoodTaste ordinal. */
	public static Item FoodTastes;
	/** Chopped ingredients; the stack's NBT "items" list holds what was cut. */
	public static Item ItemCutFoods;
	/** Food drops, damage 0 to 13. */
	public static Item ItemFoodDrop;
	/** Damage 0 to 9. */
	public static Item ItemItemCuisine3Reps;
	/** Cooked meats, damage 0 to 8. */
	public static Item itemmeats_cook;
	/** The wine cellar door as an item; it places BlockWineCellarDoor. */
	public static Item itemsdoorWineCellar;
	/** The stronger dishes, nine kinds, each with its own timed potion. */
	public static Item ItemCuisine4;
	/** Spoiled wine. */
	public static Item ItemWineRot;
	/** The dishes ItemCuisine4 is the stronger form of, nine kinds. */
	public static Item ItemCuisine3;
	/** Beer: drinking it gives back the bar cup. */
	public static Item ItemBeer;
	/** Poison wine: its attack bonuses are in its NBT, added to the player's when drunk. */
	public static Item ItemWinePoison;

	/** The wine cellar walls (4 kinds), its glass and its core. */
	public static Block BlockWineCellars;
	public static Block BlockGlassWineCellars;
	public static Block BlockWineCellarCores;
	/** The wine cellar door, part of the cellar. */
	public static Block BlockWineCellarDoor;
	/** The ice store's core (TileEntityIceStore). */
	public static Block BlockIceStoreCore;

	/**
	 * Call once only; a second call would make new instances and register every name again.
	 */
	public static void init()
	{
		// Sized by the enum, so each FoodTaste ordinal has its own damage value, and a new taste
		// adds a seasoning item.
		FoodTastes = new ItemBaseSub(FoodTaste.values().length, "FoodTastes", ManaMetalMod.tab_Cuisine);
		ItemCutFoods = new ItemBase("ItemCutFoods").func_77637_a(ManaMetalMod.tab_Cuisine);
		ItemFoodDrop = new ItemBaseSub(14, "ItemFoodDrop", ManaMetalMod.tab_Cuisine);
		ItemItemCuisine3Reps = new ItemBaseSub(10, "ItemItemCuisine3Reps", ManaMetalMod.tab_Cuisine);
		itemmeats_cook = new ItemBaseSub(9, "itemmeats_cook", ManaMetalMod.tab_Cuisine);
		ItemDoorBase door = new ItemDoorBase("itemsdoorWineCellar");
		// The door block is made here and handed to the door item before either is registered, so
		// the item has a block to place.
		door.door = BlockWineCellarDoor = new BlockWineCellarDoor();
		itemsdoorWineCellar = door.func_77637_a(ManaMetalMod.tab_Cuisine);
		ItemCuisine4 = new ItemCuisine4();
		ItemWineRot = new ItemWineRot();
		ItemCuisine3 = new ItemCuisine3();
		ItemBeer = new ItemBeer();
		ItemWinePoison = new ItemWinePoison();
		BlockWineCellars = new BlockWineCellar().func_149647_a(ManaMetalMod.tab_Cuisine);
		BlockGlassWineCellars = new BlockGlassWineCellar().func_149647_a(ManaMetalMod.tab_Cuisine);
		BlockWineCellarCores = new BlockWineCellarCore().func_149647_a(ManaMetalMod.tab_Cuisine);
		BlockIceStoreCore = new BlockIceStoreCore().func_149647_a(ManaMetalMod.tab_Cuisine);

		// Registry names equal the field names; renaming one changes the item's identity in saved
		// worlds.
		GameRegistry.registerItem(FoodTastes, "FoodTastes");
		GameRegistry.registerItem(ItemCutFoods, "ItemCutFoods");
		GameRegistry.registerItem(ItemFoodDrop, "ItemFoodDrop");
		GameRegistry.registerItem(ItemItemCuisine3Reps, "ItemItemCuisine3Reps");
		GameRegistry.registerItem(itemmeats_cook, "itemmeats_cook");
		GameRegistry.registerItem(itemsdoorWineCellar, "itemsdoorWineCellar");
		GameRegistry.registerItem(ItemCuisine4, "ItemCuisine4");
		GameRegistry.registerItem(ItemWineRot, "ItemWineRot");
		GameRegistry.registerItem(ItemCuisine3, "ItemCuisine3");
		GameRegistry.registerItem(ItemBeer, "ItemBeer");
		GameRegistry.registerItem(ItemWinePoison, "ItemWinePoison");
		// Four sub-blocks: the wall kinds are metadata 0 to 3 of this one block.
		MMM.registerSubBlock(BlockWineCellars, 4, "BlockWineCellars", false);
		GameRegistry.registerBlock(BlockGlassWineCellars, "BlockGlassWineCellars");
		GameRegistry.registerBlock(BlockWineCellarCores, "BlockWineCellarCores");
		GameRegistry.registerBlock(BlockIceStoreCore, "BlockIceStoreCore");
		// No item of its own: the door item places it.
		GameRegistry.registerBlock(BlockWineCellarDoor, null, "BlockWineCellarDoor");
	}
}
