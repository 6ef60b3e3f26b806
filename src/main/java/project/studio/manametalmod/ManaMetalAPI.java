package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.WeightedItemStack;
import project.studio.manametalmod.produce.brewing.WineType;

/**
 * The mod's public tables: the mod's own files and add-ons (HarvestCraft...) fill them while the
 * mod starts, and the machines, events and world generation read them later. Nothing here is
 * saved; every start builds the tables anew.
 */
public class ManaMetalAPI
{
	// ========== Food rot
	/** Items that never rot (salt, sugar...), though they may count as food. */
	public static final List<Item> FoodRootBlackList = new ArrayList<Item>();
	/**
	 * Items that rot although they are not ItemFood, each with what it turns into when rotten
	 * (wheat to rotten food, a mushroom stew to a bowl, a milk bucket to a bucket...).
	 */
	public static final Map<Item, Item> FoodRootItemList = new HashMap<Item, Item>();
	/** Blocks whose inventory keeps food from rotting, like a freezer. */
	public static final List<Block> FreezerContainerList = new ArrayList<Block>();
	/** Items that go into the ice slots of an ice box, each with the cold it gives. */
	public static final Map<Item, Integer> FrozenItemList = new HashMap<Item, Integer>();

	// ========== Cooking
	/** Items that spoil a pot dish: any of them among the ingredients gives the failed dish. */
	/** The pot's special dishes. */
	public static final List<project.studio.manametalmod.produce.cuisine.PotRecipe> PotFoodRecipe = new ArrayList<project.studio.manametalmod.produce.cuisine.PotRecipe>();
	public static final List<Item> PotFoodRecipeFail = new ArrayList<Item>();
	/** Items the pot sorts under a food name of their own, instead of their ore names. */
	public static final Map<Item, String> IFoodList = new HashMap<Item, String>();
	/** Cooking table recipes: the dish first, then its ingredients. */
	public static final List<ItemStack[]> CookingTableList = new ArrayList<ItemStack[]>();
	/** Drinks and the water each gives when drunk. */
	public static final Map<Item, Integer> ItemWaterList = new HashMap<Item, Integer>();
	/** The fruit or grain a barrel brews into each kind of wine. */
	public static final Map<Item, WineType> WineFormulaList = new HashMap<Item, WineType>();
	/** Candle blocks. */
	public static final List<Block> CandleList = new ArrayList<Block>();

	// ========== Fishing
	/** Raw fish items that a fish pool can hold. */
	public static final List<Item> FishPoolList = new ArrayList<Item>();
	/** What a fishing hook can catch; the fishing code reads each entry as its prey type. */
	public static final List<Object> FishingList = new ArrayList<Object>();

	// ========== Dungeon chest loot, one list per kind of chest
	public static final List<WeightedItemStack> DungeonItemsWood = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsSturdy = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsHeavy = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsWeapon = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsQuartz = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsPreciousT1 = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsPreciousT2 = new ArrayList<WeightedItemStack>();
	public static final List<WeightedItemStack> DungeonItemsPreciousT3 = new ArrayList<WeightedItemStack>();

	/** Rewards an archaeology dig can give in any dungeon. */
	public static final List<ItemStack> ArcheologyAwardsCommon = new ArrayList<ItemStack>();

	/** Stonecutter recipes, one per block and metadata made (StonecutterRecipeCore). */
	public static final List<project.studio.manametalmod.core.StonecutterRecipe> StonecutterList = new ArrayList<project.studio.manametalmod.core.StonecutterRecipe>();

	// ========== Overworld ores: world generation draws a random block from each list
	public static final List<Block> orelist_overworld_main = new ArrayList<Block>();
	public static final List<Block> orelist_overworld_general = new ArrayList<Block>();
	public static final List<Block> orelist_overworld_legend = new ArrayList<Block>();
	public static final List<Block> orelist_overworld_gem = new ArrayList<Block>();
	public static final List<Block> orelist_overworld_special = new ArrayList<Block>();
	public static final List<Block> orelist_overworld_poor = new ArrayList<Block>();

	// ========== Machines and energy
	/** Injection recipes: the nine inputs, then the output as the last element. */
	public static final List<ItemStack[]> ManaMetalInjectionRecipeList = new ArrayList<ItemStack[]>();
	/** Items that feed an aether energy generator, with the energy each gives. */
	public static final Map<Item, Integer> AetherEnergyItemList = new HashMap<Item, Integer>();
	/** Items that feed a soul energy generator, with the energy each gives. */
	public static final Map<Item, Integer> SoulEnergyItemList = new HashMap<Item, Integer>();
	/** Dark items and the amount given with each. */
	public static final Map<Item, Integer> DarkItemList = new HashMap<Item, Integer>();
	/** Recipes of the dark magic table (DarkItemRecipe), in screen order. */
	public static final List<project.studio.manametalmod.dark_magic.DarkItemRecipe> DarkItemRecipeList = new ArrayList<project.studio.manametalmod.dark_magic.DarkItemRecipe>();
	/** Recipes of the ancient empire core, in screen order (the core stores the chosen index). */
	public static final List<project.studio.manametalmod.dark_magic.DarkItemRecipe> AncientEmpireRecipeList = new ArrayList<project.studio.manametalmod.dark_magic.DarkItemRecipe>();

	/** Adds an ancient empire core recipe: out from need, for needXP experience levels. */
	public static void addAncientEmpireRecipeList(ItemStack out, int needXP, ItemStack... need)
	{
		// The core saves the index of the chosen recipe, so recipes must only be appended.
		// Inserting or removing one shifts the index a saved core points to.
		AncientEmpireRecipeList.add(new project.studio.manametalmod.dark_magic.DarkItemRecipe(out, needXP, need));
	}

	/** As above, making one of the block. */
	public static void addAncientEmpireRecipeList(Block out, int needXP, ItemStack... need)
	{
		addAncientEmpireRecipeList(new ItemStack(out), needXP, need);
	}

	/** As above, with inputs given as items, blocks or stacks (an item or a block means one of it). */
	public static void addAncientEmpireRecipeList(Block out, int needXP, Object... need)
	{
		// A null input array gives a recipe with no inputs instead of failing. A call whose inputs
		// are all ItemStacks binds to the more specific ItemStack... overload above. This one is
		// reached when any input is an Item or a Block.
		ItemStack[] stacks = new ItemStack[need == null ? 0 : need.length];
		for (int s = 0; s < stacks.length; s++)
			stacks[s] = MMM.item(need[s]);
		addAncientEmpireRecipeList(new ItemStack(out), needXP, stacks);
	}

	/**
	 * The ancient empire core recipes that are blueprints (ancient machines and totems): each is
	 * also in AncientEmpireRecipeList, so the core lists it; this list tells them apart.
	 */
	public static final List<project.studio.manametalmod.dark_magic.DarkItemRecipe> AncientEmpireBlueprintList = new ArrayList<project.studio.manametalmod.dark_magic.DarkItemRecipe>();

	/** Adds an ancient empire core recipe that is a blueprint: out from need, for needXP experience levels. */
	public static void addAncientEmpireRecipeListBlueprint(ItemStack out, int needXP, ItemStack... need)
	{
		// One recipe object goes into both lists. The core still counts it among all recipes for
		// its saved index, and the blueprint list only marks it.
		project.studio.manametalmod.dark_magic.DarkItemRecipe recipe = new project.studio.manametalmod.dark_magic.DarkItemRecipe(out, needXP, need);
		AncientEmpireRecipeList.add(recipe);
		AncientEmpireBlueprintList.add(recipe);
	}

	/** What opening a rune matrix can bring, each event with its chance in 100 (RuneMatrixEvent.weights). */
	public static final List<project.studio.manametalmod.world.thuliumempire.RuneMatrixEvent> RuneMatrixEventList = new ArrayList<project.studio.manametalmod.world.thuliumempire.RuneMatrixEvent>();

	/** Recipes of the blue sky stele, in screen order (the stele stores the chosen index). */
	public static final List<project.studio.manametalmod.Lapuda.BlueSkyRecipe> BlueSkyRecipeList = new ArrayList<project.studio.manametalmod.Lapuda.BlueSkyRecipe>();

	/** Adds a blue sky stele recipe: out from need (items, blocks or stacks; an item or a block means one), for needXP experience levels. */
	public static void addSkyItemRecipe(ItemStack out, int needXP, Object... need)
	{
		// As in addAncientEmpireRecipeList, a null input array means a recipe with no inputs. The
		// stele saves the chosen index, so recipes are only appended.
		ItemStack[] stacks = new ItemStack[need == null ? 0 : need.length];
		for (int s = 0; s < stacks.length; s++)
			stacks[s] = MMM.item(need[s]);
		BlueSkyRecipeList.add(new project.studio.manametalmod.Lapuda.BlueSkyRecipe(out, needXP, stacks));
	}

	/** Items made of gold, each with its worth in gold nuggets. */
	public static final List<project.studio.manametalmod.Lapuda.IGoldItem> GoldItemList = new ArrayList<project.studio.manametalmod.Lapuda.IGoldItem>();

	/** Rewards an archaeology dig can give in each dungeon, weighted (drawn with MMM.getWeightedItemStack). */
	public static final Map<project.studio.manametalmod.instance_dungeon.InstanceDungeonType, List<WeightedItemStack>> ArcheologyAwards = new HashMap<project.studio.manametalmod.instance_dungeon.InstanceDungeonType, List<WeightedItemStack>>();

	/** Adds an archaeology reward of the dungeon: the stack (its count and damage as given) with its weight. */
	public static void addArcheologyAwards(project.studio.manametalmod.instance_dungeon.InstanceDungeonType dungeon, ItemStack item, int weight)
	{
		// Each dungeon's list is made the first time a reward is added for it. A dungeon with no
		// rewards has no entry in the map at all.
		List<WeightedItemStack> list = ArcheologyAwards.get(dungeon);
		if (list == null)
		{
			list = new ArrayList<WeightedItemStack>();
			ArcheologyAwards.put(dungeon, list);
		}
		// The stack's count and damage are read here, so item must not be null. For example, a
		// stack of 3 with damage 2 and weight 10 adds an entry for 3 of damage 2 at weight 10.
		list.add(new WeightedItemStack(item, item.field_77994_a, 0, weight, item.func_77960_j()));
	}
	/** Epic materials. */
	public static final List<Item> EpicMaterialList = new ArrayList<Item>();
	/** Items with a fixed money value. */
	public static final Map<Item, Integer> ItemValueList = new HashMap<Item, Integer>();

	// ========== Metal tools: one entry per tool set, in the order the sets are made
	/** The magic book of each tool set. */
	public static final List<Item> magicbooks = new ArrayList<Item>();
	/** The metal name of each tool set. */
	public static final List<String> ingotName = new ArrayList<String>();

	/** A drink gives this much water; a later call for the same item replaces the value. */
	public static void addItemWater(Item item, int water)
	{
		ItemWaterList.put(item, water);
	}

	/** The barrel brews this item into the given wine. */
	public static void addWineFormulaList(WineType type, Item item)
	{
		// Keyed by item, so an item brews into one wine only. A second call for the same item
		// replaces its wine type.
		WineFormulaList.put(item, type);
	}

	/** Marks an item as an epic material (once). */
	public static void addEpicMaterialList(Item item)
	{
		// The contains check keeps duplicates out, so calling twice for an item is harmless. It is
		// a linear search of the list.
		if (!EpicMaterialList.contains(item)) EpicMaterialList.add(item);
	}

	/** Gives an item a fixed money value. */
	public static void setItemValue(Item item, int value)
	{
		// A later call for the same item replaces its value.
		ItemValueList.put(item, value);
	}

	/** Adds a dark item with its amount. */
	public static void addDarkItem(Item item, int value)
	{
		// A later call for the same item replaces its amount.
		DarkItemList.put(item, value);
	}

	// ========== Item quality, production stores, machine recipes (apiB)
	/** The quality grade of items that have a fixed one (tool sets, treasures...). */
	public static final Map<Item, project.studio.manametalmod.api.Quality> ItemQualityList = new HashMap<Item, project.studio.manametalmod.api.Quality>();
	/** The goods of the production skills' stores, in the order they were added. */
	public static final List<project.studio.manametalmod.produce.ProduceStoreItem> ProduceStroeItemList = new ArrayList<project.studio.manametalmod.produce.ProduceStoreItem>();
	/** One entry per metal tool set (ToolCore.add), in the same order as magicbooks and ingotName. */
	public static final List<project.studio.manametalmod.magic.magicItem.MagicItemToolData> data = new ArrayList<project.studio.manametalmod.magic.magicItem.MagicItemToolData>();
	/** Bee separator recipes: a honeycomb (twice) to its bee's product. */
	public static final List<project.studio.manametalmod.core.RecipeOre> BeeSeparateList = new ArrayList<project.studio.manametalmod.core.RecipeOre>();
	/** Food fermentation recipes: two inputs to the fermented product. */
	public static final List<project.studio.manametalmod.core.RecipeOre> FoodFermentationRecipeList = new ArrayList<project.studio.manametalmod.core.RecipeOre>();
	/** Food grinding recipes: two inputs to the ground product. */
	public static final List<project.studio.manametalmod.core.RecipeOre> FoodGrindingRecipeList = new ArrayList<project.studio.manametalmod.core.RecipeOre>();
	/** Metal craft table recipes: nine grid inputs to one output. */
	public static final List<project.studio.manametalmod.core.RecipesOreTable> MetalCraftTableRecipes = new ArrayList<project.studio.manametalmod.core.RecipesOreTable>();
	/** The attribute items (AttributesItemCore.init fills it; AttributesItemCore.get looks entries up). */
	public static final List<project.studio.manametalmod.core.AttributesItem> AttributesItemList = new ArrayList<project.studio.manametalmod.core.AttributesItem>();

	/** Gives an item its quality grade; a later call for the same item replaces it. */
	public static void addItemQuality(Item item, project.studio.manametalmod.api.Quality quality)
	{
		ItemQualityList.put(item, quality);
	}

	/** As above, for the block's item. */
	public static void addItemQuality(Block block, project.studio.manametalmod.api.Quality quality)
	{
		// Looks up the item registered for the block, so the block must be registered before this
		// is called.
		addItemQuality(Item.func_150898_a(block), quality);
	}

	/** Gives an item its quality grade and its fixed money value at once. */
	public static void addItem_Quality_Money(Item item, project.studio.manametalmod.api.Quality quality, int money)
	{
		// Fills two separate maps, so the item's quality and value can each be replaced later on
		// their own.
		addItemQuality(item, quality);
		setItemValue(item, money);
	}

	/** The store of the production skill sells a copy of the stack for the money. */
	public static void addProduceStroeItem(ItemStack item, project.studio.manametalmod.produce.Produce produce, int money)
	{
		// The store keeps a copy, so changes the caller makes to its stack afterwards do not alter
		// what is sold.
		ProduceStroeItemList.add(new project.studio.manametalmod.produce.ProduceStoreItem(item.func_77946_l(), produce, money));
	}

	/** As above, one of the item. */
	public static void addProduceStroeItem(Item item, project.studio.manametalmod.produce.Produce produce, int money)
	{
		addProduceStroeItem(new ItemStack(item), produce, money);
	}

	/** As above, one of the block. */
	public static void addProduceStroeItem(Block block, project.studio.manametalmod.produce.Produce produce, int money)
	{
		addProduceStroeItem(new ItemStack(block), produce, money);
	}
}
