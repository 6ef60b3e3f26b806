package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockSlabBase;
import project.studio.manametalmod.blocks.BlockStairsBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * The instance dungeon's items and blocks: keys, unlocks, treasures, the dungeon chests, the
 * portal, doors and the blocks that replace vanilla blocks when a dungeon is built.
 */
public class InstanceDungeonCore
{
	/** The Four Seasons Temple boss bag. */
	public static Item ItemBagBossDungeon_box20;
	/** The skeleton dungeon boss bag, damage 0 to 3. */
	public static Item ItemBagBossDungeonSkeleton;
	/** One kind per dungeon chest type; it opens the chest of its damage. */
	public static Item ItemDungeonChestKey;
	/**
	 * Plain ItemBase items, created in init.
	 */
	public static Item ItemFailWeaponReel;
	public static Item ItemGrayWolfTail;
	/** Damage 0 to 99: dungeon chests give a random damage below the needed level (at most 100). */
	public static Item ItemHeavyTreasure;
	/** The legend hero biography attribute item. */
	public static Item ItemHeroRolls;
	/** Damage 0 to 4, offered at the hero summon block; damage n summons boss n + 1. */
	public static Item ItemHeroSoures;
	/** Damage 0 to 3: the dungeon keys, one per dungeon tier; a rolled key carries its enchantments. */
	public static Item ItemKeyDungeon;
	/** Damage 0 to 3: identified into the ItemKeyDungeon of the same damage. */
	public static Item ItemKeyDungeonUnidentifieds;
	/** The four season gems (damage 0 to 3). */
	public static Item ItemSeasonGem;
	public static Item ItemUnlocks;
	public static Item ItemWhiteWolfTail;
	public static Item darkBossKeyTrue;
	/** Worth 20 gold; nine make a metal block. */
	public static Item ingotDungeonGold;
	/** Pagan crossbow mobs drop damage 4. */
	public static Item pearbreak;

	/**
	 * Plain BlockBase blocks, of the same material as BlockDarkDoors, BlockDungeonKey and
	 * BlockIncreases.
	 */
	public static Block BlockColorKeyDoor;
	/** The doors the boss Snake White opens. */
	public static Block BlockDarkDoors;
	/** The sealed dungeon door: 10 of a dungeon's repair item turn it into that dungeon's portal. */
	public static Block BlockBreakDungeonDoor;
	public static Block BlockDungeonItem;
	/** One kind; it does nothing when used. */
	public static Block BlockDungeonItem2;
	public static Block BlockDungeonSummon2;
	public static Block BlockDungeonKey;
	public static Block BlockIncreases;
	/**
	 * Set by dungeonChest in init. Each is registered as "BlockTileEntityMetalDungeonChests" plus
	 * its type, so the field suffix follows the chest type.
	 */
	public static Block BlockTileEntityMetalDungeonChestsBamboo;
	public static Block BlockTileEntityMetalDungeonChestsCopper;
	public static Block BlockTileEntityMetalDungeonChestsDiamond;
	public static Block BlockTileEntityMetalDungeonChestsGold;
	public static Block BlockTileEntityMetalDungeonChestsHeavy;
	public static Block BlockTileEntityMetalDungeonChestsQuartz;
	public static Block BlockTileEntityMetalDungeonChestsSilver;
	public static Block BlockTileEntityMetalDungeonChestsSturdy;
	public static Block BlockTileEntityMetalDungeonChestsWeapon;
	public static Block BlockTileEntityMetalDungeonChestsWhiteGold;
	public static Block BlockTileEntityMetalDungeonChestsWood;
	/** The dungeon chests, one block per chest type. */
	/** An unbreakable see-through wall; meteorites pass over it. */
	public static Block BlockTransparentBedrocks;
	/** The ice dungeon's glass, glass pane and stairs (replacing the vanilla ones). */
	public static Block IceGlass;
	public static Block IceGlassPane;
	public static Block Icestairs;
	/** Placed where a broken dungeon door stood. */
	public static Block InstanceDungeonPortal;
	/** The pyramid and hero temple replacements for sandstone, its stairs and its slabs. */
	public static Block goldenBlocks;
	public static Block goldenBlocksstairs;
	public static Block goldenSalb;

	/**
	 * Creates and registers every item and block of the dungeon, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void init()
	{
		// Everything is created before any registration, and goldenBlocks is created before the
		// stairs and slab built on it.
		ItemBagBossDungeon_box20 = new ItemBase("ItemBagBossDungeon_box20");
		ItemBagBossDungeonSkeleton = new ItemBagBossDungeonSkeleton();
		ItemDungeonChestKey = new ItemDungeonChestKey();
		ItemFailWeaponReel = new ItemBase("ItemFailWeaponReel");
		ItemGrayWolfTail = new ItemBase("ItemGrayWolfTail");
		// Fully qualified because the class is in the treasurehunt package and shares its simple
		// name with the field.
		ItemHeavyTreasure = new project.studio.manametalmod.treasurehunt.ItemHeavyTreasure();
		ItemHeroRolls = new ItemAttributesItemBase("ItemHeroRolls", AttributesItemType.LegendHeroBiography, "random.drink");
		// Five sub-kinds, damage 0 to 4, one per hero boss.
		ItemHeroSoures = new ItemBaseSub(5, "ItemHeroSoures");
		ItemKeyDungeon = new ItemDungeonKeyOpen();
		ItemKeyDungeonUnidentifieds = new ItemKeyDungeonUnidentified();
		// Four sub-kinds, damage 0 to 3.
		ItemSeasonGem = new ItemBaseSub(4, "ItemSeasonGem");
		ItemUnlocks = new ItemUnlock();
		ItemWhiteWolfTail = new ItemBase("ItemWhiteWolfTail");
		darkBossKeyTrue = new ItemBase("darkBossKeyTrue");
		ingotDungeonGold = new ItemBase("ingotDungeonGold");
		// Five sub-kinds, so damage 4 exists for the pagan crossbow drop.
		pearbreak = new ItemBaseSub(5, "pearbreak");

		BlockColorKeyDoor = new BlockBase(Material.field_151573_f, "BlockColorKeyDoor");
		BlockDarkDoors = new BlockBase(Material.field_151573_f, "BlockDarkDoors");
		BlockBreakDungeonDoor = new BlockBreakDungeonDoor();
		BlockDungeonItem = new BlockDungeonItem();
		BlockDungeonItem2 = new BlockDungeonItem2();
		BlockDungeonSummon2 = new BlockDungeonSummon2();
		BlockDungeonKey = new BlockBase(Material.field_151573_f, "BlockDungeonKey");
		BlockIncreases = new BlockBase(Material.field_151573_f, "BlockIncreases");
		// The chest stats come from the type's ordinal, not from this order of creation.
		BlockTileEntityMetalDungeonChestsBamboo = dungeonChest(DungeonChestType.Bamboo);
		BlockTileEntityMetalDungeonChestsWood = dungeonChest(DungeonChestType.Wood);
		BlockTileEntityMetalDungeonChestsSturdy = dungeonChest(DungeonChestType.Sturdy);
		BlockTileEntityMetalDungeonChestsHeavy = dungeonChest(DungeonChestType.Heavy);
		BlockTileEntityMetalDungeonChestsWeapon = dungeonChest(DungeonChestType.Weapon);
		BlockTileEntityMetalDungeonChestsQuartz = dungeonChest(DungeonChestType.Quartz);
		BlockTileEntityMetalDungeonChestsCopper = dungeonChest(DungeonChestType.Copper);
		BlockTileEntityMetalDungeonChestsSilver = dungeonChest(DungeonChestType.Silver);
		BlockTileEntityMetalDungeonChestsGold = dungeonChest(DungeonChestType.Gold);
		BlockTileEntityMetalDungeonChestsDiamond = dungeonChest(DungeonChestType.Diamond);
		BlockTileEntityMetalDungeonChestsWhiteGold = dungeonChest(DungeonChestType.WhiteGold);
		// Like bedrock: it cannot be broken and resists every explosion.
		BlockTransparentBedrocks = new BlockBase(Material.field_151576_e, false, "BlockTransparentBedrocks").func_149711_c(-1.0F).func_149752_b(6000000.0F);
		IceGlass = new BlockBase(Material.field_151592_s, false, "IceGlass");
		IceGlassPane = new BlockBase(Material.field_151592_s, false, "IceGlassPane");
		Icestairs = new BlockStairsBase(Blocks.field_150403_cj, 0, "Icestairs");
		// Hardness -1, so players cannot break the portal.
		InstanceDungeonPortal = new BlockInstanceDungeonPortal().func_149711_c(-1.0F);
		goldenBlocks = new BlockGoldenblock();
		// goldenBlocks at meta 0 is the base of both its stairs and its slab.
		goldenBlocksstairs = new BlockStairsBase(goldenBlocks, 0, "goldenBlocksstairs");
		goldenSalb = new BlockSlabBase("goldenSalb", Material.field_151573_f, goldenBlocks, 0);

		GameRegistry.registerItem(ItemBagBossDungeon_box20, "ItemBagBossDungeon_box20");
		GameRegistry.registerItem(ItemBagBossDungeonSkeleton, "ItemBagBossDungeonSkeleton");
		GameRegistry.registerItem(ItemDungeonChestKey, "ItemDungeonChestKey");
		GameRegistry.registerItem(ItemFailWeaponReel, "ItemFailWeaponReel");
		GameRegistry.registerItem(ItemGrayWolfTail, "ItemGrayWolfTail");
		GameRegistry.registerItem(ItemHeavyTreasure, "ItemHeavyTreasure");
		GameRegistry.registerItem(ItemHeroRolls, "ItemHeroRolls");
		GameRegistry.registerItem(ItemHeroSoures, "ItemHeroSoures");
		GameRegistry.registerItem(ItemKeyDungeon, "ItemKeyDungeon");
		GameRegistry.registerItem(ItemKeyDungeonUnidentifieds, "ItemKeyDungeonUnidentifieds");
		GameRegistry.registerItem(ItemSeasonGem, "ItemSeasonGem");
		GameRegistry.registerItem(ItemUnlocks, "ItemUnlocks");
		GameRegistry.registerItem(ItemWhiteWolfTail, "ItemWhiteWolfTail");
		GameRegistry.registerItem(darkBossKeyTrue, "darkBossKeyTrue");
		GameRegistry.registerItem(ingotDungeonGold, "ingotDungeonGold");
		GameRegistry.registerItem(pearbreak, "pearbreak");

		GameRegistry.registerBlock(BlockColorKeyDoor, "BlockColorKeyDoor");
		GameRegistry.registerBlock(BlockDarkDoors, "BlockDarkDoors");
		GameRegistry.registerBlock(BlockBreakDungeonDoor, "BlockBreakDungeonDoor");
		// The number is how many metadata kinds each block registers: 16, 1 and 9.
		MMM.registerSubBlock(BlockDungeonItem, 16, "BlockDungeonItem", false);
		MMM.registerSubBlock(BlockDungeonItem2, 1, "BlockDungeonItem2", false);
		MMM.registerSubBlock(BlockDungeonSummon2, 9, "BlockDungeonSummon2", false);
		GameRegistry.registerBlock(BlockDungeonKey, "BlockDungeonKey");
		GameRegistry.registerBlock(BlockIncreases, "BlockIncreases");
		GameRegistry.registerBlock(BlockTransparentBedrocks, "BlockTransparentBedrocks");
		GameRegistry.registerBlock(IceGlass, "IceGlass");
		GameRegistry.registerBlock(IceGlassPane, "IceGlassPane");
		GameRegistry.registerBlock(Icestairs, "Icestairs");
		GameRegistry.registerBlock(InstanceDungeonPortal, "InstanceDungeonPortal");
		GameRegistry.registerBlock(goldenBlocks, "goldenBlocks");
		GameRegistry.registerBlock(goldenBlocksstairs, "goldenBlocksstairs");
		GameRegistry.registerBlock(goldenSalb, "goldenSalb");
	}

	/**
	 * Creates and registers the dungeon chest of the kind. Chosen numbers: each kind is 10% more
	 * likely to spawn locked (from 0), 100 harder to pick (from 100) and 2 seconds slower to pick
	 * (from 10) than the one before.
	 */
	private static Block dungeonChest(DungeonChestType type)
	{
		// Example: ordinal 3 gives lock chance 30, pick difficulty 400 and pick time 16.
		Block chest = new BlockTileEntityMetalDungeonChest(type, 10 * type.ordinal(), 100 + 100 * type.ordinal(), 10 + 2 * type.ordinal());
		// The registry name follows the type's toString, and saved worlds keep it, so changing
		// that string renames the block.
		GameRegistry.registerBlock(chest, "BlockTileEntityMetalDungeonChests" + type);
		return chest;
	}
}
