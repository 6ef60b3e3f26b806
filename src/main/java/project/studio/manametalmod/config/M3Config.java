/*
 * Keeps every mod setting as a public static field, grouped by the configuration category it is
 * stored under. Forge's Configuration.get both reads a key and, when the key is absent, adds it
 * with its default and comment, so one pass of set() fills the fields and completes the
 * configuration. init() runs that pass on the real file and saves only if keys were added. The
 * static block runs first, at class load, so the fields hold defaults before init() and M3config
 * and instance stay null until then. A later set() call on a reloaded configuration overwrites
 * every field in the same pass.
 */
package project.studio.manametalmod.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * The mod's settings. init() reads them from the configuration file into the public static fields
 * below, which the rest of the mod reads directly. The /m3config command edits M3config and hands
 * a reloaded file to instance.set(...).
 *
 * Defaults live only in set(): the static block at the end runs set() on an empty in-memory
 * configuration, so the fields hold their defaults even before init() is called.
 */
public class M3Config
{
	/**
	 * Section names in the file; renaming one makes set() look under the new section, so values
	 * already written under the old name are no longer read and the defaults are added again.
	 */
	public static final String CAT_GAME = "game";
	public static final String CAT_PARAMETER = "GameParameter";
	public static final String CAT_COMBAT = "CombatSystem";
	public static final String CAT_SPAWN = "SpawnProbability";
	public static final String CAT_DROP = "PlayerDrop";
	public static final String CAT_ITEM = "ItemPermissions";
	public static final String CAT_CLIENT = "Client";
	public static final String CAT_WORLDGEN = "WorldGenerator";
	public static final String CAT_ORE = "OreSpawn";
	public static final String CAT_WORLDID = "WorldID";

	/** The configuration file, set by init(). */
	public static Configuration M3config;
	/** The object whose set() copies a configuration into the fields, set by init(). */
	public static M3Config instance;

	// game: logging, server upkeep and online services
	public static boolean DEBUG;
	/**
	 * The game fields below are filled in the first block of set(), in the same order as they are
	 * declared here.
	 */
	public static boolean DynamicLighting;
	public static boolean SaveProjectileData;
	public static boolean RemoveFireBall;
	public static boolean RemoveThrowableEntity;
	public static boolean RemoveWitherProjectile;
	/**
	 * Counted in ticks: the default 200 is 10 seconds at 20 ticks per second.
	 */
	public static int RemoveProjectileTime;
	public static boolean ReplaceOldItemFrame;
	public static boolean HolyDeviceFireworks;
	public static boolean PlayerStatistics;
	public static boolean OnlineStore;
	/**
	 * Read with getString, so any text the file holds is taken as it stands; set() checks nothing
	 * about it.
	 */
	public static String OnlineStoreURL;
	public static boolean OnlineInventory;
	public static boolean StoreCheckInventory;

	// GameParameter: game modes, survival systems and economy
	public static boolean LongTermMode;
	/**
	 * The GameParameter fields below are filled in the second block of set(), in the same order as
	 * they are declared here.
	 */
	public static boolean ForeverMode;
	public static boolean SurvivalFactor;
	public static boolean SoloMode;
	public static boolean EasySkyMagic;
	public static boolean SaltWater;
	public static boolean SeasonSystem;
	public static boolean UseSoulInherit;
	public static boolean UseBloodSystem;
	public static boolean UseBalancedDietSystem;
	public static boolean FoodRot;
	public static boolean DropFoodRot;
	public static boolean OpenBackpackFoodRot;
	public static boolean OpenContainerFoodRot;
	public static boolean BackpackDamage;
	public static boolean PreventIllegalDungeonItem;
	/**
	 * Kept as doubles, and 1.0 is the default; the two float fields below are narrowed from
	 * doubles in set().
	 */
	public static double need_exp_multiplier;
	public static double need_produce_exp_multiplier;
	// float, since the synchronization message carries them as floats in both directions
	public static float CoinMintingMachineMultiplier;
	public static float TreasurePointsLimitMultiplier;
	/**
	 * The default 24000 ticks makes each stage last 20 minutes at 20 ticks per second.
	 */
	public static int CurseCycleTime;
	public static boolean DarkFurnaceCopyOres;
	public static boolean DarkFurnaceCopyItem;
	public static int DarkFurnaceMaxCopyValue;

	// CombatSystem: weapon damage factors, damage rules and monster strength
	public static double attack_sword;
	/**
	 * Each weapon factor has its own key, but all twelve share one comment text in set(). The
	 * default 1.0 keeps weapon damage equal to material attack.
	 */
	public static double attack_dagger;
	public static double attack_hammer;
	public static double attack_bow;
	public static double attack_book;
	public static double attack_wand;
	public static double attack_sickle;
	public static double attack_blowingarrow;
	public static double attack_fan;
	public static double attack_javelin;
	public static double attack_shortcane;
	public static double attack_katana;
	/**
	 * An int whose default is 1; the effect of the Limit Charge potion is a multiple of this step.
	 */
	public static int GlobalMaxDamage2;
	public static int GravityAttackAmount;
	public static double GravityAttackAmountBossMultiplier;
	public static boolean CanBossAntiMagic;
	public static boolean UseTargetSystem;
	public static boolean EliteMob;
	/**
	 * Read as a whole number of percent, default 5.
	 */
	public static int EliteMobProbability;
	public static double EliteMobAttack;
	public static double EliteMobHP;
	public static boolean RandomMobHP;
	/**
	 * With the default 3 a monster gets 0, 1 or 2 random extra levels, and 0 turns the extra off.
	 */
	public static int RandomMobLV;
	public static int AnimalLV;
	/**
	 * Default 2: at difficulty ordinal 6 a monster gains 2 x 6 = 12 penetration defense, and at 5
	 * or below it gains none.
	 */
	public static int DifficultyPenetrationDefense;

	// SpawnProbability: vanilla creatures removed from spawning
	public static boolean NoSquid;
	/**
	 * Both default false, so squids and bats keep spawning unless the file turns them off.
	 */
	public static boolean NoBat;

	// PlayerDrop, ItemPermissions, Client
	public static boolean DropBaubles;
	public static boolean UseItemWandTeleport;
	public static boolean DisplayAdsUI;

	// WorldGenerator and OreSpawn
	public static boolean WorldGenSpawnTower;
	/**
	 * Ore size and count below are added to the base values, so their default 0 leaves vein size
	 * and number as they are.
	 */
	public static boolean WorldGenPoorOre;
	public static boolean WorldGenStone;
	public static boolean UseDispersionOreSpawn;
	public static int OreSpawnSize;
	public static int OreSpawnCount;

	// WorldID: dimension ids of the mod's worlds (must not clash with other mods' dimensions)
	public static int WorldInstanceDungeonID;
	/**
	 * The defaults run from 60 to 70, one per world; each id must also differ from every other id
	 * in this group.
	 */
	public static int WorldFutureID;
	public static int WorldAncientID;
	public static int WorldAncientEmpireID;
	public static int ThuliumRemainsID;
	public static int WorldUndeadGraveID;
	public static int WorldPyramidID;
	public static int WorldOldJungleID;
	public static int WorldMineCaveID;
	public static int WorldOceanID;
	public static int WorldBlueCaveID;

	/** Creates M3config for the file, reads it into the fields and writes the file back if settings were added. */
	public static void init(File configFile)
	{
		// Loading comes before set(), so get() sees the values on disk and adds only the keys that
		// are missing.
		M3config = new Configuration(configFile);
		M3config.load();
		// instance is kept so that code outside this class can rerun set() on a reloaded file.
		instance = new M3Config();
		// Must run before hasChanged(), because the keys that get() adds are what mark the
		// configuration as changed.
		instance.set(M3config);
		// The first start (or a file missing some settings) adds the defaults, so this writes them out.
		if (M3config.hasChanged()) M3config.save();
	}

	/** Reads every setting from c into the static fields; a missing setting is added to c with its default. */
	public void set(Configuration c)
	{
		// cat is reassigned before each section, so a line moved to another block would be stored
		// under that block's category.
		String cat = CAT_GAME;
		// get() returns the Property for the key, and getBoolean() turns its stored text into the
		// field's value.
		DEBUG = c.get(cat, "DEBUG", false, "Extra log output and test behaviour for development.").getBoolean();
		DynamicLighting = c.get(cat, "DynamicLighting", true, "Held and worn light sources light up the area around players.").getBoolean();
		SaveProjectileData = c.get(cat, "SaveProjectileData", true, "Gravity magic balls keep their data when the world is saved; false saves and loads none of it.").getBoolean();
		RemoveFireBall = c.get(cat, "RemoveFireBall", false, "Remove fireballs that join the world older than RemoveProjectileTime (against lag).").getBoolean();
		RemoveThrowableEntity = c.get(cat, "RemoveThrowableEntity", false, "Remove thrown entities that join the world older than RemoveProjectileTime (against lag).").getBoolean();
		RemoveWitherProjectile = c.get(cat, "RemoveWitherProjectile", false, "Remove withers that join the world while still invulnerable.").getBoolean();
		// Read as an int, so the age test works on whole ticks.
		RemoveProjectileTime = c.get(cat, "RemoveProjectileTime", 200, "Age in ticks above which the Remove* switches remove a projectile (20 ticks = 1 second).").getInt();
		ReplaceOldItemFrame = c.get(cat, "ReplaceOldItemFrame", true, "Replace vanilla item frames with the mod's item frame.").getBoolean();
		HolyDeviceFireworks = c.get(cat, "HolyDeviceFireworks", true, "Holy devices launch fireworks.").getBoolean();
		PlayerStatistics = c.get(cat, "PlayerStatistics", true, "Keep statistics of player money and strengthening stones.").getBoolean();
		OnlineStore = c.get(cat, "OnlineStore", false, "Fetch the online store list from the mod's web server (needs internet).").getBoolean();
		OnlineStoreURL = c.get(cat, "OnlineStoreURL", "https://www.mall-server.example/api/cashshop/whitegoldshoplist.php", "Address the online store list is fetched from.").getString();
		OnlineInventory = c.get(cat, "OnlineInventory", false, "Fetch players' online inventories from the mod's web server (needs internet).").getBoolean();
		StoreCheckInventory = c.get(cat, "StoreCheckInventory", true, "Stores refuse to sell while the player's inventory is full.").getBoolean();

		// From here the keys go under the GameParameter section until cat is changed again.
		cat = CAT_PARAMETER;
		LongTermMode = c.get(cat, "LongTermMode", false, "Long-term mode: about 1 in 10 chunks get no mod ores.").getBoolean();
		// Both modes are separate switches, so turning on both gives the two chances in the
		// comment together.
		ForeverMode = c.get(cat, "ForeverMode", false, "Forever mode: about 1 in 5 chunks get no mod ores (stacks with LongTermMode).").getBoolean();
		SurvivalFactor = c.get(cat, "SurvivalFactor", true, "Survival factors such as body temperature and curses.").getBoolean();
		SoloMode = c.get(cat, "SoloMode", false, "Bosses are tuned for a single player.").getBoolean();
		EasySkyMagic = c.get(cat, "EasySkyMagic", false, "Cheaper sky (Laputa) magic recipes.").getBoolean();
		SaltWater = c.get(cat, "SaltWater", true, "Ocean water is salt water.").getBoolean();
		SeasonSystem = c.get(cat, "SeasonSystem", true, "Seasons change as the server runs.").getBoolean();
		UseSoulInherit = c.get(cat, "UseSoulInherit", true, "Players may change career through soul inherit.").getBoolean();
		UseBloodSystem = c.get(cat, "UseBloodSystem", true, "Blood system: health potions and some armor work with blood points.").getBoolean();
		UseBalancedDietSystem = c.get(cat, "UseBalancedDietSystem", true, "A balanced diet gives combat bonuses.").getBoolean();
		FoodRot = c.get(cat, "FoodRot", true, "Food rots over time (master switch for the three below).").getBoolean();
		DropFoodRot = c.get(cat, "DropFoodRot", true, "Food dropped in the world rots.").getBoolean();
		OpenBackpackFoodRot = c.get(cat, "OpenBackpackFoodRot", true, "Food rots when a backpack is opened.").getBoolean();
		OpenContainerFoodRot = c.get(cat, "OpenContainerFoodRot", true, "Food rots when a container is opened.").getBoolean();
		BackpackDamage = c.get(cat, "BackpackDamage", true, "Backpacks wear out as they are opened.").getBoolean();
		PreventIllegalDungeonItem = c.get(cat, "PreventIllegalDungeonItem", true, "Guard against dungeon items obtained in ways the dungeons do not allow.").getBoolean();
		// A double, so fractions such as 0.5 or 1.5 can scale the experience needed.
		need_exp_multiplier = c.get(cat, "need_exp_multiplier", 1.0D, "Multiplier on the experience needed for each player level.").getDouble();
		need_produce_exp_multiplier = c.get(cat, "need_produce_exp_multiplier", 1.0D, "Multiplier on the experience needed for each production skill level.").getDouble();
		// getDouble() is cast down to float, so a value such as 1.1 is stored as the nearest float
		// value.
		CoinMintingMachineMultiplier = (float) c.get(cat, "CoinMintingMachineMultiplier", 1.0D, "Multiplier on the coins a coin minting machine makes.").getDouble();
		TreasurePointsLimitMultiplier = (float) c.get(cat, "TreasurePointsLimitMultiplier", 1.0D, "Multiplier on the treasure points limit.").getDouble();
		// Stored in ticks like RemoveProjectileTime, with a default of one day instead of 200
		// ticks.
		CurseCycleTime = c.get(cat, "CurseCycleTime", 24000, "Server ticks each stage of the Thulium Empire dark cycle lasts (24000 = one Minecraft day).").getInt();
		DarkFurnaceCopyOres = c.get(cat, "DarkFurnaceCopyOres", true, "The dark steel furnace may copy ingots, nuggets and dusts.").getBoolean();
		DarkFurnaceCopyItem = c.get(cat, "DarkFurnaceCopyItem", true, "The dark steel furnace may copy other items up to DarkFurnaceMaxCopyValue.").getBoolean();
		// Money values above this default of 1000 are outside the copy limit that the comment
		// describes.
		DarkFurnaceMaxCopyValue = c.get(cat, "DarkFurnaceMaxCopyValue", 1000, "Highest money value of an item the dark steel furnace copies.").getInt();

		// The combat section begins here, and its damage factors are all doubles with a default of
		// 1.0.
		cat = CAT_COMBAT;
		// One comment text is shared by all twelve weapon keys, so each key shows the same text in
		// the file.
		String w = "Damage factor of this weapon type: weapon damage = material attack x factor.";
		attack_sword = c.get(cat, "attack_sword", 1.0D, w).getDouble();
		attack_dagger = c.get(cat, "attack_dagger", 1.0D, w).getDouble();
		attack_hammer = c.get(cat, "attack_hammer", 1.0D, w).getDouble();
		attack_bow = c.get(cat, "attack_bow", 1.0D, w).getDouble();
		attack_book = c.get(cat, "attack_book", 1.0D, w).getDouble();
		attack_wand = c.get(cat, "attack_wand", 1.0D, w).getDouble();
		attack_sickle = c.get(cat, "attack_sickle", 1.0D, w).getDouble();
		attack_blowingarrow = c.get(cat, "attack_blowingarrow", 1.0D, w).getDouble();
		attack_fan = c.get(cat, "attack_fan", 1.0D, w).getDouble();
		attack_javelin = c.get(cat, "attack_javelin", 1.0D, w).getDouble();
		attack_shortcane = c.get(cat, "attack_shortcane", 1.0D, w).getDouble();
		attack_katana = c.get(cat, "attack_katana", 1.0D, w).getDouble();
		// Read as an int, so the damage step moves only in whole numbers.
		GlobalMaxDamage2 = c.get(cat, "GlobalMaxDamage2", 1, "Base step of a hit's max damage effect; the Limit Charge potion adds three times this.").getInt();
		GravityAttackAmount = c.get(cat, "GravityAttackAmount", 10, "Gravity ball damage per level of its caster.").getInt();
		GravityAttackAmountBossMultiplier = c.get(cat, "GravityAttackAmountBossMultiplier", 1.0D, "Multiplier on gravity ball damage when a boss casts it.").getDouble();
		CanBossAntiMagic = c.get(cat, "CanBossAntiMagic", true, "Bosses can use anti-magic on players' items.").getBoolean();
		UseTargetSystem = c.get(cat, "UseTargetSystem", true, "Use the target (lock-on) system.").getBoolean();
		EliteMob = c.get(cat, "EliteMob", true, "Monsters can spawn as elites with more health.").getBoolean();
		// With the default 5, the random elite chance is picked below 5 percent, and the comment
		// sets the lowest chance at 1.
		EliteMobProbability = c.get(cat, "EliteMobProbability", 5, "Elite chance in percent is random below this (at least 1); harder difficulties add more.").getInt();
		EliteMobAttack = c.get(cat, "EliteMobAttack", 1.0D, "Multiplier on an elite monster's extra attack.").getDouble();
		// With the default 1.0, the extra health stays at the twice-max-health amount that the
		// comment gives.
		EliteMobHP = c.get(cat, "EliteMobHP", 1.0D, "Multiplier on an elite monster's extra health (twice its max health).").getDouble();
		RandomMobHP = c.get(cat, "RandomMobHP", true, "Monsters get extra max health from their level.").getBoolean();
		RandomMobLV = c.get(cat, "RandomMobLV", 3, "Random extra levels for non-boss monsters, 0 to this minus 1 (0 = none).").getInt();
		AnimalLV = c.get(cat, "AnimalLV", 1, "Level given to animals.").getInt();
		DifficultyPenetrationDefense = c.get(cat, "DifficultyPenetrationDefense", 2, "Above difficulty ordinal 5, monsters gain this x ordinal penetration defense.").getInt();

		// A spawn section of two switches, both off by default.
		cat = CAT_SPAWN;
		NoSquid = c.get(cat, "NoSquid", false, "Remove squids from every biome's spawn list.").getBoolean();
		NoBat = c.get(cat, "NoBat", false, "Remove bats from every biome's spawn list.").getBoolean();

		// These three lines name their category directly, so cat still holds the spawn section
		// until the next line that sets it.
		DropBaubles = c.get(CAT_DROP, "DropBaubles", true, "Players drop the items in the mod's equipment slots on death (unless keepInventory).").getBoolean();
		UseItemWandTeleport = c.get(CAT_ITEM, "UseItemWandTeleport", true, "Players may use the teleport wand.").getBoolean();
		DisplayAdsUI = c.get(CAT_CLIENT, "DisplayAdsUI", true, "Show the sponsor window once (Chinese languages only).").getBoolean();

		// World generation switches; only the dispersed ore mode is off by default.
		cat = CAT_WORLDGEN;
		WorldGenSpawnTower = c.get(cat, "WorldGenSpawnTower", true, "Build the newcomer village at the world spawn once.").getBoolean();
		WorldGenPoorOre = c.get(cat, "WorldGenPoorOre", true, "Generate poor ores in the Overworld.").getBoolean();
		WorldGenStone = c.get(cat, "WorldGenStone", true, "Generate the mod's stone variants in the Overworld.").getBoolean();
		// Defaults to false, so the normal ore generation runs unless the file turns this on.
		UseDispersionOreSpawn = c.get(cat, "UseDispersionOreSpawn", false, "Use dispersed ore generation (12 weighted rolls per chunk) instead of the normal one.").getBoolean();

		cat = CAT_ORE;
		// Both ore values are added to the base vein values; the default 0 changes nothing.
		OreSpawnSize = c.get(cat, "OreSpawnSize", 0, "Added to the size of generated ore veins.").getInt();
		OreSpawnCount = c.get(cat, "OreSpawnCount", 0, "Added to the number of generated ore veins.").getInt();

		// The dimension ids below run from 60 to 70 by default, one per line, in the order the
		// fields are declared.
		cat = CAT_WORLDID;
		WorldInstanceDungeonID = c.get(cat, "WorldInstanceDungeonID", 60, "Dimension id of the instance dungeon world.").getInt();
		WorldFutureID = c.get(cat, "WorldFutureID", 61, "Dimension id of the future world.").getInt();
		WorldAncientID = c.get(cat, "WorldAncientID", 62, "Dimension id of the ancient world.").getInt();
		WorldAncientEmpireID = c.get(cat, "WorldAncientEmpireID", 63, "Dimension id of the Thulium (ancient) empire.").getInt();
		ThuliumRemainsID = c.get(cat, "ThuliumRemainsID", 64, "Dimension id of the Thulium remains.").getInt();
		WorldUndeadGraveID = c.get(cat, "WorldUndeadGraveID", 65, "Dimension id of the undead grave world.").getInt();
		WorldPyramidID = c.get(cat, "WorldPyramidID", 66, "Dimension id of the pyramid world.").getInt();
		WorldOldJungleID = c.get(cat, "WorldOldJungleID", 67, "Dimension id of the old jungle world.").getInt();
		WorldMineCaveID = c.get(cat, "WorldMineCaveID", 68, "Dimension id of the mine cave world.").getInt();
		WorldOceanID = c.get(cat, "WorldOceanID", 69, "Dimension id of the ocean world.").getInt();
		// Last key read, so the whole configuration is complete once this line runs.
		WorldBlueCaveID = c.get(cat, "WorldBlueCaveID", 70, "Dimension id of the blue cave world.").getInt();
	}

	/**
	 * Static initializers run in source order, so this block runs after every field declaration
	 * above. Any initializer added to one of those fields would be overwritten here, which means
	 * defaults are changed in set(). The throwaway M3Config made here is not kept, so instance and
	 * M3config stay null until init().
	 */
	static
	{
		// Fills every field with its default; nothing is written anywhere.
		new M3Config().set(new Configuration());
	}
}
