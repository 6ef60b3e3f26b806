package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * The instance dungeons' items and blocks, shared by the dungeon code, the loot tables and the
 * mobs. Each is set when the dungeon content is registered (see the report: the item and block
 * classes it needs are not in the build yet), and compared by identity by the users.
 */
public class InstanceDungeonCore
{
	// Keys and unlocking
	public static Item ItemKeyDungeon;// dungeon key, damage 0 to 3 by InstanceDungeonType
	public static Item ItemKeyDungeonUnidentifieds;// unidentified key, turns into ItemKeyDungeon of the same damage
	public static Item ItemDungeonChestKey;// opens the locked dungeon chests
	public static Item ItemUnlocks;// unlock items found in dungeon chests
	public static Item darkBossKeyTrue;// the true key of the dark boss door

	// Loot and materials
	public static Item ItemHeavyTreasure;// heavy treasure, damage is its level (0 to 99)
	public static Item ItemFailWeaponReel;
	public static Item ItemSeasonGem;
	public static Item ingotDungeonGold;// dungeon gold ingot
	public static Item ItemWhiteWolfTail;
	public static Item ItemGrayWolfTail;
	public static Item ItemHeroSoures;// hero souls, damage 0 to 4, summon the heroes at BlockDungeonSummon2
	public static Item ItemHeroRolls;
	public static Item ItemBagBossDungeon_box20;// boss bag of the four seasons temple
	public static Item pearbreak;

	// Dungeon chests, one per DungeonChestType
	public static Block BlockTileEntityMetalDungeonChestsBamboo;
	public static Block BlockTileEntityMetalDungeonChestsWood;
	public static Block BlockTileEntityMetalDungeonChestsSturdy;
	public static Block BlockTileEntityMetalDungeonChestsHeavy;
	public static Block BlockTileEntityMetalDungeonChestsWeapon;
	public static Block BlockTileEntityMetalDungeonChestsQuartz;
	public static Block BlockTileEntityMetalDungeonChestsCopper;
	public static Block BlockTileEntityMetalDungeonChestsSilver;
	public static Block BlockTileEntityMetalDungeonChestsGold;
	public static Block BlockTileEntityMetalDungeonChestsDiamond;
	public static Block BlockTileEntityMetalDungeonChestsWhiteGold;

	// Dungeon blocks
	public static Block InstanceDungeonPortal;// portal left where a dungeon door breaks
	public static Block BlockTransparentBedrocks;// unbreakable walls
	public static Block BlockDarkDoors;
	public static Block BlockDungeonKey;
	public static Block BlockColorKeyDoor;
	public static Block BlockDungeonItem;
	public static Block BlockIncreases;

	// Replacements used when dungeon structures are built (IDungeonSpawnSpecialReplacement)
	public static Block goldenBlocks;// for sandstone (pyramid, hero temple)
	public static Block goldenBlocksstairs;// for sandstone stairs
	public static Block goldenSalb;// for sandstone slabs (stone slab data 1 and 9)
	public static Block Icestairs;// for nether brick stairs (ice dungeon)
	public static Block IceGlass;// for glass (ice dungeon)
	public static Block IceGlassPane;// for glass panes (ice dungeon)
}
