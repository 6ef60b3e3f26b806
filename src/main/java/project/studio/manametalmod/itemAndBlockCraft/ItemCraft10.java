package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockTileEntityFloatingPlatform;
import project.studio.manametalmod.fashion.ItemWing;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.items.ItemFoodHuman;
import project.studio.manametalmod.items.ItemWeaponScroll;
import project.studio.manametalmod.items.itemBag.*;
import project.studio.manametalmod.magic.wand.ItemWandMagic;
import project.studio.manametalmod.magic.wand.ItemWandSkyPortal;
import project.studio.manametalmod.mall.ItemBagfashion1;
import project.studio.manametalmod.produce.cuisine.ItemCuisine;
import project.studio.manametalmod.tileentity.TileEntityFloatingPlatform;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.core.Trees;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.loot.ItemHolyRelicsScrap;
import project.studio.manametalmod.magic.book.ItemMagicScroll;
import project.studio.manametalmod.pet.ItemPetEgg;
import project.studio.manametalmod.fashion.ItemCloak;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * 制造类物品与方块: materials, bags, reels, dishes, coins, wings and medals, and the plain
 * blocks of the dungeons, Laputa and the Thulium Empire.
 */
public class ItemCraft10
{
	/** Turned with dark ingot into the super arrow. */
	public static Item AdvancedArrow;
	public static Item ArtifactDast;
	public static Item ArtifactNugget;
	public static Item ArtifactPiece;
	public static Item DarkScrap;
	public static Item DungeonBook;
	/** Two alloys, damage 0 and 1, the mana material of the casting recipes (tools take damage 1). */
	public static Item ItemAlloys;
	/** The dungeon item block looks for damage 44. */
	public static Item ItemAuthorDrops;
	public static Item ItemBagLegendaryWeapon1s;
	public static Item ItemBagLegendaryWeapon2s;
	public static Item ItemBagLegendaryWeapon3s;
	/** The boss reward bags of items/itemBag (there is no seventh). */
	public static Item ItemBagBoss1, ItemBagBoss2, ItemBagBoss3, ItemBagBoss4, ItemBagBoss5, ItemBagBoss6, ItemBagBoss8, ItemBagBoss9, ItemBagBoss10, ItemBagBoss11;
	/** Gives a weapon of the player's career, by career level, and starting supplies. */
	public static Item ItemBagNoviceWeapon;
	/** Gives a pet egg. */
	public static Item ItemBagPet;
	/** The fashion bag: capsule cloaks and medal effects. */
	public static Item ItemBagfashion1;
	/** The empty cup a drunk beer leaves. */
	public static Item ItemBarCup;
	/** Cloaks, the 87 kinds of the fashion cloak. */
	public static ItemCloak ItemCloaks;
	/** Special coins, one damage per ItemCoinSpecial.CoinTypes (13). */
	public static Item ItemCoins;
	public static Item ItemCraeerFeature;
	/** Pot dishes, damage 0 (the failed dish) to 33. */
	public static Item ItemCuisines;
	/** Pot dishes, damage 0 to 9. */
	public static Item ItemCuisines2;
	/** Among a pot's ingredients it spoils the dish. */
	public static Item ItemFoodHumans;
	public static Item ItemFoodSkyApples;
	/** Empty bottles a healing water leaves, damage 0 to 4. */
	public static Item ItemGlassBottles;
	public static Item ItemHomeReels;
	/** Pictures for screens; the bingo screen shows damage 6 and 7. */
	public static Item ItemIcons;
	public static Item ItemMana;
	public static Item ItemMoneybags;
	public static Item ItemRandomReel;
	public static Item ItemRosePoisonCrystal;
	/** Damage 0 to 3 (the dungeon loot rolls that range). */
	public static Item ItemSpell;
	public static Item ItemStrawberryPageFinal;
	public static Item ItemStrawberryPageSee;
	public static Item ItemStrawberryPageWater;
	public static Item ItemTimeCore;
	/**
	 * Materials of the bee axes (BeekeepingCore: the first two axes use Special, the third LV3).
	 * The numbers are not given by the code; chosen plainly (diamond-like, LV3 stronger).
	 */
	public static final Item.ToolMaterial ToolMaterialPickaxeSpecial = net.minecraftforge.common.util.EnumHelper
		.addToolMaterial("PickaxeSpecialTool", 3, 3000, 12.0F, 4.0F, 15);
	/**
	 * Both materials are added to the ToolMaterial enum when the class loads, so their names must
	 * differ. LV3 is higher on every number: harvest level 4 over 3, 10000 uses over 3000, speed
	 * 20 over 12, damage 6 over 4, and enchantability 20 over 15.
	 */
	public static final Item.ToolMaterial ToolMaterialPickaxeSpecialLV3 = net.minecraftforge.common.util.EnumHelper
		.addToolMaterial("PickaxeSpecialLV3Tool", 4, 10000, 20.0F, 6.0F, 20);
	public static Item ItemWineF;
	/** Wings, the 68 kinds of the wing item. */
	public static Item ItemWings;
	/** Damage 0 to 3, dropped for the player by the snow wolf summon's hits. */
	public static Item ItemWolfSummons;
	public static Item LifeStone;
	/** Medal effects; the fashion bag gives damage 383 to 399. */
	public static Item MagicItemMedalFXS;
	/** The skeleton dungeon boss bag gives damage 1. */
	public static Item Resource;
	public static Item StrengthenStone;
	/** Weapon scrolls, 27 kinds; the dungeon loot rolls damage 0 to 14. */
	public static Item SwordRoll;
	public static Item ingotTrueAncientThulium;
	public static Item stickBedrock;
	public static Item stickUniverseEnergy;
	public static Item testItemBagRoll;
	/** Builds the shrine of the sky portal (SkyPortal) above the player, in the overworld only. */
	public static Item ItemWandSkyPortal;
	/**
	 * Saves the clicked block (or the player's place) and shows a mana energy store's energy; on a
	 * gold chest under cherry leaves at night it makes the strawberry page's dragon map.
	 */
	public static Item ItemWandMagic;
	/**
	 * Dungeon trophies, damage 0 to 23: two per dungeon mob family (a family's drop(id) gives id
	 * or id + 1).
	 */
	public static Item ItemTrophys;
	/** Pet eggs, damage = PetType ordinal. */
	public static Item ItemPetEggs1;
	/** Magic scrolls, damage = index in ItemMagicScroll.list. */
	public static Item SkillBookMagicBase1;
	/** Holy relic scraps, damage = InstanceDungeonType ordinal; each keeps a "remaining" count. */
	public static Item ItemHolyRelicsScrapBase;
	/** Legend holy relic scraps, one per boss of ItemHolyRelicsScrapLegend.bossList. */
	public static Item ItemHolyRelicsScrapLegend;
	/** The Ranger's arrows (the novice bag and the arrow spell give them). */
	public static Item ExcellentArrow;
	/** The BlowingArrows career's darts. */
	public static Item ItemBlowingDartsBase;

	/** The bedrock layers of the Thulium Empire world. */
	public static Block BlockBedrockSupers;
	public static Block BlockCloudSkys;
	/** Swapped with quartz blocks by the boss Astrid. */
	public static Block BlockDarkAreas;
	/** The floating platforms of the Astrid arena (TileEntityFloatingPlatform). */
	public static Block BlockFloatingPlatform;
	public static Block BlockTileEntityBase150;
	/** Two kinds; the ancient empire blueprint recipe makes damage 1 (the human reform machine). */
	public static Block BlockTileEntityHumanReforms;
	public static Block FertileDirt;
	public static Block FlowerLeaves;
	public static Block Flowers;
	public static Block MetalCrusher7;
	public static Block MetalFurnace7;
	/** The portal the sky portal wand places, with metadata 1. */
	public static Block SkyPortal;
	/** Smelts into Laputa glass. */
	public static Block SkyStone;
	public static Block blockDeadGrassBlock;
	public static Block blockTrophy;
	/** A glowstone: gives full light. */
	public static Block blueGlowstone;
	/** A torch: gives light 14 of 15. */
	public static Block manaTorch;
	public static Block starSand;

	/** The late ores and their ingots (or gems, for FlyGem, LightScrap and RainbowDiamond). */
	public static Ores Acanoy, Adamantine, FlyGem, HolyCopper, LightScrap, Mithril, MysteriousIron,
		RainbowDiamond, SoulSteel, Yadras;

	/** The cherry tree; dungeons swap oak logs and leaves for it, and the strawberry map needs its leaves. */
	public static Trees Cherry;

	/**
	 * Creates and registers every item and block of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void addItem()
	{
		// Every field is filled here before any of them is registered below. A field read before
		// this method runs is still null.
		AdvancedArrow = new ItemBase("AdvancedArrow");
		ArtifactDast = new ItemBase("ArtifactDast");
		ArtifactNugget = new ItemBase("ArtifactNugget");
		ArtifactPiece = new ItemBase("ArtifactPiece");
		DarkScrap = new ItemBase("DarkScrap");
		// DungeonBook and LifeStone are attribute items. Each one carries its AttributesItemType
		// and the name of its use sound, which is the drinking sound for these two.
		DungeonBook = new ItemAttributesItemBase("DungeonBook", AttributesItemType.DungeonBook, "random.drink");
		ItemAlloys = new ItemBaseSub(2, "ItemAlloys");
		// 45 kinds give damage 0 to 44. The count must stay at 45 or more, or the damage 44 that
		// the dungeon item block looks for has no kind.
		ItemAuthorDrops = new ItemBaseSub(45, "ItemAuthorDrops");
		ItemBagLegendaryWeapon1s = new ItemBase("ItemBagLegendaryWeapon1s");
		ItemBagLegendaryWeapon2s = new ItemBase("ItemBagLegendaryWeapon2s");
		ItemBagLegendaryWeapon3s = new ItemBase("ItemBagLegendaryWeapon3s");
		ItemBagBoss1 = new ItemBagBoss1();
		ItemBagBoss2 = new ItemBagBoss2();
		ItemBagBoss3 = new ItemBagBoss3();
		ItemBagBoss4 = new ItemBagBoss4();
		ItemBagBoss5 = new ItemBagBoss5();
		ItemBagBoss6 = new ItemBagBoss6();
		ItemBagBoss8 = new ItemBagBoss8();
		ItemBagBoss9 = new ItemBagBoss9();
		ItemBagBoss10 = new ItemBagBoss10();
		ItemBagBoss11 = new ItemBagBoss11();
		ItemBagNoviceWeapon = new ItemBagNoviceWeapon(1, "ItemBagNoviceWeapon");
		// One egg a bag (chosen).
		ItemBagPet = new ItemBagPet(1, "ItemBagPet");
		ItemBagfashion1 = new ItemBagfashion1();
		ItemBarCup = new ItemBase("ItemBarCup").func_77637_a(ManaMetalMod.tab_Brewing);
		ItemCloaks = new ItemCloak();
		ItemCoins = new ItemCoinSpecial();
		ItemCraeerFeature = new ItemBase("ItemCraeerFeature");
		ItemCuisines = new ItemCuisine();
		// Ten kinds, damage 0 to 9. This is a separate item from ItemCuisines, so its damage
		// values never clash with that item's 0 to 33.
		ItemCuisines2 = new ItemBaseSub(10, "ItemCuisines2", ManaMetalMod.tab_Cuisine);
		ItemFoodHumans = new ItemFoodHuman("ItemFoodHumans").func_77637_a(ManaMetalMod.tab_Cuisine);
		// The sky apple is the only attribute item in this group with the eating sound.
		ItemFoodSkyApples = new ItemAttributesItemBase("ItemFoodSkyApples", AttributesItemType.SkyFruit, "random.eat").func_77637_a(ManaMetalMod.tab_Foods);
		// Five kinds reach damage 4, the last of the bottles a healing water leaves.
		ItemGlassBottles = new ItemBaseSub(5, "ItemGlassBottles", ManaMetalMod.tab_Medical);
		ItemHomeReels = new ItemBase("ItemHomeReels").func_77637_a(ManaMetalMod.tab_Reel);
		// Eight kinds, damage 0 to 7. The bingo screen's 6 and 7 are the last two, so the count
		// may grow but must not drop below 8.
		ItemIcons = new ItemBaseSub(8, "ItemIcons");
		ItemMana = new ItemBase("ItemMana");
		ItemMoneybags = new ItemBase("ItemMoneybags").func_77637_a(ManaMetalMod.tab_Money);
		ItemRandomReel = new ItemBase("ItemRandomReel").func_77637_a(ManaMetalMod.tab_Reel);
		ItemRosePoisonCrystal = new ItemBase("ItemRosePoisonCrystal");
		// Four kinds, damage 0 to 3, which is exactly the range the dungeon loot rolls. The count
		// must not go below 4.
		ItemSpell = new ItemBaseSub(4, "ItemSpell");
		ItemStrawberryPageFinal = new ItemBase("ItemStrawberryPageFinal");
		ItemStrawberryPageSee = new ItemBase("ItemStrawberryPageSee");
		ItemStrawberryPageWater = new ItemBase("ItemStrawberryPageWater");
		ItemTimeCore = new ItemBase("ItemTimeCore");
		ItemWineF = new ItemBase("ItemWineF").func_77637_a(ManaMetalMod.tab_Brewing);
		ItemWings = new ItemWing();
		// Four kinds cover the summon's damage 0 to 3.
		ItemWolfSummons = new ItemBaseSub(4, "ItemWolfSummons");
		LifeStone = new ItemAttributesItemBase("LifeStone", AttributesItemType.LifeCrystal, "random.drink");
		// 400 kinds reach damage 399, the top of the 383 to 399 range the fashion bag gives.
		MagicItemMedalFXS = new ItemBaseSub(400, "MagicItemMedalFXS");
		// Two kinds. The skeleton boss bag's damage 1 is the last of them.
		Resource = new ItemBaseSub(2, "Resource");
		StrengthenStone = new ItemBase("StrengthenStone");
		SwordRoll = new ItemWeaponScroll("SwordRoll");
		ingotTrueAncientThulium = new ItemBase("ingotTrueAncientThulium");
		stickBedrock = new ItemBase("stickBedrock");
		stickUniverseEnergy = new ItemBase("stickUniverseEnergy");
		testItemBagRoll = new ItemBase("testItemBagRoll");
		ItemWandSkyPortal = new ItemWandSkyPortal("ItemWandSkyPortal");
		ItemWandMagic = new ItemWandMagic("ItemWandMagic");
		BlockBedrockSupers = new BlockBase("BlockBedrockSupers");
		BlockCloudSkys = new BlockBase("BlockCloudSkys");
		BlockDarkAreas = new BlockBase("BlockDarkAreas");
		BlockFloatingPlatform = new BlockTileEntityFloatingPlatform();
		BlockTileEntityBase150 = new BlockBase(Material.field_151573_f, "BlockTileEntityBase150");
		// Two kinds. The blueprint recipe's damage 1 is the second one.
		BlockTileEntityHumanReforms = new BlockBaseSub(Material.field_151573_f, 2, "BlockTileEntityHumanReforms");
		FertileDirt = new BlockBase(Material.field_151578_c, "FertileDirt");
		FlowerLeaves = new BlockBase(Material.field_151584_j, false, "FlowerLeaves");
		Flowers = new BlockBase(Material.field_151585_k, false, "Flowers");
		MetalCrusher7 = new BlockBase(Material.field_151573_f, "MetalCrusher7");
		MetalFurnace7 = new BlockBase(Material.field_151573_f, "MetalFurnace7");
		// Two kinds, so the metadata 1 the wand places is in range.
		SkyPortal = new BlockBaseSub(Material.field_151567_E, 2, "SkyPortal");
		SkyStone = new BlockBase("SkyStone");
		blockDeadGrassBlock = new BlockBase(Material.field_151578_c, "blockDeadGrassBlock");
		blockTrophy = new BlockBase("blockTrophy");
		// The argument is a share of the top light 15: 1.0 × 15 gives 15.
		blueGlowstone = new BlockBase(Material.field_151592_s, "blueGlowstone").func_149715_a(1.0F);
		// 0.9375 × 15 = 14.06, which is stored as light 14, one under the glowstone.
		manaTorch = new BlockBase(Material.field_151582_l, false, "manaTorch").func_149715_a(0.9375F);
		starSand = new BlockBase(Material.field_151595_p, "starSand");

		// Each name here is the one saved worlds use to find the object. A field can be renamed
		// only if this string stays the same, and no name may repeat within the mod.
		GameRegistry.registerItem(AdvancedArrow, "AdvancedArrow");
		GameRegistry.registerItem(ArtifactDast, "ArtifactDast");
		GameRegistry.registerItem(ArtifactNugget, "ArtifactNugget");
		GameRegistry.registerItem(ArtifactPiece, "ArtifactPiece");
		GameRegistry.registerItem(DarkScrap, "DarkScrap");
		GameRegistry.registerItem(DungeonBook, "DungeonBook");
		GameRegistry.registerItem(ItemAlloys, "ItemAlloys");
		GameRegistry.registerItem(ItemAuthorDrops, "ItemAuthorDrops");
		GameRegistry.registerItem(ItemBagLegendaryWeapon1s, "ItemBagLegendaryWeapon1s");
		GameRegistry.registerItem(ItemBagLegendaryWeapon2s, "ItemBagLegendaryWeapon2s");
		GameRegistry.registerItem(ItemBagLegendaryWeapon3s, "ItemBagLegendaryWeapon3s");
		GameRegistry.registerItem(ItemBagBoss1, "ItemBagBoss1");
		GameRegistry.registerItem(ItemBagBoss2, "ItemBagBoss2");
		GameRegistry.registerItem(ItemBagBoss3, "ItemBagBoss3");
		GameRegistry.registerItem(ItemBagBoss4, "ItemBagBoss4");
		GameRegistry.registerItem(ItemBagBoss5, "ItemBagBoss5");
		GameRegistry.registerItem(ItemBagBoss6, "ItemBagBoss6");
		GameRegistry.registerItem(ItemBagBoss8, "ItemBagBoss8");
		GameRegistry.registerItem(ItemBagBoss9, "ItemBagBoss9");
		GameRegistry.registerItem(ItemBagBoss10, "ItemBagBoss10");
		GameRegistry.registerItem(ItemBagBoss11, "ItemBagBoss11");
		GameRegistry.registerItem(ItemBagNoviceWeapon, "ItemBagNoviceWeapon");
		GameRegistry.registerItem(ItemBagPet, "ItemBagPet");
		GameRegistry.registerItem(ItemBagfashion1, "ItemBagfashion1");
		GameRegistry.registerItem(ItemBarCup, "ItemBarCup");
		GameRegistry.registerItem(ItemCloaks, "ItemCloaks");
		GameRegistry.registerItem(ItemCoins, "ItemCoins");
		GameRegistry.registerItem(ItemCraeerFeature, "ItemCraeerFeature");
		GameRegistry.registerItem(ItemCuisines, "ItemCuisines");
		GameRegistry.registerItem(ItemCuisines2, "ItemCuisines2");
		GameRegistry.registerItem(ItemFoodHumans, "ItemFoodHumans");
		GameRegistry.registerItem(ItemFoodSkyApples, "ItemFoodSkyApples");
		GameRegistry.registerItem(ItemGlassBottles, "ItemGlassBottles");
		GameRegistry.registerItem(ItemHomeReels, "ItemHomeReels");
		GameRegistry.registerItem(ItemIcons, "ItemIcons");
		GameRegistry.registerItem(ItemMana, "ItemMana");
		GameRegistry.registerItem(ItemMoneybags, "ItemMoneybags");
		GameRegistry.registerItem(ItemRandomReel, "ItemRandomReel");
		GameRegistry.registerItem(ItemRosePoisonCrystal, "ItemRosePoisonCrystal");
		GameRegistry.registerItem(ItemSpell, "ItemSpell");
		GameRegistry.registerItem(ItemStrawberryPageFinal, "ItemStrawberryPageFinal");
		GameRegistry.registerItem(ItemStrawberryPageSee, "ItemStrawberryPageSee");
		GameRegistry.registerItem(ItemStrawberryPageWater, "ItemStrawberryPageWater");
		GameRegistry.registerItem(ItemTimeCore, "ItemTimeCore");
		GameRegistry.registerItem(ItemWineF, "ItemWineF");
		GameRegistry.registerItem(ItemWings, "ItemWings");
		GameRegistry.registerItem(ItemWolfSummons, "ItemWolfSummons");
		GameRegistry.registerItem(LifeStone, "LifeStone");
		GameRegistry.registerItem(MagicItemMedalFXS, "MagicItemMedalFXS");
		GameRegistry.registerItem(Resource, "Resource");
		GameRegistry.registerItem(StrengthenStone, "StrengthenStone");
		GameRegistry.registerItem(SwordRoll, "SwordRoll");
		GameRegistry.registerItem(ingotTrueAncientThulium, "ingotTrueAncientThulium");
		GameRegistry.registerItem(stickBedrock, "stickBedrock");
		GameRegistry.registerItem(stickUniverseEnergy, "stickUniverseEnergy");
		GameRegistry.registerItem(testItemBagRoll, "testItemBagRoll");
		GameRegistry.registerItem(ItemWandSkyPortal, "ItemWandSkyPortal");
		GameRegistry.registerItem(ItemWandMagic, "ItemWandMagic");
		GameRegistry.registerBlock(BlockBedrockSupers, "BlockBedrockSupers");
		GameRegistry.registerBlock(BlockCloudSkys, "BlockCloudSkys");
		GameRegistry.registerBlock(BlockDarkAreas, "BlockDarkAreas");
		// This block is registered under its class name, not its field name. Saved worlds hold it
		// as BlockTileEntityFloatingPlatform.
		GameRegistry.registerBlock(BlockFloatingPlatform, "BlockTileEntityFloatingPlatform");
		// Saved platforms are stored under this tile entity id, so the id must stay as it is.
		GameRegistry.registerTileEntity(TileEntityFloatingPlatform.class, "TileEntityFloatingPlatform");
		GameRegistry.registerBlock(BlockTileEntityBase150, "BlockTileEntityBase150");
		GameRegistry.registerBlock(BlockTileEntityHumanReforms, "BlockTileEntityHumanReforms");
		GameRegistry.registerBlock(FertileDirt, "FertileDirt");
		GameRegistry.registerBlock(FlowerLeaves, "FlowerLeaves");
		GameRegistry.registerBlock(Flowers, "Flowers");
		GameRegistry.registerBlock(MetalCrusher7, "MetalCrusher7");
		GameRegistry.registerBlock(MetalFurnace7, "MetalFurnace7");
		GameRegistry.registerBlock(SkyPortal, "SkyPortal");
		GameRegistry.registerBlock(SkyStone, "SkyStone");
		GameRegistry.registerBlock(blockDeadGrassBlock, "blockDeadGrassBlock");
		GameRegistry.registerBlock(blockTrophy, "blockTrophy");
		GameRegistry.registerBlock(blueGlowstone, "blueGlowstone");
		GameRegistry.registerBlock(manaTorch, "manaTorch");
		GameRegistry.registerBlock(starSand, "starSand");

		// All ten ores share the numbers 3 and 5.0F. The boolean is true only for FlyGem,
		// LightScrap and RainbowDiamond, the three whose product is a gem.
		Acanoy = new Ores("Acanoy", false, 3, 5.0F).register();
		Adamantine = new Ores("Adamantine", false, 3, 5.0F).register();
		FlyGem = new Ores("FlyGem", true, 3, 5.0F).register();
		HolyCopper = new Ores("HolyCopper", false, 3, 5.0F).register();
		LightScrap = new Ores("LightScrap", true, 3, 5.0F).register();
		Mithril = new Ores("Mithril", false, 3, 5.0F).register();
		MysteriousIron = new Ores("MysteriousIron", false, 3, 5.0F).register();
		RainbowDiamond = new Ores("RainbowDiamond", true, 3, 5.0F).register();
		SoulSteel = new Ores("SoulSteel", false, 3, 5.0F).register();
		Yadras = new Ores("Yadras", false, 3, 5.0F).register();

		// 24 kinds, damage 0 to 23: twelve mob families of two each. A family's drop(id) gives id
		// or id + 1, so the highest id a family may use is 22.
		ItemTrophys = new ItemBaseSub(24, "ItemTrophys", ManaMetalMod.tab_Treasure);
		ItemPetEggs1 = new ItemPetEgg("ItemPetEggs1");
		SkillBookMagicBase1 = new ItemMagicScroll("SkillBookMagicBase1");
		// The kind count follows the length of InstanceDungeonType.dungeons, so the scraps grow
		// with the list of dungeon types.
		ItemHolyRelicsScrapBase = new ItemHolyRelicsScrap(InstanceDungeonType.dungeons.length, "ItemHolyRelicsScrapBase");
		ItemHolyRelicsScrapLegend = new project.studio.manametalmod.loot.ItemHolyRelicsScrapLegend("ItemHolyRelicsScrapLegend");
		// The five numbers of an arrow are not read.
		ExcellentArrow = new ItemToolArrow("ExcellentArrow", 0, 0, 0, 0.0F, 0, ArrowType.arrow);
		// The darts take the same zero numbers and ArrowType.arrow as the Ranger's arrows. Only
		// the name sets them apart.
		ItemBlowingDartsBase = new ItemToolArrow("ItemBlowingDartsBase", 0, 0, 0, 0.0F, 0, ArrowType.arrow);
		GameRegistry.registerItem(ItemTrophys, "ItemTrophys");
		GameRegistry.registerItem(ItemPetEggs1, "ItemPetEggs1");
		GameRegistry.registerItem(SkillBookMagicBase1, "SkillBookMagicBase1");
		GameRegistry.registerItem(ItemHolyRelicsScrapBase, "ItemHolyRelicsScrapBase");
		GameRegistry.registerItem(ItemHolyRelicsScrapLegend, "ItemHolyRelicsScrapLegend");
		GameRegistry.registerItem(ExcellentArrow, "ExcellentArrow");
		GameRegistry.registerItem(ItemBlowingDartsBase, "ItemBlowingDartsBase");
		Cherry = new Trees("Cherry").register();
	}
}
