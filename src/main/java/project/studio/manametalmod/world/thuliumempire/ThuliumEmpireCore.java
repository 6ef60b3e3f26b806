/*
 * Builds the dark-magic and ancient-empire content as static fields when the class loads, then
 * registers it and wires it into the mod's shared lists when init() is called. init() registers
 * blocks, items and tile entities with GameRegistry, sets up the empire dimension and two ores,
 * and pushes crafting, injection, gravity-well, ancient-empire, cooking and rune-matrix entries
 * into ManaMetalAPI, using the small stack helpers for most inputs; stairs_sub and sublock add
 * stair and slab variants for chosen metadata. update() is a separate per-call timer that rotates
 * the shared stage and tells all clients, and getMob picks a random mob for a
 * TileEntityBadGuySpawnOneTime. init() also fills the fields left null at load (Soulstone,
 * Badyala, HolySoul and AncientBlueprint), so anything reading them must run after it.
 */
package project.studio.manametalmod.world.thuliumempire;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockSlabBase;
import project.studio.manametalmod.blocks.BlockStairsBase;
import project.studio.manametalmod.blocks.BlockStoneLogSameTop;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BaseCraft;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.item.customize.CustomizeToolType;
import project.studio.manametalmod.item.customize.ItemCustomizeTools;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemEpic;
import project.studio.manametalmod.items.craftingRecipes.ManaGravityWellData;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.oldjungle.OldJungle;
import project.studio.manametalmod.pagan.TileEntityBadGuySpawnOneTime;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.utils.OreCore;
import project.studio.manametalmod.world.WorldThuliumRemains;

public class ThuliumEmpireCore {

	/**
	 * Call counter for update(); it climbs by one per call and drops back to 0 whenever it passes
	 * M3Config.CurseCycleTime. It is public and static, so any code can read or reset it.
	 */
	public static int time;
	/**
	 * Current stage of the cycle, starting at Dark; update() moves it forward one ordinal at a
	 * time and wraps to the first constant after the last.
	 */
	public static DarkCycle stage = DarkCycle.Dark;

	/**
	 * The fourteen ancient-empire objects are one block class told apart by the first constructor
	 * argument, 0 through 13; changing that argument changes which object a field is, not just its
	 * position.
	 */
	public static final Block BlockAncientCastleDoors = new BlockTileEntityAncientEmpireObject(0);
	public static final Block BlockAncientDemonDoor = new BlockTileEntityAncientEmpireObject(1);
	public static final Block BlockAncientEmpirePortal = new BlockTileEntityAncientEmpireObject(2);
	/**
	 * Only index 3 passes two extra integers to the constructor, and only index 12 chains an extra
	 * call after construction.
	 */
	public static final Block BlockDarkTrueBreak = new BlockTileEntityAncientEmpireObject(3, 50, 10);
	public static final Block BlockImperialGuardianCrystal = new BlockTileEntityAncientEmpireObject(4);
	public static final Block BlockAncientTreasureChest = new BlockTileEntityAncientEmpireObject(5);
	public static final Block BlockSculkShrieker = new BlockTileEntityAncientEmpireObject(6);
	public static final Block BlockAncientWatchtower = new BlockTileEntityAncientEmpireObject(7);
	public static final Block BlockAncientAntiArchitectureCore = new BlockTileEntityAncientEmpireObject(8);
	public static final Block BlockAncientDemonLamp = new BlockTileEntityAncientEmpireObject(9);
	public static final Block BlockAncientKnowledge = new BlockTileEntityAncientEmpireObject(10);
	public static final Block BlockAncientKnowledgeBreak = new BlockTileEntityAncientEmpireObject(11);
	public static final Block BlockEvilMagicFormula = new BlockTileEntityAncientEmpireObject(12).func_149711_c(20);
	public static final Block BlockAncientCastleDoorsOpen = new BlockTileEntityAncientEmpireObject(13);

	/**
	 * Null until init() builds it through ItemCustomizeTools; reading it earlier gives null.
	 */
	public static Tools HolySoul;
	public static final Item ingotHolySoul = new ItemBase("ingotHolySoul").func_77637_a(ManaMetalMod.tab_darkmagic);

	/**
	 * Both items are registered in init(), put on the epic material list and consumed by several
	 * blueprint recipes and a rune-matrix event.
	 */
	public static Item EvilFragments = new ItemEpic("EvilFragments", Quality.Super)
			.func_77637_a(ManaMetalMod.tab_darkmagic);
	public static Item SpaceTimeShards = new ItemEpic("SpaceTimeShards", Quality.Super)
			.func_77637_a(ManaMetalMod.tab_darkmagic);

	/**
	 * Every static field, including those declared after this method, is already built when it
	 * runs, because class initialization finishes before any static method body executes. Calling
	 * it a second time would repeat every registration and add every list entry again. The ore
	 * fields are assigned partway through because the recipes further down dereference
	 * Soulstone.ingot and Badyala.ingot.
	 */
	public static final void init() {
		// AncientEmpire
		GameRegistry.registerBlock(BlockAncientCastleDoors, "BlockAncientCastleDoor");
		GameRegistry.registerBlock(BlockAncientDemonDoor, "BlockAncientDemonDoor");
		GameRegistry.registerBlock(BlockAncientEmpirePortal, "BlockAncientEmpirePortal");
		GameRegistry.registerBlock(BlockDarkTrueBreak, "BlockDarkTrueBreak");
		GameRegistry.registerBlock(BlockImperialGuardianCrystal, "BlockImperialGuardianCrystal");
		GameRegistry.registerBlock(BlockAncientTreasureChest, "BlockAncientTreasureChest");
		GameRegistry.registerBlock(BlockSculkShrieker, "BlockSculkShrieker");
		GameRegistry.registerBlock(BlockAncientWatchtower, "BlockAncientWatchtower");
		GameRegistry.registerBlock(BlockAncientAntiArchitectureCore, "BlockAncientAntiArchitectureCore");
		GameRegistry.registerBlock(BlockAncientDemonLamp, "BlockAncientDemonLamp");
		GameRegistry.registerBlock(BlockAncientKnowledge, "BlockAncientKnowledge");
		GameRegistry.registerBlock(BlockAncientKnowledgeBreak, "BlockAncientKnowledgeBreak");
		GameRegistry.registerBlock(BlockEvilMagicFormula, "BlockEvilMagicFormula");
		GameRegistry.registerBlock(BlockAncientCastleDoorsOpen, "BlockAncientCastleDoorsOpen");

		// RhythmicDarkSoul is declared near the end of the class but is already set here, since
		// all static field initializers run at class load.
		GameRegistry.registerItem(RhythmicDarkSoul, "RhythmicDarkSoul");
		GameRegistry.registerItem(EvilFragments, "EvilFragments");
		GameRegistry.registerItem(SpaceTimeShards, "SpaceTimeShards");

		// One tile entity class, registered under the string id given here; that id is the name
		// saved with each such tile entity, so renaming it changes how existing saves are read.
		GameRegistry.registerTileEntity(TileEntityAncientEmpireObject.class, "TileEntityAncientCastleDoor");

		GameRegistry.registerItem(ingotHolySoul, "ingotHolySoul");

		// --------- thulium_empire
		MMM.registerSubBlock(BlockThuliumEmpire, 16, "BlockThuliumEmpire", true);
		MMM.registerSubBlock(BlockThuliumEmpireWhite, 16, "BlockThuliumEmpireWhite", true);
		GameRegistry.registerBlock(BlockThuliumEmpirePillar1, "BlockThuliumEmpirePillar1");
		GameRegistry.registerBlock(BlockThuliumEmpirePillar2, "BlockThuliumEmpirePillar2");
		GameRegistry.registerBlock(BlockThuliumEmpirePillar3, "BlockThuliumEmpirePillar3");

		// Adds a stair and a slab for metadata 0, 1, 3 and 11 of the first block and 0, 1, 7 and
		// 11 of the white one, eight of each in total, with names such as
		// BlockThuliumEmpire_stairs_11.
		stairs_sub(BlockThuliumEmpire, 0, 1, 3, 11);
		stairs_sub(BlockThuliumEmpireWhite, 0, 1, 7, 11);

		GameRegistry.registerBlock(BlockTileEntitySacrificialCeremonys, "BlockTileEntitySacrificialCeremonys");
		GameRegistry.registerTileEntity(TileEntitySacrificialCeremony.class, "TileEntitySacrificialCeremony");
		GameRegistry.registerItem(SoulMaterial, "SoulMaterial");

		GameRegistry.registerBlock(BlockTileEntitySoulEnergyGenerators, "BlockTileEntitySoulEnergyGenerators");
		GameRegistry.registerTileEntity(TileEntitySoulEnergyGenerator.class, "TileEntitySoulEnergyGenerator");

		GameRegistry.registerItem(ingotCursedMetal, "ingotCursedMetal"); // 古代诅咒
		GameRegistry.registerItem(nuggetCursedMetal, "nuggetCursedMetal"); // 古代诅咒

		GameRegistry.registerBlock(BlockTileEntityAncientEmpireCores, "BlockTileEntityAncientEmpireCores"); // 文明核心方块
		GameRegistry.registerTileEntity(TileEntityAncientEmpireCore.class, "TileEntityAncientEmpireCore");

		GameRegistry.registerItem(ItemAncientDocumentss, "ItemAncientDocumentss"); // 文明文档

		GameRegistry.registerBlock(BlockSculkLayers, "BlockSculkLayers");

		// 上古钥匙
		GameRegistry.registerItem(ItemAncientKey, "ItemAncientKey");
		// 古王国大门
		GameRegistry.registerBlock(BlockAncientEmpireDoors, "BlockAncientEmpireDoors");

		GameRegistry.registerBlock(ThuliumEmpirePortalFrame, "ThuliumEmpirePortalFrame");
		GameRegistry.registerItem(itemThuliumEmpireKey, "itemThuliumEmpireKey");
		GameRegistry.registerBlock(ThuliumEmpirePortal, "ThuliumEmpirePortal");
		// Registers the provider class under the dimension id with keepLoaded set to true, then
		// registers the dimension using that same number as both its id and its provider type.
		DimensionManager.registerProviderType(WorldThuliumEmpire.DIMID,
				WorldThuliumEmpire.WorldProviderThuliumEmpire.class, true);
		DimensionManager.registerDimension(WorldThuliumEmpire.DIMID, WorldThuliumEmpire.DIMID);

		// 灵魂石
		Soulstone = OreCore.addMetalOre("Soulstone", 50, 62, 5, Quality.Evil);
		Badyala = OreCore.addMetalOre("Badyala", 50, 62, 5, Quality.Evil);

		GameRegistry.registerItem(ItemHerbsAncientEmpires, "ItemHerbsAncientEmpires");
		GameRegistry.registerItem(ItemHerbSeedAncientEmpiress, "ItemHerbSeedAncientEmpiress");
		GameRegistry.registerBlock(BlockAncientEmpireHerbsSeeds, "BlockAncientEmpireHerbsSeeds");
		GameRegistry.registerItem(ItemSeedBagThuliumEmpires, "ItemSeedBagThuliumEmpires");

		GameRegistry.registerItem(echo_shard, "echo_shard");

		GameRegistry.registerItem(ItemDarkKnowledges, "ItemDarkKnowledges");
		GameRegistry.registerBlock(blockTabooBookcase, "blockTabooBookcase");
		GameRegistry.registerItem(ItemAncientEmpireMedals, "ItemAncientEmpireMedals");
		GameRegistry.registerItem(ItemDarkProverbs, "ItemDarkProverbs");
		GameRegistry.registerItem(ItemMatrixKey, "ItemMatrixKey");

		// set() is called before the blueprint item is constructed, and AncientBlueprint stays
		// null until the next line assigns it.
		ItemAncientBlueprint.set();
		AncientBlueprint = new ItemAncientBlueprint().setSameIcon("AncientBlueprint");
		GameRegistry.registerItem(AncientBlueprint, "AncientBlueprint");

		// Lets ore-dictionary recipes match this ingot by the name ingotHolySoul.
		OreDictionary.registerOre("ingotHolySoul", ingotHolySoul);

		// Builds the Holy Soul tool set from the s1_MysteriousIron template and keeps the result
		// in HolySoul; an ingotHolySoul stack is among its arguments, and the other numbers and
		// flags go to ItemCustomizeTools unchanged.
		HolySoul = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_MysteriousIron, 0xc66bff, "HolySoul",
				400, true, true, false, 12000, 50, 50, true, new ItemStack(ingotHolySoul), 75000000, 100);

		// Five materials join the epic material list: the two from this class and three crystals
		// or gems from ManaMetalMod.
		ManaMetalAPI.addEpicMaterialList(EvilFragments);
		ManaMetalAPI.addEpicMaterialList(SpaceTimeShards);
		ManaMetalAPI.addEpicMaterialList(ManaMetalMod.earlyCrystal);
		ManaMetalAPI.addEpicMaterialList(ManaMetalMod.dreamCrystal);
		ManaMetalAPI.addEpicMaterialList(ManaMetalMod.courageGem);

		// Map entries, so a later put for the same item would replace these values;
		// RhythmicDarkSoul is worth 60, three times the 20 given to SoulMaterial.
		ManaMetalAPI.SoulEnergyItemList.put(SoulMaterial, 20);
		ManaMetalAPI.SoulEnergyItemList.put(RhythmicDarkSoul, 60);

		// One cursed ingot corresponds to nine nuggets here; the count lives only in the stack
		// passed to BaseCraft.to.
		BaseCraft.to(ingotCursedMetal, new ItemStack(nuggetCursedMetal, 9));
		BaseCraft.block(nuggetCursedMetal, ingotCursedMetal);

		// 遗忘兽之门
		Craft.addShapelessRecipe(new ItemStack(itemThuliumEmpireKey, 1, 0),
				LapudaCore.ItemDarkDragonSKIN, LapudaCore.ItemPhoenixItems, LapudaCore.ItemBossStartDragons,
				LapudaCore.ItemBossBloodDragonsItems, LapudaCore.ItemTimeBossdrop, LapudaCore.ItemMirrorBossDrop,
				LapudaCore.ingotAdamman, LapudaCore.ingotAdamman, LapudaCore.ingotAdamman);
		// Each injection entry is one ItemStack array; this one holds eight True Ancient Thulium
		// ingots followed by key metadata 1 and then metadata 2, in the order ManaMetalAPI
		// receives them.
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] {
				new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1),
				new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1),
				new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1),
				new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1),
				new ItemStack(itemThuliumEmpireKey, 1, 1), new ItemStack(itemThuliumEmpireKey, 1, 2) });

		// These two stack objects are reused at several positions of the gravity-well array below
		// rather than copied, so the array holds four references to dream and four to courage.
		ItemStack courage = new ItemStack(ManaMetalMod.courageGem);
		ItemStack dream = new ItemStack(ManaMetalMod.dreamCrystal);

		// Thirteen stacks in one array, with key metadata 2 near the front and metadata 3 as the
		// last element.
		ManaGravityWellData.list
				.add(new ItemStack[] { dream, new ItemStack(itemThuliumEmpireKey, 1, 2), dream,
						new ItemStack(LapudaCore.ingotGalaxy, 1, 0), new ItemStack(LapudaCore.ingotGalaxy, 1, 0), dream,
						new ItemStack(OldJungle.Fantasygold.ingot), dream, courage, courage, courage, courage,
						new ItemStack(itemThuliumEmpireKey, 1, 3) });

		// Shaped pattern keyed by ore-dictionary names, so any item registered under those names
		// fits; the letters work out to four rose gold, one rainbow diamond and two
		// ingotHighlycrystal.
		Craft.addShapedOreRecipe(ItemAncientKey, "GDG", "GRG", "#R#", 'G', "ingotRoseGold", 'D', "gemRainbowDiamond", 'R',
				"ingotHighlycrystal");

		// Nine shapeless ingredients: a dragon heart, EvilFragments, SpaceTimeShards, three
		// black-hole ingots and three Holy Soul ingots, the last of which come from the
		// ancient-empire recipe below.
		Craft.addShapelessRecipe(ItemDarkProverbs, LapudaCore.ItemDDragonHeart, EvilFragments, SpaceTimeShards,
				LapudaCore.ingotBlackhole, LapudaCore.ingotBlackhole, LapudaCore.ingotBlackhole, ingotHolySoul,
				ingotHolySoul, ingotHolySoul);

		// 古代魔法

		ManaMetalAPI.addAncientEmpireRecipeList(new ItemStack(ItemCraft4.MMMbook, 1, 3), 1,
				new ItemStack(ItemCraft4.MMMbook, 1, 2), dark(1), ingot(1), soul(1));

		// Produces the Holy Soul ingot from cursed metal, dark matter, ancient thulium, soul
		// material and herb metadata 0; the hs helper used by the later recipes consumes this
		// ingot.
		ManaMetalAPI.addAncientEmpireRecipeList(new ItemStack(ingotHolySoul), 200, cm(1), dark(10), ingot(1), soul(1),
				new ItemStack(ItemHerbsAncientEmpires, 1, 0));

		// Blueprint variant with the same argument shape; the soul energy generator takes ten soul
		// material, thirty-two each of dark matter and ancient ingot, and five cursed ingots.
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(new ItemStack(BlockTileEntitySoulEnergyGenerators), 1000,
				soul(10), dark(32), ingot(32), cm(5));

		// 血祭仪式
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(new ItemStack(BlockTileEntitySacrificialCeremonys), 2500,
				soul(10), dark(32), ingot(32), hs(5), new ItemStack(echo_shard, 10), new ItemStack(EvilFragments, 3));
		// 黑暗祭坛
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.BlockTileEntityDarkEnchantings, 1, 1), 3000, soul(10), dark(32), ingot(32),
				hs(5), new ItemStack(Badyala.ingot, 16), new ItemStack(SpaceTimeShards, 3));

		// 古代魔法公式
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(new ItemStack(BlockEvilMagicFormula), 2500, soul(10), dark(32),
				ingot(32), hs(5), new ItemStack(echo_shard, 10), new ItemStack(EvilFragments, 3));

		// 黑暗纹身
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.BlockTileEntityDarkTattoos, 1, 1), 2500, soul(10), dark(32), ingot(32), hs(5),
				new ItemStack(Soulstone.ingot, 16), new ItemStack(RhythmicDarkSoul, 3));

		// 黑暗灌注
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(new ItemStack(DarkMagicCore.BlockTileEntityDarkPerfusions, 1, 1),
				3000, soul(10), dark(32), ingot(32), hs(5), new ItemStack(Badyala.ingot, 16),
				new ItemStack(SpaceTimeShards, 3));
		// 人类再改造机
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(ItemCraft10.BlockTileEntityHumanReforms, 1, 1), 2500, soul(10), dark(32), ingot(32), hs(5),
				new ItemStack(Soulstone.ingot, 16), new ItemStack(RhythmicDarkSoul, 3));
		// 古代指南针
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.ItemMagicCompassAwakenings, 1), 3000, soul(10), dark(32), ingot(32), hs(10),
				new ItemStack(Badyala.ingot, 8), new ItemStack(Soulstone.ingot, 8),
				new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 32));

		// The recipes for awakening metadata 0 to 3 take identical inputs and differ only in
		// output metadata; metadata 4 asks for far larger amounts, such as fifty soul material
		// instead of ten.
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.ItemDarkTotemAwakenings, 1, 0), 2000, soul(10), dark(8), ingot(8), hs(10),
				new ItemStack(DarkMagicCore.ItemDarkTotems), new ItemStack(Badyala.ingot, 8),
				new ItemStack(Soulstone.ingot, 8), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 8));
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.ItemDarkTotemAwakenings, 1, 1), 2000, soul(10), dark(8), ingot(8), hs(10),
				new ItemStack(DarkMagicCore.ItemDarkTotems), new ItemStack(Badyala.ingot, 8),
				new ItemStack(Soulstone.ingot, 8), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 8));
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.ItemDarkTotemAwakenings, 1, 2), 2000, soul(10), dark(8), ingot(8), hs(10),
				new ItemStack(DarkMagicCore.ItemDarkTotems), new ItemStack(Badyala.ingot, 8),
				new ItemStack(Soulstone.ingot, 8), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 8));
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.ItemDarkTotemAwakenings, 1, 3), 2000, soul(10), dark(8), ingot(8), hs(10),
				new ItemStack(DarkMagicCore.ItemDarkTotems), new ItemStack(Badyala.ingot, 8),
				new ItemStack(Soulstone.ingot, 8), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 8));
		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(
				new ItemStack(DarkMagicCore.ItemDarkTotemAwakenings, 1, 4), 9999, soul(50), dark(50), ingot(50), hs(20),
				new ItemStack(DarkMagicCore.ItemDarkTotems), new ItemStack(Badyala.ingot, 32),
				new ItemStack(Soulstone.ingot, 32), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 32));

		ManaMetalAPI.addAncientEmpireRecipeList(new ItemStack(ItemCraft2.DarkCults), 1,
				new ItemStack(ItemDarkKnowledges, 4), dark(10), soul(5), new ItemStack(RhythmicDarkSoul, 2),
				new ItemStack(ItemHerbsAncientEmpires, 1, 4), hs(2), new ItemStack(ManaMetalMod.earlyCrystal, 1));

		ManaMetalAPI.addAncientEmpireRecipeListBlueprint(new ItemStack(ItemAncientEmpireMedals, 1, 0), 1000, soul(5),
				hs(5), new ItemStack(Badyala.ingot, 5), new ItemStack(Soulstone.ingot, 5));

		// 白金整合矩阵钥匙
		ManaMetalAPI.addAncientEmpireRecipeList(new ItemStack(ItemMatrixKey), 1, new ItemStack(ManaMetalMod.ingotElectrum, 10), soul(2), hs(2));

		// 黑岩砖
		ManaMetalAPI.addAncientEmpireRecipeList(Decoration.BlockDungeonRotate31, 1500, rock(10), dark(10), cm(4),
				new ItemStack(ManaMetalMod.ChaosCrystal, 4));

		// 深绿砖
		ManaMetalAPI.addAncientEmpireRecipeList(Decoration.BlockDungeonRotate32, 1500, rock(10), dark(10), cm(4),
				new ItemStack(ManaMetalMod.dreamCrystal, 4));
		// 鬼之灯
		ManaMetalAPI.addAncientEmpireRecipeList(Decoration.BlockDungeonRotate33, 1500, rock(10), dark(10),
				new ItemStack(ManaMetalMod.BLOCKNightmareLight), new ItemStack(ManaMetalMod.DemonBlood, 32));
		// 黑暗符文
		ManaMetalAPI.addAncientEmpireRecipeList(new ItemStack(DarkMagicCore.BlockRuneDark, 8), 10, rock(20), dark(10),
				baseingot(10));

		// 魔道结构
		ManaMetalAPI.addAncientEmpireRecipeList(Decoration.BlockMagicObject1, 5, rock(10), dark(10));
		// Inputs here mix bare items and, in the Nightmare Light entry, a bare vanilla block
		// alongside stacks; how they are counted is left to ManaMetalAPI.
		ManaMetalAPI.addAncientEmpireRecipeList(Decoration.BlockMagicObject2, 5, rock(10), dark(10),
				ManaMetalMod.ManaCrystal);
		ManaMetalAPI.addAncientEmpireRecipeList(Decoration.BlockMagicObject3, 5, rock(10), dark(10), baseingot(5));

		ManaMetalAPI.addAncientEmpireRecipeList(ManaMetalMod.BLOCKNightmareLight, 5, dark(10), rock(10), Blocks.field_150426_aN);

		// Seven stacks in one array, starting with cuisine metadata 10 and followed by six single
		// ingredients.
		ManaMetalAPI.CookingTableList
				.add(new ItemStack[] { new ItemStack(ItemCraft10.ItemCuisines, 1, 10), new ItemStack(RhythmicDarkSoul),
						new ItemStack(echo_shard), new ItemStack(ManaMetalMod.ChaosCrystal),
						new ItemStack(FarmCore.Milkweed), new ItemStack(WorldThuliumRemains.AnkayaBerry),
						new ItemStack(ItemCraft2.CursedSoul) });

		// Most rune-matrix item events list thirteen items after the leading number, all cursed
		// ingots in this one; the event that follows is the exception with three.
		ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventItem(10, ingotCursedMetal, ingotCursedMetal,
				ingotCursedMetal, ingotCursedMetal, ingotCursedMetal, ingotCursedMetal, ingotCursedMetal, ingotCursedMetal,
				ingotCursedMetal, ingotCursedMetal, ingotCursedMetal, ingotCursedMetal, ingotCursedMetal));

		ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventItem(10, EvilFragments, SpaceTimeShards, RhythmicDarkSoul));

		// Eight nuggets and five ingots, again thirteen items.
		ManaMetalAPI.RuneMatrixEventList.add(
				new RuneMatrixEventItem(30, nuggetCursedMetal, nuggetCursedMetal, nuggetCursedMetal, nuggetCursedMetal,
						nuggetCursedMetal, nuggetCursedMetal, nuggetCursedMetal, nuggetCursedMetal, ingotCursedMetal,
						ingotCursedMetal, ingotCursedMetal, ingotCursedMetal, ingotCursedMetal));

		// Thirteen soul material.
		ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventItem(60, SoulMaterial, SoulMaterial, SoulMaterial,
				SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial,
				SoulMaterial, SoulMaterial));

		// Adds five player events for indices 0 to 4, each with the leading value 25; index 5
		// follows separately with 10.
		for (int i = 0; i < 5; i++)
			ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventPlayerEvent(25, i));

		ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventPlayerEvent(10, 5));

		// Ten soul material and three cursed ingots, thirteen items.
		ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventItem(30, SoulMaterial, SoulMaterial, SoulMaterial,
				SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial, SoulMaterial,
				ingotCursedMetal, ingotCursedMetal, ingotCursedMetal));

		// Four monster events, indices 0 to 3, each with leading value 20; with the entries above,
		// this method adds fifteen rune-matrix events in all.
		for (int i = 0; i < 4; i++)
			ManaMetalAPI.RuneMatrixEventList.add(new RuneMatrixEventMonster(20, i));
	}

	/**
	 * Stack shorthands for the recipe calls in init(); each builds a fresh ItemStack of one fixed
	 * item with the given count, e.g. dark(32) is thirty-two dark matter. Every call returns a new
	 * object, so the stacks placed in different recipes are separate instances.
	 */
	public static ItemStack baseingot(int size) {
		return new ItemStack(ManaMetalMod.ingotThulium, size);
	}

	public static ItemStack rock(int size) {
		return new ItemStack(DarkMagicCore.BlockDarkStone, size);
	}

	public static ItemStack dark(int size) {
		return new ItemStack(ManaMetalMod.DarkMatter, size);
	}

	public static ItemStack ingot(int size) {
		return new ItemStack(ItemCraft10.ingotTrueAncientThulium, size);
	}

	/**
	 * Reads SoulMaterial when called, not when the class loads, so the field being declared
	 * further down does not matter here.
	 */
	public static ItemStack soul(int size) {
		return new ItemStack(ThuliumEmpireCore.SoulMaterial, size);
	}

	public static ItemStack cm(int size) {
		return new ItemStack(ingotCursedMetal, size);
	}

	public static ItemStack hs(int size) {
		return new ItemStack(ingotHolySoul, size);
	}

	/** Advances the dark cycle to its next stage once the configured cycle time has passed. */
	public static void update() {
		// A stage change happens on the call that takes time past CurseCycleTime, so once every
		// CurseCycleTime + 1 calls; with CurseCycleTime 3 the counter reads 1, 2, 3, then 4
		// triggers the change and resets to 0.
		time++;
		if (time > M3Config.CurseCycleTime) {
			time = 0;

			// Next ordinal; when it equals the number of constants the stage wraps to index 0, so
			// if DarkCycle had three constants the order would run 0, 1, 2, 0.
			int data = (stage.ordinal() + 1);

			stage = DarkCycle.values()[data >= DarkCycle.values().length ? 0 : data];

			// Broadcasts the new ordinal to every connected client in a MessageFX of type 49, with
			// the remaining fields zero.
			PacketHandlerMana.INSTANCE
					.sendToAll(new MessageFX(49, stage.ordinal(), 0, 0, 0, 0, 0));

			// Logs the new stage name only when debug mode is on.
			if (M3Config.DEBUG)
				MMM.Logg("dark cycle > " + stage.toString());
		}
	}

	/**
	 * Uses the tile's world random: nextInt(6) yields 0 to 5, two of those values give lizard
	 * monsters and two give shadow knights, so each has a one-in-three chance, while the warden
	 * and the sculk monster get one in six each.
	 */
	public static EntityLivingBase getMob(TileEntityBadGuySpawnOneTime tile) {
		int type = tile.func_145831_w().field_73012_v.nextInt(6);
		switch (type) {
		case 0:
		case 4:
			return new MobLizardMonster(tile.func_145831_w());
		case 1:
		case 5:
			return new MobShadowKnight(tile.func_145831_w());
		case 2:
			return new MobWarden(tile.func_145831_w());
		case 3:
			return new MobSculkMonster(tile.func_145831_w());
		}

		// Reached only for a value outside 0 to 5, which nextInt(6) does not return.
		return null;
	}

	/**
	 * Calls sublock once per metadata value in order; an empty list registers nothing. Each value
	 * should appear once per block, since the registry names are built from the block name and
	 * that value.
	 */
	public static final void stairs_sub(Block block, int... metadata) {
		for (int s = 0; s < metadata.length; s++) {
			sublock(block, metadata[s]);
		}
	}

	public static final void sublock(Block block, int metadata) {
		// For a name such as tile.BlockThuliumEmpire the replaceAll leaves BlockThuliumEmpire,
		// which becomes the base of both registry names below.
		String name = block.func_149739_a().replaceAll("tile.", "");

		// The stair wraps the source block at the given metadata and registers as
		// name_stairs_metadata, e.g. BlockThuliumEmpire_stairs_3; every stair gets the same string
		// ThuliumEmpireStair through func_149663_c while keeping a distinct registry name.
		Block stairsblock = new BlockStairsBase(block, metadata, name + "_stairs_" + metadata)
				.func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F).func_149752_b(1000000000);
		// Passes the source block's field_149762_H to the stair; the slab gets the same value
		// below.
		stairsblock.func_149672_a(block.field_149762_H);
		stairsblock.func_149663_c("ThuliumEmpireStair");
		GameRegistry.registerBlock(stairsblock, name + "_stairs_" + metadata);

		Block slab;

		// The slab takes the source block's func_149688_o value along with the block and metadata,
		// and registers as name_slab_metadata.
		slab = new BlockSlabBase(name + "_slab_" + metadata, block.func_149688_o(), block, metadata)
				.func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F).func_149752_b(1000000000);
		slab.func_149672_a(block.field_149762_H);

		slab.func_149663_c("ThuliumEmpireSlab");
		GameRegistry.registerBlock(slab, name + "_slab_" + metadata);
	}

	/**
	 * Sixteen subtypes, matching the 16 used when init() registers this block; though declared
	 * after init(), it is built at class load, before init() can run.
	 */
	public static final Block BlockThuliumEmpire = new BlockThuliumEmpireSub1(Material.field_151576_e, 16,
			"BlockThuliumEmpire", 0).func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F)
			.func_149752_b(1000000000);
	public static final Block BlockThuliumEmpireWhite = new BlockThuliumEmpireSub2(Material.field_151576_e, 16,
			"BlockThuliumEmpireWhite", 0).func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F)
			.func_149752_b(1000000000);

	/**
	 * Three pillar blocks share one class and differ only in their name string.
	 */
	public static final Block BlockThuliumEmpirePillar1 = new BlockStoneLogSameTop("BlockThuliumEmpirePillar1",
			Material.field_151576_e).func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F)
			.func_149752_b(1000000000);
	public static final Block BlockThuliumEmpirePillar2 = new BlockStoneLogSameTop("BlockThuliumEmpirePillar2",
			Material.field_151576_e).func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F)
			.func_149752_b(1000000000);
	public static final Block BlockThuliumEmpirePillar3 = new BlockStoneLogSameTop("BlockThuliumEmpirePillar3",
			Material.field_151576_e).func_149647_a(ManaMetalMod.tab_darkmagic).func_149711_c(-1.0F)
			.func_149752_b(1000000000);

	public static final Block BlockTileEntitySacrificialCeremonys = new BlockTileEntitySacrificialCeremony();
	public static Block BlockTileEntitySoulEnergyGenerators = new BlockTileEntitySoulEnergyGenerator();

	/**
	 * Both soul items are the same class under different names; init() gives them soul-energy
	 * values of 20 and 60.
	 */
	public static Item SoulMaterial = new ItemFoodSoulMaterial("SoulMaterial").func_77637_a(ManaMetalMod.tab_darkmagic);
	public static Item RhythmicDarkSoul = new ItemFoodSoulMaterial("RhythmicDarkSoul")
			.func_77637_a(ManaMetalMod.tab_darkmagic);

	/**
	 * Ingot and nugget pair linked by the BaseCraft calls in init(); the ingot also backs the cm
	 * helper.
	 */
	public static Item ingotCursedMetal = new ItemBase("ingotCursedMetal")
			.func_77637_a(ManaMetalMod.tab_darkmagic); // 古代诅咒
	public static Item nuggetCursedMetal = new ItemBase("nuggetCursedMetal")
			.func_77637_a(ManaMetalMod.tab_darkmagic); // 古代诅咒

	public static Item ItemAncientDocumentss = new ItemAncientDocuments();

	public static Block BlockTileEntityAncientEmpireCores = new BlockTileEntityAncientEmpireCore(Material.field_151576_e,
			"BlockTileEntityAncientEmpireCore");
	public static Block BlockSculkLayers = new BlockSculkLayer();
	public static Item ItemAncientKey = new ItemBase("ItemAncientKey").func_77637_a(ManaMetalMod.tab_darkmagic);

	public static Block BlockAncientEmpireDoors = new BlockAncientEmpireDoor();

	public static Block ThuliumEmpirePortalFrame = new BlockBase(Material.field_151573_f, "ThuliumEmpirePortalFrame");
	/**
	 * Four subtypes, metadata 0 to 3, all of which appear in the key recipes in init().
	 */
	public static Item itemThuliumEmpireKey = new ItemBaseSub(4, "itemThuliumEmpireKey")
			.func_77637_a(ManaMetalMod.tab_darkmagic).func_77625_d(1);

	/**
	 * Portal block from WorldThuliumEmpire, registered in init() next to the dimension registered
	 * under WorldThuliumEmpire.DIMID.
	 */
	public static Block ThuliumEmpirePortal = new WorldThuliumEmpire.BlockThuliumEmpirePortal()
			.func_149663_c("ThuliumEmpirePortal").func_149658_d("ThuliumWorldPortal");

	public static Item ItemSeedBagThuliumEmpires = new ItemSeedBagThuliumEmpire();
	public static Item ItemHerbsAncientEmpires = new ItemHerbsAncientEmpire();
	public static Item ItemHerbSeedAncientEmpiress = new ItemHerbSeedAncientEmpires();
	public static Block BlockAncientEmpireHerbsSeeds = new BlockAncientEmpireHerbsSeed();

	/**
	 * Both stay null until init() assigns them through OreCore.addMetalOre.
	 */
	public static Ores Soulstone;
	public static Ores Badyala;

	/**
	 * Used by the sacrificial ceremony and magic formula blueprints and by the cooking table
	 * entry.
	 */
	public static Item echo_shard = new ItemBase("echo_shard").func_77637_a(ManaMetalMod.tab_darkmagic);
	/**
	 * Null until init() calls ItemAncientBlueprint.set() and then constructs it.
	 */
	public static Item AncientBlueprint;

	public static Block blockTabooBookcase = new BlockTabooBookcase().func_149647_a(ManaMetalMod.tab_darkmagic);

	public static Item ItemDarkKnowledges = new ItemDarkKnowledge().func_77637_a(ManaMetalMod.tab_darkmagic);

	public static Item ItemAncientEmpireMedals = new ItemAncientEmpireMedal();
	public static Item ItemDarkProverbs = new ItemBase("ItemDarkProverbs").func_77637_a(ManaMetalMod.tab_darkmagic)
			.func_77625_d(1);
	/**
	 * Made in init() by a plain ancient-empire recipe from ten electrum ingots, two soul material
	 * and two Holy Soul ingots.
	 */
	public static Item ItemMatrixKey = new ItemBase("ItemMatrixKey").func_77637_a(ManaMetalMod.tab_darkmagic)
			.func_77625_d(10);
}
