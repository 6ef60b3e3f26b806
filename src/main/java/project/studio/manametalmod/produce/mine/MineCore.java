/*
 * Declares and registers the mining content: tiered deep stone with its stairs and bricks, dense
 * ore blocks that smelt into ingots, treasure ores, a mine-cave portal with its own dimension,
 * gold machines, rails, fuel dusts and minting machine parts. Most block and item objects are
 * built as static fields when the class loads, and init then registers them with the game registry
 * and the ore dictionary, adds furnace, shaped and shapeless recipes, and prices items in the
 * mining produce store. Three machine blocks and the ShadowSecretGold ore set stay null until init
 * assigns them, so anything reading those fields must run after init.
 */
package project.studio.manametalmod.produce.mine;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockDarkPortalMineCave;
import project.studio.manametalmod.blocks.BlockStairsBase;
import project.studio.manametalmod.blocks.BlockTileEntityCrusher;
import project.studio.manametalmod.blocks.BlockTileEntityMetalFurnace;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft7;
import project.studio.manametalmod.items.ItemAttributesItemBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemToolMinecartM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.textile.TextileCore;
import project.studio.manametalmod.utils.OreCore;
import project.studio.manametalmod.utils.ToolCore;
import project.studio.manametalmod.world.WorldMineCave;

/**
 * Holds static references so other code can use these blocks and items directly; apart from the
 * fields init assigns, every object exists as soon as the class loads, before anything is
 * registered.
 */
public class MineCore
{
	/**
	 * The fourth constructor value rises with the tier (9, 10, 11, 12, then 15), and the matching
	 * stair below gets the same number through its chained call.
	 */
	public static Block blockDeepStone1 = new BlockBase(Material.field_151576_e, "blockDeepStone1", 10, 9F);
	public static Block blockDeepStone2 = new BlockBase(Material.field_151576_e, "blockDeepStone2", 10, 10F);
	public static Block blockDeepStone3 = new BlockBase(Material.field_151576_e, "blockDeepStone3", 10, 11F);
	public static Block blockDeepStone4 = new BlockBase(Material.field_151576_e, "blockDeepStone4", 10, 12F);
	public static Block blockDeepStone5 = new BlockBase(Material.field_151576_e, "blockDeepStone5", 10, 15F);

	/**
	 * Each stair takes its look from the stone of the same tier (meta 0); if a stone's fourth
	 * value changes, the stair's chained value has to change with it to stay matched.
	 */
	public static Block blockDeepStairsBase1 = new BlockStairsBase(blockDeepStone1, 0, "blockDeepStairsBase1").func_149711_c(9F);
	public static Block blockDeepStairsBase2 = new BlockStairsBase(blockDeepStone2, 0, "blockDeepStairsBase2").func_149711_c(10F);
	public static Block blockDeepStairsBase3 = new BlockStairsBase(blockDeepStone3, 0, "blockDeepStairsBase3").func_149711_c(11F);
	public static Block blockDeepStairsBase4 = new BlockStairsBase(blockDeepStone4, 0, "blockDeepStairsBase4").func_149711_c(12F);
	public static Block blockDeepStairsBase5 = new BlockStairsBase(blockDeepStone5, 0, "blockDeepStairsBase5").func_149711_c(15F);

	/**
	 * The eight deep ores differ only in name; what each yields comes from the furnace recipes and
	 * ore-dictionary names set in init.
	 */
	public static Block deepOre1 = new BlockBase(Material.field_151576_e, "deepOre1", 10, 5F);
	public static Block deepOre2 = new BlockBase(Material.field_151576_e, "deepOre2", 10, 5F);
	public static Block deepOre3 = new BlockBase(Material.field_151576_e, "deepOre3", 10, 5F);
	public static Block deepOre4 = new BlockBase(Material.field_151576_e, "deepOre4", 10, 5F);
	public static Block deepOre5 = new BlockBase(Material.field_151576_e, "deepOre5", 10, 5F);
	public static Block deepOre6 = new BlockBase(Material.field_151576_e, "deepOre6", 10, 5F);
	public static Block deepOre7 = new BlockBase(Material.field_151576_e, "deepOre7", 10, 5F);
	public static Block deepOre8 = new BlockBase(Material.field_151576_e, "deepOre8", 10, 5F);

	/**
	 * The six epicore and five legend blocks each smelt into 5 ingots of a metal looked up by name
	 * in init, unlike the deep ores, which give 12.
	 */
	public static Block epicore1 = new BlockBase(Material.field_151576_e, "epicore1", 10, 5F);
	public static Block epicore2 = new BlockBase(Material.field_151576_e, "epicore2", 10, 5F);
	public static Block epicore3 = new BlockBase(Material.field_151576_e, "epicore3", 10, 5F);
	public static Block epicore4 = new BlockBase(Material.field_151576_e, "epicore4", 10, 5F);
	public static Block epicore5 = new BlockBase(Material.field_151576_e, "epicore5", 10, 5F);
	public static Block epicore6 = new BlockBase(Material.field_151576_e, "epicore6", 10, 5F);

	public static Block legend1 = new BlockBase(Material.field_151576_e, "legend1", 10, 5F);
	public static Block legend2 = new BlockBase(Material.field_151576_e, "legend2", 10, 5F);
	public static Block legend3 = new BlockBase(Material.field_151576_e, "legend3", 10, 5F);
	public static Block legend4 = new BlockBase(Material.field_151576_e, "legend4", 10, 5F);
	public static Block legend5 = new BlockBase(Material.field_151576_e, "legend5", 10, 5F);

	/**
	 * Each of the two super ores smelts into a single mini powder or essence item rather than
	 * ingots.
	 */
	public static Block superOre1 = new BlockBase(Material.field_151576_e, "superOre1", 10, 5F);
	public static Block superOre2 = new BlockBase(Material.field_151576_e, "superOre2", 10, 5F);

	/**
	 * Stays null until init stores the result of OreCore.addMetalOre here.
	 */
	public static Ores ShadowSecretGold;

	static public Block blockGemRandom = new BlockOreGemRandom();

	static public Block BlockDarkPortalMineCaves = new BlockDarkPortalMineCave(Material.field_151576_e, "BlockDarkPortalMineCave");

	public static Item ItemToolMinecartM3s = new ItemToolMinecartM3();

	static public Item ItemPortalMineCaveCore = new ItemBase("ItemPortalMineCaveCore", true);

	static public Item ItemMineBooks = new ItemAttributesItemBase("ItemMineBook", AttributesItemType.MineBook, "random.drink");

	/**
	 * These three machine blocks are null until init builds and registers them, and the store
	 * entries in init read the first two right after.
	 */
	public static Block MetalFurnace1Gold;
	public static Block MetalCrusher1Gold;
	public static Block MetalFurnace1WhiteGold;

	/**
	 * Sub-block with 10 metas, two per deep stone tier; the recipes at the end of init fill all of
	 * them.
	 */
	static public Block blockDeepStoneBirck = new BlockBaseSub(Material.field_151576_e, 10, "blockDeepStoneBirck").func_149711_c(10F);

	public static Item ItemSulfur = new ItemBase("ItemSulfur");
	public static Item ItemPhosphorus = new ItemBase("ItemPhosphorus");
	public static Item ItemSaltpeter = new ItemBase("ItemSaltpeter");

	static public Item ItemMintingMachineCore = new ItemBase("ItemMintingMachineCore", true);

	/**
	 * Registered as a plain block in init and sold in the mining store in stacks of 5.
	 */
	static public Block BlockRailM3Gold = new BlockRailM3(0.6F, "BlockRailM3Gold");

	static public Item ItemFoodMine = new ItemFoodMine();

	public static Block BlockOreTreasures = new BlockOreTreasure();
	public static Item ItemOreTreasures = new ItemTreasuresOre();

	public static Item ItemMintingMachineAccs = new ItemMintingMachineAcc();
	public static Item ItemTomirGoldIngot = new ItemBase("ItemTomirGoldIngot");

	/**
	 * Registers everything in this class in one pass and should run once, because each registry
	 * name below is used a single time. It also reads items from other classes' static fields and
	 * looks up ingots by ore name, so those need to be in place before this runs. Registry names
	 * need not match field names: ItemMineBooks is saved as "ItemMineBook", and
	 * BlockDarkPortalMineCaves is registered with a trailing "s" that its constructor name lacks.
	 * Renaming a key changes how saved worlds find the object.
	 */
	public static void init()
	{
		GameRegistry.registerItem(ItemMintingMachineAccs, "ItemMintingMachineAccs");
		GameRegistry.registerItem(ItemTomirGoldIngot, "ItemTomirGoldIngot");
		// ========== 宝藏矿
		MMM.registerSubBlock(BlockOreTreasures, 16, "BlockOreTreasures", false);
		GameRegistry.registerItem(ItemOreTreasures, "ItemOreTreasures");
		// Sets the treasure item's value to 6,000,000; the item and its ore block are both tagged
		// Legend.
		ManaMetalAPI.setItemValue(ItemOreTreasures, 6000000);
		ManaMetalAPI.addItemQuality(ItemOreTreasures, Quality.Legend);
		ManaMetalAPI.addItemQuality(BlockOreTreasures, Quality.Legend);
		// Pairs each treasure ore meta with the treasure item of the same meta, so meta 7 ore
		// smelts into meta 7 treasure. Every addFurnace call in this method puts the produced
		// stack first and the smelted input second.
		for (int s = 0; s < 16; s++)
			Craft.addFurnace(new ItemStack(ItemOreTreasures, 1, s), new ItemStack(BlockOreTreasures, 1, s), 1F);
		// ========食物
		GameRegistry.registerItem(ItemFoodMine, "ItemFoodMine");
		// Puts meta 0 of the mine food into the mining produce store at 250; the other
		// addProduceStroeItem calls follow the same stack, store, price pattern.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemFoodMine, 1, 0), Produce.Mining, 250);
		// =====小物品
		GameRegistry.registerItem(ItemSulfur, "ItemSulfur");
		GameRegistry.registerItem(ItemPhosphorus, "ItemPhosphorus");
		GameRegistry.registerItem(ItemSaltpeter, "ItemSaltpeter");
		// ======矿轨
		GameRegistry.registerBlock(BlockRailM3Gold, "BlockRailM3Gold");

		// Combines a vanilla item at damage 1 with one sulfur and one saltpeter into four of
		// another vanilla item.
		Craft.addShapelessRecipe(new ItemStack(Items.field_151016_H, 4), new ItemStack(Items.field_151044_h, 1, 1), ItemSulfur, ItemSaltpeter);
		// Two phosphorus give 4 fertilizer, while the five-ingredient recipe below, phosphorus
		// plus four element ingots, gives a full stack of 64.
		Craft.addShapelessRecipe(new ItemStack(ItemCraft3.OreFertilizer, 4), ItemPhosphorus, ItemPhosphorus);
		Craft.addShapelessRecipe(new ItemStack(ItemCraft3.OreFertilizer, 64), ItemPhosphorus, ItemCraft7.ingotCalcium, ItemCraft7.ingotMagnesium, ItemCraft7.ingotPotassium, ItemCraft7.ingotSodium);

		// Ore-dictionary names let ore-based recipes accept these dusts under a shared name.
		OreDictionary.registerOre("dustSulfur", ItemSulfur);
		OreDictionary.registerOre("dustPhosphorus", ItemPhosphorus);
		OreDictionary.registerOre("dustSaltpeter", ItemSaltpeter);

		// =========金属
		ShadowSecretGold = OreCore.addMetalOre("ShadowSecretGold", 25, -100, -1, Quality.Epic);
		ToolCore.addArmor("ShadowSecretGold", 100, 12, 10, 10, 6, MMM.findItemStackM3("ingotShadowSecretGold", 1, 0), 30000, 0, false, true);
		GameRegistry.registerItem(ItemMineBooks, "ItemMineBook");

		GameRegistry.registerItem(ItemPortalMineCaveCore, "ItemPortalMineCaveCore");

		GameRegistry.registerItem(ItemToolMinecartM3s, "ItemToolMinecartM3s");

		// 金熔炉
		GameRegistry.registerBlock(MetalFurnace1Gold = new BlockTileEntityMetalFurnace(Material.field_151573_f, "MetalFurnace1Gold", 10).func_149672_a(Block.field_149777_j), "MetalFurnace1Gold");
		GameRegistry.registerBlock(MetalCrusher1Gold = new BlockTileEntityCrusher(Material.field_151573_f, "MetalCrusher1Gold", 20).func_149672_a(Block.field_149777_j), "MetalCrusher1Gold");
		GameRegistry.registerBlock(MetalFurnace1WhiteGold = new BlockTileEntityMetalFurnaceWhiteGold(Material.field_151573_f, "MetalFurnace1WhiteGold", 200).func_149672_a(Block.field_149777_j), "MetalFurnace1WhiteGold");
		// 黑暗传送门
		GameRegistry.registerBlock(BlockDarkPortalMineCaves, "BlockDarkPortalMineCaves");
		// The same config number is used both as the provider type id and as the dimension id, so
		// the dimension below is bound to WorldMineCave. The type is registered first, and the
		// true flag is Forge's keep-loaded setting for that provider.
		DimensionManager.registerProviderType(M3Config.WorldMineCaveID, WorldMineCave.class, true);
		DimensionManager.registerDimension(M3Config.WorldMineCaveID, M3Config.WorldMineCaveID);
		// 深层石头
		GameRegistry.registerBlock(blockDeepStone1, "blockDeepStone1");
		GameRegistry.registerBlock(blockDeepStone2, "blockDeepStone2");
		GameRegistry.registerBlock(blockDeepStone3, "blockDeepStone3");
		GameRegistry.registerBlock(blockDeepStone4, "blockDeepStone4");
		GameRegistry.registerBlock(blockDeepStone5, "blockDeepStone5");
		// Only tiers 4 and 5 of deep stone have furnace recipes; tiers 1 to 3 have none here.
		Craft.addFurnace(new ItemStack(Items.field_151074_bl, 1), blockDeepStone4, 0.1F);
		Craft.addFurnace(new ItemStack(ItemCraft4.BigGoldNugget, 1), blockDeepStone5, 0.1F);
		// 深层矿石
		GameRegistry.registerBlock(deepOre1, "deepOre1");
		GameRegistry.registerBlock(deepOre2, "deepOre2");
		GameRegistry.registerBlock(deepOre3, "deepOre3");
		GameRegistry.registerBlock(deepOre4, "deepOre4");
		GameRegistry.registerBlock(deepOre5, "deepOre5");
		GameRegistry.registerBlock(deepOre6, "deepOre6");
		GameRegistry.registerBlock(deepOre7, "deepOre7");
		GameRegistry.registerBlock(deepOre8, "deepOre8");
		// 神化矿
		GameRegistry.registerBlock(epicore1, "epicore1");
		GameRegistry.registerBlock(epicore2, "epicore2");
		GameRegistry.registerBlock(epicore3, "epicore3");
		GameRegistry.registerBlock(epicore4, "epicore4");
		GameRegistry.registerBlock(epicore5, "epicore5");
		GameRegistry.registerBlock(epicore6, "epicore6");
		// Each lookup asks for a stack of 5 by ore-dictionary name at meta 0, so the result
		// depends on what is registered under that name when init runs.
		Craft.addFurnace(MMM.findItemStackM3("ingotTitan", 5, 0), epicore1, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotYamagata", 5, 0), epicore2, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotBiliha", 5, 0), epicore3, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotRosite", 5, 0), epicore4, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotOrichalcum", 5, 0), epicore5, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotRainbowSteel", 5, 0), epicore6, 0.1F);
		// 传奇矿
		GameRegistry.registerBlock(legend1, "legend1");
		GameRegistry.registerBlock(legend2, "legend2");
		GameRegistry.registerBlock(legend3, "legend3");
		GameRegistry.registerBlock(legend4, "legend4");
		GameRegistry.registerBlock(legend5, "legend5");
		Craft.addFurnace(MMM.findItemStackM3("ingotMithril", 5, 0), legend1, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotSoulSteel", 5, 0), legend2, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotMysteriousIron", 5, 0), legend3, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotAdamantine", 5, 0), legend4, 0.1F);
		Craft.addFurnace(MMM.findItemStackM3("ingotHolyCopper", 5, 0), legend5, 0.1F);
		// 超级矿石
		GameRegistry.registerBlock(superOre1, "superOre1");
		GameRegistry.registerBlock(superOre2, "superOre2");

		// Registers every deep, epic and legend ore under a "denseore" name built from the metal
		// its furnace recipe yields, so ore-dictionary recipes can use these blocks by metal.
		OreDictionary.registerOre("denseoreCopper", deepOre1);
		OreDictionary.registerOre("denseoreIron", deepOre2);
		OreDictionary.registerOre("denseoreLead", deepOre3);
		OreDictionary.registerOre("denseoreSilver", deepOre4);
		OreDictionary.registerOre("denseoreWolfram", deepOre5);
		OreDictionary.registerOre("denseoreZinc", deepOre6);
		OreDictionary.registerOre("denseoreCobalt", deepOre7);
		OreDictionary.registerOre("denseorePalladium", deepOre8);

		OreDictionary.registerOre("denseoreTitan", epicore1);
		OreDictionary.registerOre("denseoreYamagata", epicore2);
		OreDictionary.registerOre("denseoreBiliha", epicore3);
		OreDictionary.registerOre("denseoreRosite", epicore4);
		OreDictionary.registerOre("denseoreOrichalcum", epicore5);
		OreDictionary.registerOre("denseoreRainbowSteel", epicore6);

		OreDictionary.registerOre("denseoreMithril", legend1);
		OreDictionary.registerOre("denseoreSoulSteel", legend2);
		OreDictionary.registerOre("denseoreMysteriousIron", legend3);
		OreDictionary.registerOre("denseoreAdamantine", legend4);
		OreDictionary.registerOre("denseoreHolyCopper", legend5);
		Craft.addFurnace(new ItemStack(ItemCraft2.MiraclePowderMini), superOre1, 0.1F);
		Craft.addFurnace(new ItemStack(ItemCraft2.WorldEssenceMini), superOre2, 0.1F);
		// Each deep ore smelts into 12 ingots, most of them from ManaMetalMod fields, while
		// deepOre2's comes from a vanilla item.
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotCopper, 12), deepOre1, 0.1F);
		Craft.addFurnace(new ItemStack(Items.field_151042_j, 12), deepOre2, 0.1F);
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotLead, 12), deepOre3, 0.1F);
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotSilver, 12), deepOre4, 0.1F);
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotWolfram, 12), deepOre5, 0.1F);
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotZinc, 12), deepOre6, 0.1F);
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotCobalt, 12), deepOre7, 0.1F);
		Craft.addFurnace(new ItemStack(ManaMetalMod.ingotPalladium, 12), deepOre8, 0.1F);
		// 随机之矿
		GameRegistry.registerBlock(blockGemRandom, "blockGemRandom");

		// Store prices for mining gear: furnace and crusher at 1000 each, the bag at 2500, and the
		// portal core at 50000, the highest price set in this method.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MetalFurnace1Gold, 1, 0), Produce.Mining, 1000);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MetalCrusher1Gold, 1, 0), Produce.Mining, 1000);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(TextileCore.testBag12, 1, 0), Produce.Mining, 2500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MineCore.ItemPortalMineCaveCore, 1, 0), Produce.Mining, 50000);

		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemToolMinecartM3s, 1, 0), Produce.Mining, 1000);
		// This entry's stack size is 5, so one purchase at 150 covers five rails.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MineCore.BlockRailM3Gold, 5, 0), Produce.Mining, 150);

		// Adds one entry of ten stacks: four alloys at meta 1, four at meta 0, then the portal
		// core item, then the portal block. Code that reads this list gets the stacks in exactly
		// that order.
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { new ItemStack(ItemCraft10.ItemAlloys, 1, 1), new ItemStack(ItemCraft10.ItemAlloys, 1, 1), new ItemStack(ItemCraft10.ItemAlloys, 1, 1), new ItemStack(ItemCraft10.ItemAlloys, 1, 1), new ItemStack(ItemCraft10.ItemAlloys, 1, 0), new ItemStack(ItemCraft10.ItemAlloys, 1, 0), new ItemStack(ItemCraft10.ItemAlloys, 1, 0), new ItemStack(ItemCraft10.ItemAlloys, 1, 0), new ItemStack(ItemPortalMineCaveCore), new ItemStack(BlockDarkPortalMineCaves) });

		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemMineBooks, 1), Produce.Mining, 1000);

		// 深层石头砖块
		MMM.registerSubBlock(blockDeepStoneBirck, 10, "blockDeepStoneBirck", false);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 0), "XX", "XX", 'X', blockDeepStone1);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 1), "XXX", 'X', blockDeepStone1);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 2), "XX", "XX", 'X', blockDeepStone2);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 3), "XXX", 'X', blockDeepStone2);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 4), "XX", "XX", 'X', blockDeepStone3);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 5), "XXX", 'X', blockDeepStone3);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 6), "XX", "XX", 'X', blockDeepStone4);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 7), "XXX", 'X', blockDeepStone4);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 8), "XX", "XX", 'X', blockDeepStone5);
		Craft.addShapedRecipe(new ItemStack(blockDeepStoneBirck, 4, 9), "XXX", 'X', blockDeepStone5);

		GameRegistry.registerBlock(blockDeepStairsBase1, "blockDeepStairsBase1");
		GameRegistry.registerBlock(blockDeepStairsBase2, "blockDeepStairsBase2");
		GameRegistry.registerBlock(blockDeepStairsBase3, "blockDeepStairsBase3");
		GameRegistry.registerBlock(blockDeepStairsBase4, "blockDeepStairsBase4");
		GameRegistry.registerBlock(blockDeepStairsBase5, "blockDeepStairsBase5");

		// Each recipe uses six stones of the same tier in a stair shape and gives 4 stairs of that
		// tier.
		Craft.addShapedRecipe(new ItemStack(blockDeepStairsBase1, 4, 0), "X##", "XX#", "XXX", 'X', blockDeepStone1);
		Craft.addShapedRecipe(new ItemStack(blockDeepStairsBase2, 4, 0), "X##", "XX#", "XXX", 'X', blockDeepStone2);
		Craft.addShapedRecipe(new ItemStack(blockDeepStairsBase3, 4, 0), "X##", "XX#", "XXX", 'X', blockDeepStone3);
		Craft.addShapedRecipe(new ItemStack(blockDeepStairsBase4, 4, 0), "X##", "XX#", "XXX", 'X', blockDeepStone4);
		Craft.addShapedRecipe(new ItemStack(blockDeepStairsBase5, 4, 0), "X##", "XX#", "XXX", 'X', blockDeepStone5);

		GameRegistry.registerItem(ItemMintingMachineCore, "ItemMintingMachineCore");

		// The minting machine tiers chain: tier 1 is the core ringed by eight steel blocks, tier 2
		// is tier 1 ringed by eight blocks of the next metal, and tier 3 wraps tier 2 the same
		// way. Each tier therefore can only be made from the one before it, and the ring blocks
		// are matched by ore-dictionary name.
		Craft.addShapedOreRecipe(ManaMetalMod.BLOCKMintingMachine, "XXX", "XOX", "XXX", 'X', "blockSteel", 'O', ItemMintingMachineCore);
		Craft.addShapedOreRecipe(ManaMetalMod.BLOCKMintingMachine2, "XXX", "XOX", "XXX", 'X', "blockMoltenGold", 'O', ManaMetalMod.BLOCKMintingMachine);
		Craft.addShapedOreRecipe(ManaMetalMod.BLOCKMintingMachine3, "XXX", "XOX", "XXX", 'X', "blockFantasygold", 'O', ManaMetalMod.BLOCKMintingMachine2);

		// Metas 0 to 4 are base accessories built around wolfram blocks, each with its own centre
		// ingredient and layout.
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 0), "XXX", "XOX", "XXX", 'X', "blockWolfram", 'O', Items.field_151129_at);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 1), "OXO", "XOX", "OXO", 'X', "blockWolfram", 'O', "ingotWolfram");
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 2), "XOX", "XOX", "XOX", 'X', "blockWolfram", 'O', "ingotWolfram");
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 3), "XXX", "XOX", "XXX", 'X', "blockWolfram", 'O', Blocks.field_150438_bZ);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 4), "XOX", "OOO", "XOX", 'X', "blockWolfram", 'O', new ItemStack(TextileCore.ItemLeather, 1, 2));
		// Metas 5 to 9 each upgrade the base accessory five metas lower, adding Yadras and Acanoy
		// ingots plus ItemTomirGoldIngot. For example, meta 7 needs meta 2 in the centre.
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 5), "XXX", "SOS", "ZZZ", 'X', "ingotYadras", 'Z', "ingotAcanoy", 'O', new ItemStack(ItemMintingMachineAccs, 1, 0), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 6), "XSZ", "XOZ", "XSZ", 'X', "ingotYadras", 'Z', "ingotAcanoy", 'O', new ItemStack(ItemMintingMachineAccs, 1, 1), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 7), "ZZZ", "SOS", "XXX", 'X', "ingotYadras", 'Z', "ingotAcanoy", 'O', new ItemStack(ItemMintingMachineAccs, 1, 2), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 8), "XSX", "#O#", "ZSZ", 'X', "ingotYadras", 'Z', "ingotAcanoy", 'O', new ItemStack(ItemMintingMachineAccs, 1, 3), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 9), "ZSZ", "#O#", "XSX", 'X', "ingotYadras", 'Z', "ingotAcanoy", 'O', new ItemStack(ItemMintingMachineAccs, 1, 4), 'S', ItemTomirGoldIngot);
		// Metas 10 to 14 each ring the accessory five metas lower with eight ItemTomirGoldIngot,
		// so meta 12 comes from 7, which comes from 2.
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 10), "SSS", "SOS", "SSS", 'O', new ItemStack(ItemMintingMachineAccs, 1, 5), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 11), "SSS", "SOS", "SSS", 'O', new ItemStack(ItemMintingMachineAccs, 1, 6), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 12), "SSS", "SOS", "SSS", 'O', new ItemStack(ItemMintingMachineAccs, 1, 7), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 13), "SSS", "SOS", "SSS", 'O', new ItemStack(ItemMintingMachineAccs, 1, 8), 'S', ItemTomirGoldIngot);
		Craft.addShapedOreRecipe(new ItemStack(ItemMintingMachineAccs, 1, 14), "SSS", "SOS", "SSS", 'O', new ItemStack(ItemMintingMachineAccs, 1, 9), 'S', ItemTomirGoldIngot);

		// ItemTomirGoldIngot, needed in every upgrade recipe above, is sold in the mining store at
		// 1000 each.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemTomirGoldIngot, 1), Produce.Mining, 1000);
	}
}
