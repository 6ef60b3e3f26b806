/*
 * Starts the mod under Forge Mod Loader, which injects the instance and the side's proxy and then
 * calls preInit, init, postInit and, on each server start, serverStarting. preInit loads the
 * config, creates and registers the materials and machines held in the static fields, runs the
 * feature cores' init methods in a fixed order, and registers three dimensions whose ids come from
 * M3Config, the ore generator and the event handlers. init names the tile entities, registers the
 * entities with ids counted up in call order, and registers the GUI handler. The creative tabs are
 * built when the class loads, before any item exists, so each one reads its icon field only when
 * it is drawn.
 */
package project.studio.manametalmod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossBloodDragon;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.BossDoomsDragon;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossMirrorDuplicate;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossSkyDragonFake;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal13;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal7;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal9_Heal;
import project.studio.manametalmod.Lapuda.EntityBlossDoomsMeteorite;
import project.studio.manametalmod.Lapuda.EntityBlossMirror;
import project.studio.manametalmod.Lapuda.EntityBossCrystalTower;
import project.studio.manametalmod.Lapuda.EntityMirrorReaper;
import project.studio.manametalmod.Lapuda.EntityMirrorSeed;
import project.studio.manametalmod.Lapuda.MobTimeMonster;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal10;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal11_Bait;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal12;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal8;
import project.studio.manametalmod.Lapuda.EntityBlossWaterItem;
import project.studio.manametalmod.Lapuda.EntityFinalHourglass;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.Lapuda.MobBlazeTrue;
import project.studio.manametalmod.api.addon.harvestcraft.HarvestcraftCore;
import project.studio.manametalmod.archeology.ArcheologyCore;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.atlantis.BossOmicron;
import project.studio.manametalmod.atlantis.EntityBossCrystalOmicron;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.atlantis.TileEntityAtlantisDecorate;
import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockSlabBase;
import project.studio.manametalmod.blocks.BlockTileEntityIceBox;
import project.studio.manametalmod.blocks.BlockTileEntityManaMetalInjection;
import project.studio.manametalmod.blocks.BlockTileEntityMetalChest;
import project.studio.manametalmod.blocks.BlockTileEntityMetalFurnace;
import project.studio.manametalmod.blocks.BlockTileEntityMintingMachine;
import project.studio.manametalmod.blocks.BlockTileEntityPlayerStore;
import project.studio.manametalmod.blocks.BlockTileEntityRecycling;
import project.studio.manametalmod.blocks2.BlockManaIceSlate;
import project.studio.manametalmod.bosssummon.BossItem;
import project.studio.manametalmod.command.CommandConfig;
import project.studio.manametalmod.command.CommandEffectM3;
import project.studio.manametalmod.command.CommandPlayerStatisticsMoney;
import project.studio.manametalmod.command.CommandResetOnlineInventory;
import project.studio.manametalmod.componentspack.ComponentsPackCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemCore;
import project.studio.manametalmod.core.EggData;
import project.studio.manametalmod.core.StonecutterRecipeCore;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.dark_magic.TileEntityDarkSteelFurnace;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.defensive_tower.TileEntityDefensiveTower;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.event.EventEnemyFair;
import project.studio.manametalmod.event.EventEntityNBT;
import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.event.EventPlayerEvent;
import project.studio.manametalmod.event.EventTickServer;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.food_collection.FoodCollectionCore;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.fx.EntityPlantTinyFX;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.fx.raytrace.EntityLightningRaytrace;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.MobDunageonDark;
import project.studio.manametalmod.instance_dungeon.MobDunageonDuck;
import project.studio.manametalmod.instance_dungeon.MobDunageonEarth;
import project.studio.manametalmod.instance_dungeon.MobDunageonFeatherSnakeLibrary;
import project.studio.manametalmod.instance_dungeon.MobDunageonFire;
import project.studio.manametalmod.instance_dungeon.MobDunageonFourSeasonsTemple;
import project.studio.manametalmod.instance_dungeon.MobDunageonGiantMaze;
import project.studio.manametalmod.instance_dungeon.MobDunageonGrass;
import project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple;
import project.studio.manametalmod.instance_dungeon.MobDunageonIce;
import project.studio.manametalmod.instance_dungeon.MobDunageonMars;
import project.studio.manametalmod.instance_dungeon.MobDunageonMechanism;
import project.studio.manametalmod.instance_dungeon.MobDunageonPyramid;
import project.studio.manametalmod.instance_dungeon.MobDunageonSand;
import project.studio.manametalmod.instance_dungeon.MobDunageonSkeleton;
import project.studio.manametalmod.instance_dungeon.MobDunageonWater;
import project.studio.manametalmod.instance_dungeon.MobDunageonWhiteStonePalace;
import project.studio.manametalmod.instance_dungeon.MobDunageonWolf;
import project.studio.manametalmod.instance_dungeon.MobDungeonMobFeatherSnakeTemple;
import project.studio.manametalmod.instance_dungeon.MobFireWolfLow;
import project.studio.manametalmod.instance_dungeon.MobHalloween;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonItem;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft7;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBookUpdate7;
import project.studio.manametalmod.items.ItemCoin;
import project.studio.manametalmod.items.ItemToolSwordGod;
import project.studio.manametalmod.items.ItemToolWandTeleport;
import project.studio.manametalmod.items.ItemWebWand;
import project.studio.manametalmod.items.armor.ArmorFXCore;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;
import project.studio.manametalmod.mob.BossRoseDragon;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityAbsorbCrystal;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.mob.EntityBlossCrystal14;
import project.studio.manametalmod.mob.EntityBlossCrystal;
import project.studio.manametalmod.mob.EntityBlossDoomsMeteoriteUltimate;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower2;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower3;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityBullet;
import project.studio.manametalmod.mob.EntityBulletMissile;
import project.studio.manametalmod.mob.EntityCeilingTurret;
import project.studio.manametalmod.mob.EntityCeilingTurretGreen;
import project.studio.manametalmod.mob.EntityCrystalTower;
import project.studio.manametalmod.mob.EntityItemFrameM3;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.mob.EntityJavelinM3;
import project.studio.manametalmod.mob.EntityMagicBallBlackHole;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicBallTrackTileEntity;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntityMagicStorm;
import project.studio.manametalmod.mob.EntityPaintingM3;
import project.studio.manametalmod.mob.EntityRoseBomb;
import project.studio.manametalmod.mob.EntityRoseEye;
import project.studio.manametalmod.mob.EntityRosePoisonCrystal;
import project.studio.manametalmod.mob.EntityRuneSpell;
import project.studio.manametalmod.mob.EntitySmokeCrystal;
import project.studio.manametalmod.mob.EntitySpear;
import project.studio.manametalmod.mob.EntitySwordMissile;
import project.studio.manametalmod.mob.EntityTrap;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.mob.ManaMobList;
import project.studio.manametalmod.mob.MobDarkWolf;
import project.studio.manametalmod.mob.MobDoomsdayDragonTame;
import project.studio.manametalmod.mob.MobPlayerClone;
import project.studio.manametalmod.mob.MobSakuraDeerVehicle;
import project.studio.manametalmod.mob.MobSnakeTame;
import project.studio.manametalmod.mob.MobSummonFlyingSnake;
import project.studio.manametalmod.mob.ancient.MobFlyingSnake;
import project.studio.manametalmod.mob.boss.BossDragonEvil;
import project.studio.manametalmod.mob.boss.BossDragonShadow;
import project.studio.manametalmod.mob.boss.BossSnakeWhite;
import project.studio.manametalmod.mob.boss.BossSnakeWind;
import project.studio.manametalmod.mob.fish.MobFishM3;
import project.studio.manametalmod.mob.hell.MobDemonLow;
import project.studio.manametalmod.mob.hell.MobFireWolf;
import project.studio.manametalmod.mob.hell.MobGrimReaper;
import project.studio.manametalmod.mob.hell.MobHoglin;
import project.studio.manametalmod.mob.hell.MobPiglin;
import project.studio.manametalmod.mob.hell.MobScorpionFire;
import project.studio.manametalmod.mob.hell.MobZombieFatFire;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.oldjungle.OldJungle;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.pagan.BadGuyCore;
import project.studio.manametalmod.pagan.MobPaganCaptain;
import project.studio.manametalmod.pagan.MobPaganCrossbow;
import project.studio.manametalmod.pagan.MobPaganCrossbowAdvanced;
import project.studio.manametalmod.pagan.MobPaganCrossbowArrow;
import project.studio.manametalmod.pagan.MobPaganCrossbowArrowAdvanced;
import project.studio.manametalmod.pagan.MobPaganKnight;
import project.studio.manametalmod.pagan.MobPaganKnightAdvanced;
import project.studio.manametalmod.pagan.MobPaganKnightLV2;
import project.studio.manametalmod.pagan.MobPaganMajor;
import project.studio.manametalmod.pagan.MobPaganPuppetBoss;
import project.studio.manametalmod.pagan.MobPaganPuppetSameLife;
import project.studio.manametalmod.pagan.MobPaganRanger;
import project.studio.manametalmod.pagan.MobPaganSkyRock;
import project.studio.manametalmod.pagan.MobPaganWizard;
import project.studio.manametalmod.pagan.MobPirate;
import project.studio.manametalmod.pagan.MobPirateRanger;
import project.studio.manametalmod.pagan.MobPrisoner;
import project.studio.manametalmod.pagan.MobRobber;
import project.studio.manametalmod.palace.PalaceCore;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;
import project.studio.manametalmod.produce.brewing.TileEntityAdvancedBrewing;
import project.studio.manametalmod.produce.brewing.TileEntityPotionMake;
import project.studio.manametalmod.produce.casting.CastingCore;
import project.studio.manametalmod.produce.casting.TileEntityCastingTable;
import project.studio.manametalmod.produce.cuisine.TileEntityPot;
import project.studio.manametalmod.produce.fishing.EntityFishHookMana;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemIdentification;
import project.studio.manametalmod.produce.mine.MineCore;
import project.studio.manametalmod.rpg.TileEntityWeaponScroll;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.world.WorldAncient;
import project.studio.manametalmod.world.WorldBlueCave;
import project.studio.manametalmod.world.WorldGarden;
import project.studio.manametalmod.world.WorldInstanceDungeon;
import project.studio.manametalmod.world.WorldOcean;
import project.studio.manametalmod.world.nether.NetherCore;
import project.studio.manametalmod.world.ore.OreSpawnMain;
import project.studio.manametalmod.produce.ProduceCore;
import project.studio.manametalmod.produce.brewing.BrewingCore;
import project.studio.manametalmod.produce.brewing.TileEntityPotionWineBarrel;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;
import project.studio.manametalmod.produce.cuisine.TileEntityIceStore;
import project.studio.manametalmod.produce.cuisine.TileEntityWineCellar;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.produce.forge.TileEntityArmorTable;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;
import project.studio.manametalmod.produce.textile.TextileCore;
import project.studio.manametalmod.skyadventure.SkyAdventureCore;
import project.studio.manametalmod.soulinherit.SoulInheritPower;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.tileentity.TileEntityChestBox;
import project.studio.manametalmod.tileentity.TileEntityFurnaceMetal;
import project.studio.manametalmod.tileentity.TileEntityManaOreDictionary;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;
import project.studio.manametalmod.tileentity.TileEntityMintingMachine;
import project.studio.manametalmod.tileentity.TileEntityPlayerStore;
import project.studio.manametalmod.tileentity.TileEntityRecycling;
import project.studio.manametalmod.world.WorldThuliumRemains;
import project.studio.manametalmod.world.origin.OriginWorldCore;
import project.studio.manametalmod.world.thuliumempire.MobLizardMonster;
import project.studio.manametalmod.world.thuliumempire.MobSculkMonster;
import project.studio.manametalmod.world.thuliumempire.MobShadowKnight;
import project.studio.manametalmod.world.thuliumempire.MobWarden;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;
import project.studio.manametalmod.zombiedoomsday.EntityAttackHelicopter;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

/**
 * The mod's main class: FML creates it, fills {@link #instance} and {@link #proxy}, then calls the
 * lifecycle methods below in order.
 */
@Mod(modid = "manametalmod", name = "ManaMetalMod", version = "7.4.2")
public class ManaMetalMod
{
	/**
	 * FML fills this with the single mod object before it calls any lifecycle method.
	 * registerEntity passes it to registerModEntity, and init passes it to registerGuiHandler, so
	 * both need it already set.
	 */
	@Mod.Instance("manametalmod")
	public static ManaMetalMod instance;

	/**
	 * FML builds ClientProxy on a client and CommonProxy on a dedicated server. It assigns the
	 * result here before preInit. preInit and init hand the event on to it as their last step,
	 * after the shared work is done.
	 */
	@SidedProxy(clientSide = "project.studio.manametalmod.ClientProxy", serverSide = "project.studio.manametalmod.CommonProxy")
	public static CommonProxy proxy;

	/** The mod's creative tabs; each shows one of the mod's items as its icon. */
	public static final CreativeTabs tab_Agriculture = tab("tab_Agriculture", () -> ManaMetalMod.ingotMana);
	/**
	 * The icon is a lambda rather than the item itself. These fields are set while the class
	 * loads, before initMaterials assigns goldenCup. A plain reference would capture null, but the
	 * lambda reads the field only when the tab asks for its icon, which happens after preInit.
	 */
	public static final CreativeTabs tab_Archeology = tab("tab_Archeology", () -> ManaMetalMod.goldenCup);
	/**
	 * Many tabs fall back to the mana ingot as their icon, so ingotMana must be registered before
	 * any tab is first drawn. initMaterials sets it during preInit.
	 */
	public static final CreativeTabs tab_Atlantis = tab("tab_Atlantis", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_beekeep = tab("tab_beekeep", () -> ManaMetalMod.ingotMana);
	/**
	 * Item.func_150898_a looks up the item that was registered for the block. It only finds one
	 * after block() has registered stoneBigBrick in initMaterials, which is one more reason the
	 * icon is read lazily.
	 */
	public static final CreativeTabs tab_Block = tab("tab_Block", () -> Item.func_150898_a(ManaMetalMod.stoneBigBrick));
	public static final CreativeTabs tab_Box = tab("tab_Box", () -> ManaMetalMod.ingotMana);
	/**
	 * The icon is the bigpotion material. initMaterials also puts that item in this same tab.
	 */
	public static final CreativeTabs tab_Brewing = tab("tab_Brewing", () -> ManaMetalMod.bigpotion);
	public static final CreativeTabs tab_Casting = tab("tab_Casting", () -> ManaMetalMod.ironPlate);
	public static final CreativeTabs tab_create = tab("tab_create", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_Crop = tab("tab_Crop", () -> ManaMetalMod.ingotMana);
	/**
	 * The icon is the bigbowl material, which is itself placed in tab_Cuisine when it is created.
	 */
	public static final CreativeTabs tab_Cuisine = tab("tab_Cuisine", () -> ManaMetalMod.bigbowl);
	public static final CreativeTabs tab_darkmagic = tab("tab_darkmagic", () -> ManaMetalMod.DarkMatter);
	public static final CreativeTabs tab_Fashion = tab("tab_Fashion", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_Fishery = tab("tab_Fishery", () -> ManaMetalMod.ingotMana);
	/**
	 * The icon is salt. Salt, the salt ingot, the sugar ingot and the chocolate block are all put
	 * in this tab when they are made.
	 */
	public static final CreativeTabs tab_Foods = tab("tab_Foods", () -> ManaMetalMod.salt);
	public static final CreativeTabs tab_Gem = tab("tab_Gem", () -> ManaMetalMod.gemMagical);
	public static final CreativeTabs tab_HolyRelics = tab("tab_HolyRelics", () -> ManaMetalMod.ingotMana);
	/**
	 * The icon is the SageofTheStone material. rainbowapple is the only item shown here that is
	 * placed in this tab.
	 */
	public static final CreativeTabs tab_Lapuda = tab("tab_Lapuda", () -> ManaMetalMod.SageofTheStone);
	public static final CreativeTabs tab_Machine = tab("tab_Machine", () -> ManaMetalMod.ironGear);
	public static final CreativeTabs tab_Magic = tab("tab_Magic", () -> ManaMetalMod.dustMana);
	public static final CreativeTabs tab_Medical = tab("tab_Medical", () -> ManaMetalMod.ingotMana);
	/**
	 * The icon is Coin6, the coin created with value 100000 in initMaterials.
	 */
	public static final CreativeTabs tab_Money = tab("tab_Money", () -> ManaMetalMod.Coin6);
	public static final CreativeTabs tab_Necromancy = tab("tab_Necromancy", () -> ManaMetalMod.DemonBlood);
	public static final CreativeTabs tab_NewMinecraft = tab("tab_NewMinecraft", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_Reel = tab("tab_Reel", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_Season = tab("tab_Season", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_Textile = tab("tab_Textile", () -> ManaMetalMod.ingotMana);
	public static final CreativeTabs tab_Tools = tab("tab_Tools", () -> ManaMetalMod.steelGear);
	public static final CreativeTabs tab_Treasure = tab("tab_Treasure", () -> ManaMetalMod.goldenCup);
	/**
	 * Each tab is built by tab() in the order its field is declared.
	 */
	public static final CreativeTabs tab_Weapon = tab("tab_Weapon", () -> ManaMetalMod.ingotMana);

	/** The mod's plain materials (ingots, dusts, gears, coins, crystals...), made in preInit by initMaterials. */
	public static Item Antimatter, bigbowl, bigpotion, brassGear, brassPlate, bronzePlate,
		ChaosCrystal, Coin2, Coin6, copperCoil, copperGear, courageGem, DarkMatter, DemonBlood,
		dreamCrystal, dustGold, dustMana, dustPlatinum, earlyCrystal, EarthEssence, gemMagical,
		goldCoil, goldenCup, goldNetherStar, ingotAluminum, ingotAncientThulium, ingotBedrock,
		ingotBloodMetal, ingotCobalt, ingotCopper, ingotCrimson, ingotDark, ingotElectrum,
		ingotEndless, ingotLead, ingotMana, ingotNeutronEnergy, ingotPalladium, ingotPlatinum,
		ingotSilver, ingotThulium, ingotTitanium, ingotUniverseEnergy, ingotWolfram,
		ingotWroughtIron, ingotZinc, ironCoil, ironGear, ironPlate, leadCoil, ManaCrystal, ManaSCoil,
		ManaSGear, ManaSPlate, MetalEnergy02, Neutron, nuggetIron, OutsiderJade, pieceThulium,
		PowerCrystal, SageofTheStone, salt, saltingot, steelGear, steelPlate, sugaringot,
		superEnderPearl, TrueTimeHourglass, UnlimitedRing, wroughtIronPlate;
	/** The rainbow apple; sneaking players use it on Astrid to change her combat value. */
	public static Item rainbowapple;
	/** The mod's plain blocks. */
	public static Block BLOCKRecycling;
	/**
	 * These fields stay null until preInit runs initMaterials. Any code that reads them earlier,
	 * such as a tab icon drawn too soon, gets null.
	 */
	public static Block blockChocolate, stoneBigBrick, stoneMinBrick, BLOCKNightmareLight;
	/** Stonecutter blocks, the metal chest and furnace, and the machines made in initMachines. */
	public static Block stoneSlab, stone_Column, BLOCKMetalChest, BLOCKMetalFurnace, BLOCKPlayerStore,
		BLOCKManaCraftingTable, BLOCKMetalCraftTable, ManaStoneF, BLOCKManaTeleport, BLOCKManaGravityWell,
		BLOCKManaMetalInjection, BLOCKManaEnergyGenerator1, BLOCKManaEnergyGenerator2, BLOCKManaEnergyGenerator3,
		BLOCKMintingMachine, BLOCKMintingMachine2, BLOCKMintingMachine3, BLOCKOreMine, BLOCKSwordGem,
		BLOCKWeaponTable, BlockEquipmentDismantle, BLOCKGoldChest, GemGlassPane;
	/** The ice box (blocks/BlockTileEntityIceBox). */
	public static Block BLOCKIceBox;
	/** The god sword (shown by the mall's weapon preview) and the wand part used in casting. */
	public static Item GodSword, EManaWand;
	/** The knight armour material (its set bonus is in battle/ArmorEffect). */
	public static ItemArmor.ArmorMaterial ArmorKnight;

	/**
	 * Builds a tab whose label is the given string and whose icon is fetched from the supplier on
	 * every request. The CreativeTabs(String) constructor adds the new tab to the game's tab list,
	 * so the order in which tabs are created is the order the game gets them.
	 */
	private static CreativeTabs tab(String label, final Supplier<Item> icon)
	{
		// An anonymous subclass is used because CreativeTabs leaves the icon method for subclasses
		// to supply.
		return new CreativeTabs(label)
		{
			// func_78016_d is the method the game calls for a tab's icon item.
			@Override
			public Item func_78016_d()
			{
				// The supplier is called again on every request and returns whatever the named
				// field holds at that moment. Nothing is cached.
				return icon.get();
			}
		};
	}

	/** Creates and registers the plain materials, each under its field name. */
	private static void initMaterials()
	{
		// Each line builds the item, registers it through material() under the same name as the
		// field, and stores the returned item in the field. This gives one expression per
		// material.
		Antimatter = material(new ItemBase("Antimatter"), "Antimatter");
		// func_77637_a sets the item's creative tab and returns the same item, so it can be
		// chained before material(). Items without this call keep whatever tab their own class
		// gives them.
		bigbowl = material(new ItemBase("bigbowl").func_77637_a(tab_Cuisine), "bigbowl");
		bigpotion = material(new ItemBase("bigpotion").func_77637_a(tab_Brewing), "bigpotion");
		// The gear, plate and coil items are plain ItemBase instances. They differ only in their
		// registry name.
		brassGear = material(new ItemBase("brassGear"), "brassGear");
		brassPlate = material(new ItemBase("brassPlate"), "brassPlate");
		bronzePlate = material(new ItemBase("bronzePlate"), "bronzePlate");
		ChaosCrystal = material(new ItemBase("ChaosCrystal"), "ChaosCrystal");
		// Money coins (values chosen: Coin2 worth 10, Coin6 worth 100000).
		Coin2 = material(new ItemCoin("Coin2", 10), "Coin2");
		// ItemCoin takes the coin's value as its second argument. Coin6 also serves as the icon of
		// tab_Money.
		Coin6 = material(new ItemCoin("Coin6", 100000), "Coin6");
		copperCoil = material(new ItemBase("copperCoil"), "copperCoil");
		copperGear = material(new ItemBase("copperGear"), "copperGear");
		// courageGem and gemMagical are the only materials here that are put in tab_Gem.
		courageGem = material(new ItemBase("courageGem").func_77637_a(tab_Gem), "courageGem");
		DarkMatter = material(new ItemBase("DarkMatter"), "DarkMatter");
		DemonBlood = material(new ItemBase("DemonBlood"), "DemonBlood");
		dreamCrystal = material(new ItemBase("dreamCrystal"), "dreamCrystal");
		dustGold = material(new ItemBase("dustGold"), "dustGold");
		dustMana = material(new ItemBase("dustMana"), "dustMana");
		dustPlatinum = material(new ItemBase("dustPlatinum"), "dustPlatinum");
		earlyCrystal = material(new ItemBase("earlyCrystal"), "earlyCrystal");
		EarthEssence = material(new ItemBase("EarthEssence"), "EarthEssence");
		gemMagical = material(new ItemBase("gemMagical").func_77637_a(tab_Gem), "gemMagical");
		goldCoil = material(new ItemBase("goldCoil"), "goldCoil");
		goldenCup = material(new ItemBase("goldenCup"), "goldenCup");
		goldNetherStar = material(new ItemBase("goldNetherStar"), "goldNetherStar");
		// Looked up only by name, when ToolCore makes the weapon sets of these metals.
		for (String name : new String[] { "ingotManaS", "ingotRuneSteel", "stickGold", "stickIron", "stickQuartz" })
			material(new ItemBase(name), name);
		// Like every material here, the ingot's registry name matches its field name, so the field
		// name is also the key other code can look it up by.
		ingotAluminum = material(new ItemBase("ingotAluminum"), "ingotAluminum");
		ingotAncientThulium = material(new ItemBase("ingotAncientThulium"), "ingotAncientThulium");
		ingotBedrock = material(new ItemBase("ingotBedrock"), "ingotBedrock");
		ingotBloodMetal = material(new ItemBase("ingotBloodMetal"), "ingotBloodMetal");
		ingotCobalt = material(new ItemBase("ingotCobalt"), "ingotCobalt");
		ingotCopper = material(new ItemBase("ingotCopper"), "ingotCopper");
		ingotCrimson = material(new ItemBase("ingotCrimson"), "ingotCrimson");
		ingotDark = material(new ItemBase("ingotDark"), "ingotDark");
		ingotElectrum = material(new ItemBase("ingotElectrum"), "ingotElectrum");
		ingotEndless = material(new ItemBase("ingotEndless"), "ingotEndless");
		ingotLead = material(new ItemBase("ingotLead"), "ingotLead");
		// ingotMana is read by more tab icons than any other field, so it must be registered
		// before the tabs are drawn.
		ingotMana = material(new ItemBase("ingotMana"), "ingotMana");
		ingotNeutronEnergy = material(new ItemBase("ingotNeutronEnergy"), "ingotNeutronEnergy");
		ingotPalladium = material(new ItemBase("ingotPalladium"), "ingotPalladium");
		ingotPlatinum = material(new ItemBase("ingotPlatinum"), "ingotPlatinum");
		ingotSilver = material(new ItemBase("ingotSilver"), "ingotSilver");
		ingotThulium = material(new ItemBase("ingotThulium"), "ingotThulium");
		ingotTitanium = material(new ItemBase("ingotTitanium"), "ingotTitanium");
		ingotUniverseEnergy = material(new ItemBase("ingotUniverseEnergy"), "ingotUniverseEnergy");
		ingotWolfram = material(new ItemBase("ingotWolfram"), "ingotWolfram");
		ingotWroughtIron = material(new ItemBase("ingotWroughtIron"), "ingotWroughtIron");
		ingotZinc = material(new ItemBase("ingotZinc"), "ingotZinc");
		ironCoil = material(new ItemBase("ironCoil"), "ironCoil");
		ironGear = material(new ItemBase("ironGear"), "ironGear");
		ironPlate = material(new ItemBase("ironPlate"), "ironPlate");
		leadCoil = material(new ItemBase("leadCoil"), "leadCoil");
		ManaCrystal = material(new ItemBase("ManaCrystal"), "ManaCrystal");
		ManaSCoil = material(new ItemBase("ManaSCoil"), "ManaSCoil");
		ManaSGear = material(new ItemBase("ManaSGear"), "ManaSGear");
		ManaSPlate = material(new ItemBase("ManaSPlate"), "ManaSPlate");
		MetalEnergy02 = material(new ItemBase("MetalEnergy02"), "MetalEnergy02");
		Neutron = material(new ItemBase("Neutron"), "Neutron");
		nuggetIron = material(new ItemBase("nuggetIron"), "nuggetIron");
		OutsiderJade = material(new ItemBase("OutsiderJade"), "OutsiderJade");
		pieceThulium = material(new ItemBase("pieceThulium"), "pieceThulium");
		PowerCrystal = material(new ItemBase("PowerCrystal"), "PowerCrystal");
		SageofTheStone = material(new ItemBase("SageofTheStone"), "SageofTheStone");
		salt = material(new ItemBase("salt").func_77637_a(tab_Foods), "salt");
		saltingot = material(new ItemBase("saltingot").func_77637_a(tab_Foods), "saltingot");
		steelGear = material(new ItemBase("steelGear"), "steelGear");
		steelPlate = material(new ItemBase("steelPlate"), "steelPlate");
		sugaringot = material(new ItemBase("sugaringot").func_77637_a(tab_Foods), "sugaringot");
		superEnderPearl = material(new ItemBase("superEnderPearl"), "superEnderPearl");
		TrueTimeHourglass = material(new ItemBase("TrueTimeHourglass"), "TrueTimeHourglass");
		UnlimitedRing = material(new ItemBase("UnlimitedRing"), "UnlimitedRing");
		wroughtIronPlate = material(new ItemBase("wroughtIronPlate"), "wroughtIronPlate");
		// Placed in tab_Lapuda. It is an ItemBase like the other materials, so any use on Astrid
		// is handled elsewhere, not here.
		rainbowapple = material(new ItemBase("rainbowapple").func_77637_a(tab_Lapuda), "rainbowapple");
		// func_149647_a is the block version of setting the creative tab. It returns the block, so
		// the call can be chained before block().
		blockChocolate = block(new BlockBase("blockChocolate").func_149647_a(tab_Foods), "blockChocolate");
		// stoneBigBrick is the icon source for tab_Block and is registered here with its item
		// form.
		stoneBigBrick = block(new BlockBase("stoneBigBrick"), "stoneBigBrick");
		stoneMinBrick = block(new BlockBase("stoneMinBrick"), "stoneMinBrick");
		// A lamp: gives full light.
		BLOCKNightmareLight = block(new BlockBase("BLOCKNightmareLight").func_149715_a(1.0F), "BLOCKNightmareLight");
	}

	/**
	 * Creates the stonecutter blocks, the chests, the metal furnace, the player store and the
	 * machines, each registered under its field name. The machines whose screens and workings no
	 * file shows are plain blocks under their names for now (crafting tables, teleport, gravity
	 * well, injection, generators, minting machines, ore mine, sword gem, weapon table, dismantler).
	 */
	private static void initMachines()
	{
		// The slab is built from rock material (Material.field_151576_e) with the game's stone
		// block (Blocks.field_150348_b) and metadata 0 as constructor arguments.
		stoneSlab = block(new BlockSlabBase("stoneSlab", Material.field_151576_e, Blocks.field_150348_b, 0), "stoneSlab");
		stone_Column = block(new BlockBase("stone_Column"), "stone_Column");
		// BLOCKMetalChest and BLOCKGoldChest are the same block class. Only the boolean passed in
		// differs: false here, true for the gold chest.
		BLOCKMetalChest = block(new BlockTileEntityMetalChest("BLOCKMetalChest", false), "BLOCKMetalChest");
		// Both chests take their names from their fields. Their tile entity, TileEntityMetalChest,
		// is named in registerTileEntities.
		BLOCKGoldChest = block(new BlockTileEntityMetalChest("BLOCKGoldChest", true), "BLOCKGoldChest");
		// The plain metal furnace: 100 ticks an item, between the vanilla furnace (200) and the gold one (10).
		BLOCKMetalFurnace = block(new BlockTileEntityMetalFurnace(Material.field_151573_f, "BLOCKMetalFurnace", 100).func_149672_a(Block.field_149777_j), "BLOCKMetalFurnace");
		// The player store's tile entity class, TileEntityPlayerStore, is named later in
		// registerTileEntities, during init.
		BLOCKPlayerStore = block(new BlockTileEntityPlayerStore("BLOCKPlayerStore"), "BLOCKPlayerStore");
		// The ice box keeps food from rotting while it holds cold (EventFoodRot).
		BLOCKIceBox = block(new BlockTileEntityIceBox("BLOCKIceBox"), "BLOCKIceBox");
		// See-through glass of gems, used as a pane in the archaeology recipes.
		GemGlassPane = block(new BlockBase(Material.field_151592_s, false, "GemGlassPane").func_149672_a(Block.field_149778_k), "GemGlassPane");
		// The crafting tables, teleport, gravity well and generators use BlockBase with
		// tab_Machine set. Their machine behaviour therefore does not come from this call.
		BLOCKManaCraftingTable = block(new BlockBase("BLOCKManaCraftingTable").func_149647_a(tab_Machine), "BLOCKManaCraftingTable");
		BLOCKMetalCraftTable = block(new BlockBase("BLOCKMetalCraftTable").func_149647_a(tab_Machine), "BLOCKMetalCraftTable");
		ManaStoneF = block(new BlockBase("ManaStoneF").func_149647_a(tab_Machine), "ManaStoneF");
		BLOCKManaTeleport = block(new BlockBase("BLOCKManaTeleport").func_149647_a(tab_Machine), "BLOCKManaTeleport");
		BLOCKManaGravityWell = block(new BlockBase("BLOCKManaGravityWell").func_149647_a(tab_Machine), "BLOCKManaGravityWell");
		// Unlike its machine neighbours, the injection block has its own block class. Its tile
		// entity, TileEntityManaMetalInjection, is registered in init.
		BLOCKManaMetalInjection = block(new BlockTileEntityManaMetalInjection("BLOCKManaMetalInjection"), "BLOCKManaMetalInjection");
		BLOCKManaEnergyGenerator1 = block(new BlockBase("BLOCKManaEnergyGenerator1").func_149647_a(tab_Machine), "BLOCKManaEnergyGenerator1");
		BLOCKManaEnergyGenerator2 = block(new BlockBase("BLOCKManaEnergyGenerator2").func_149647_a(tab_Machine), "BLOCKManaEnergyGenerator2");
		BLOCKManaEnergyGenerator3 = block(new BlockBase("BLOCKManaEnergyGenerator3").func_149647_a(tab_Machine), "BLOCKManaEnergyGenerator3");
		// The three minting machines share one class and differ by the integer 1, 2 or 3 passed to
		// it. Their shared tile entity is TileEntityMintingMachine.
		BLOCKMintingMachine = block(new BlockTileEntityMintingMachine("BLOCKMintingMachine", 1), "BLOCKMintingMachine");
		BLOCKMintingMachine2 = block(new BlockTileEntityMintingMachine("BLOCKMintingMachine2", 2), "BLOCKMintingMachine2");
		BLOCKMintingMachine3 = block(new BlockTileEntityMintingMachine("BLOCKMintingMachine3", 3), "BLOCKMintingMachine3");
		// Recycling is registered here and also held in the BLOCKRecycling field, which is
		// declared apart from the other blocks.
		BLOCKRecycling = block(new BlockTileEntityRecycling("BLOCKRecycling"), "BLOCKRecycling");
		BLOCKOreMine = block(new BlockBase("BLOCKOreMine").func_149647_a(tab_Machine), "BLOCKOreMine");
		// The sword gem block and the weapon table go in tab_Weapon, not tab_Machine.
		BLOCKSwordGem = block(new BlockBase("BLOCKSwordGem").func_149647_a(tab_Weapon), "BLOCKSwordGem");
		BLOCKWeaponTable = block(new BlockBase("BLOCKWeaponTable").func_149647_a(tab_Weapon), "BLOCKWeaponTable");
		// The dismantling block goes in tab_Casting, which shows the iron plate as its icon.
		BlockEquipmentDismantle = block(new BlockBase("BlockEquipmentDismantle").func_149647_a(tab_Casting), "BlockEquipmentDismantle");
		// Items go through material() even outside initMaterials. ItemToolSwordGod takes no name
		// argument, so its registry name comes only from the string passed here.
		GodSword = material(new ItemToolSwordGod(), "GodSword");
		// The wand part is an ItemBase placed in the casting tab.
		EManaWand = material(new ItemBase("EManaWand").func_77637_a(tab_Casting), "EManaWand");
		// Items and a block no holder names, each under its own name: the teleport wand, the light
		// wand, the attribute reset book and the slate that pushes what stands on it (a stone, chosen).
		material(new ItemToolWandTeleport(), "ItemToolWandTeleport");
		// Registered but not kept in any field. Other code can reach these only through the
		// registry by name.
		material(new ItemWebWand(), "ItemWebWand");
		// Like the two wands above, this book is registered under its class name and kept in no
		// field.
		material(new ItemBookUpdate7(), "ItemBookUpdate7");
		// The slate is built with rock material, and its name is passed twice to its constructor.
		// block() registers it under that same name.
		block(new BlockManaIceSlate(Material.field_151576_e, "BlockManaIceSlate", "BlockManaIceSlate"), "BlockManaIceSlate");
		// No armour of the mod is made of it yet; it takes the iron numbers (durability 15, armour 2/6/5/2, enchantability 9).
		ArmorKnight = EnumHelper.addArmorMaterial("ArmorKnight", 15, new int[] { 2, 6, 5, 2 }, 9);
	}

	/**
	 * Registers the item with the game registry under the given name and returns the same object.
	 * The name becomes the item's registry key within this mod, so it must be unique here and must
	 * stay the same for saved stacks to find the item again.
	 */
	private static Item material(Item item, String name)
	{
		// Registration has to happen during preInit, and every caller of material() runs from
		// preInit.
		GameRegistry.registerItem(item, name);
		return item;
	}

	/**
	 * GameRegistry.registerBlock(block, name) also registers a plain ItemBlock for the block. That
	 * is why Item.func_150898_a(block) can later find an item for these blocks, as in the
	 * tab_Block icon or ManaMetalAPI.addItemQuality(Block, ...).
	 */
	private static Block block(Block block, String name)
	{
		GameRegistry.registerBlock(block, name);
		return block;
	}

	/** Names the tile entities that no core registers, for saving (the names the files use, else the class name). */
	private static void registerTileEntities()
	{
		// Each call maps a tile entity class to the id string written into saved chunks. Renaming
		// a string orphans the saved data of that tile. Giving an id that is already taken, for
		// example by a core that also registers the class, makes vanilla throw at startup, so each
		// class must be named in exactly one place.
		GameRegistry.registerTileEntity(TileEntityAtlantisDecorate.class, "TileEntityAtlantisDecorate");
		GameRegistry.registerTileEntity(TileEntityDungeonChest.class, "TileEntityDungeonChest");
		GameRegistry.registerTileEntity(TileEntityCastingTable.class, "TileEntityCastingTable");
		GameRegistry.registerTileEntity(TileEntityGemIdentification.class, "TileEntityGemIdentification");
		GameRegistry.registerTileEntity(TileEntityAdvancedBrewing.class, "TileEntityAdvancedBrewing");
		GameRegistry.registerTileEntity(TileEntityPotionMake.class, "TileEntityPotionMake");
		GameRegistry.registerTileEntity(TileEntityManaMetalInjection.class, "TileEntityManaMetalInjection");
		GameRegistry.registerTileEntity(TileEntityDarkSteelFurnace.class, "TileEntityDarkSteelFurnace");
		GameRegistry.registerTileEntity(TileEntityWeaponScroll.class, "TileEntityWeaponScroll");
		GameRegistry.registerTileEntity(TileEntityPot.class, "TileEntityPot");
		GameRegistry.registerTileEntity(TileEntityDungeonItem.class, "TileEntityDungeonItem");
		GameRegistry.registerTileEntity(TileEntityInstanceDungeon.class, "TileEntityInstanceDungeon");
		GameRegistry.registerTileEntity(TileEntityPotionWineBarrel.class, "TileEntityPotionWineBarrel");
		GameRegistry.registerTileEntity(TileEntityWineCellar.class, "TileEntityWineCellar");
		// The ice box's tile entity is registered here, in init. Its block, BLOCKIceBox, was
		// created in preInit.
		GameRegistry.registerTileEntity(TileEntityIceBox.class, "TileEntityIceBox");
		GameRegistry.registerTileEntity(TileEntityArmorTable.class, "TileEntityArmorTable");
		GameRegistry.registerTileEntity(TileEntityManaOreDictionary.class, "TileEntityManaOreDictionary");
		GameRegistry.registerTileEntity(TileEntityMetalChest.class, "TileEntityMetalChest");
		GameRegistry.registerTileEntity(TileEntityChestBox.class, "TileEntityChestBox");
		GameRegistry.registerTileEntity(TileEntityFurnaceMetal.class, "TileEntityFurnaceMetal");
		GameRegistry.registerTileEntity(TileEntityPlayerStore.class, "TileEntityPlayerStore");
		GameRegistry.registerTileEntity(TileEntityRecycling.class, "TileEntityRecycling");
		GameRegistry.registerTileEntity(TileEntityIceStore.class, "TileEntityIceStore");
		GameRegistry.registerTileEntity(TileEntityMintingMachine.class, "TileEntityMintingMachine");
		// This is the last name in the list. The list has no fixed order, because ids are strings
		// here, not numbers counted up.
		GameRegistry.registerTileEntity(TileEntityDefensiveTower.class, "TileEntityDefensiveTower");
	}

	/** The next id for registerEntity. */
	private static int nextEntityId = 0;

	/** Registers a mod entity under its class name and the next id. */
	private static void registerEntity(Class<? extends Entity> type, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Ids start at 0 and rise with each call, so the order of the calls in registerEntities
		// fixes every entity's number. For example, EntityBlossCrystal10 gets 0 and
		// EntityBlossCrystal11_Bait gets 1. Client and server both run this code, so the same
		// order gives both sides the same ids. The registry name is the class's simple name, so
		// two entity classes with the same simple name would clash.
		EntityRegistry.registerModEntity(type, type.getSimpleName(), nextEntityId++, instance, trackingRange, updateFrequency, sendsVelocityUpdates);
		// Every registered entity also gets an EggData entry keyed by that same simple name. A
		// later put under an equal name replaces the earlier entry.
		ManaMobList.eggdata.put(type.getSimpleName(), new EggData(type, type.getSimpleName()));
	}

	/** Registers the mod's entities: mobs and bosses, then thrown things, then effect entities. */
	private static void registerEntities()
	{
		// Mobs and bosses.
		registerEntity(EntityBlossCrystal10.class, 80, 3, true);
		// The mobs take an 80-block tracking range, a position update every 3 ticks, and velocity
		// updates. The projectiles further down use 64 blocks and 10 or 20 ticks.
		registerEntity(EntityBlossCrystal11_Bait.class, 80, 3, true);
		registerEntity(EntityBlossCrystal12.class, 80, 3, true);
		registerEntity(EntityBlossCrystal8.class, 80, 3, true);
		registerEntity(EntityBlossWaterItem.class, 80, 3, true);
		registerEntity(EntityFinalHourglass.class, 80, 3, true);
		registerEntity(MobBlazeTrue.class, 80, 3, true);
		registerEntity(EntityBossOmicronTower.class, 80, 3, true);
		registerEntity(EntityBlossCrystal.class, 80, 3, true);
		registerEntity(EntityBlossInvincibleTower.class, 80, 3, true);
		registerEntity(EntityBlossInvincibleTower2.class, 80, 3, true);
		registerEntity(EntityBlossInvincibleTower3.class, 80, 3, true);
		// The player clone is registered with the same tracking values as the other mobs.
		registerEntity(MobPlayerClone.class, 80, 3, true);
		registerEntity(EntityItemHolyDevice.class, 80, 3, true);
		registerEntity(MobPaganCaptain.class, 80, 3, true);
		registerEntity(MobPaganKnightAdvanced.class, 80, 3, true);
		registerEntity(MobPaganKnightLV2.class, 80, 3, true);
		registerEntity(EntityPet.class, 80, 3, true);
		registerEntity(MobFireWolfLow.class, 80, 3, true);
		registerEntity(MobDarkWolf.class, 80, 3, true);
		// The Lapuda, Atlantis and rose garden bosses, their summons and fight objects.
		registerEntity(BossDarkDragon.class, 80, 3, true);
		// The position of each call matters only for the numeric id. The group headings do not
		// change any value.
		registerEntity(BossBloodDragon.class, 80, 3, true);
		registerEntity(BossDoomsDragon.class, 80, 3, true);
		registerEntity(BossTimeHard.class, 80, 3, true);
		registerEntity(BossOmicron.class, 80, 3, true);
		registerEntity(BossSkyDragonFake.class, 80, 3, true);
		registerEntity(BossRoseDragon.class, 80, 3, true);
		registerEntity(MobDunageonHeroTemple.class, 80, 3, true);
		registerEntity(EntityBlossCrystal13.class, 80, 3, true);
		registerEntity(EntityBlossCrystal14.class, 80, 3, true);
		registerEntity(EntityAbsorbCrystal.class, 80, 3, true);
		registerEntity(EntitySmokeCrystal.class, 80, 3, true);
		registerEntity(EntityRosePoisonCrystal.class, 80, 3, true);
		registerEntity(EntityRoseEye.class, 80, 3, true);
		registerEntity(EntityRoseBomb.class, 80, 3, true);
		registerEntity(EntityBlossDoomsMeteoriteUltimate.class, 80, 3, true);
		// The Thulium Empire's monsters.
		registerEntity(MobLizardMonster.class, 80, 3, true);
		registerEntity(MobShadowKnight.class, 80, 3, true);
		registerEntity(MobWarden.class, 80, 3, true);
		registerEntity(MobSculkMonster.class, 80, 3, true);
		// The instance dungeons' mobs (bosses call in copies of their own kind as minions).
		registerEntity(MobDunageonFire.class, 80, 3, true);
		registerEntity(MobDunageonGrass.class, 80, 3, true);
		registerEntity(MobDunageonIce.class, 80, 3, true);
		registerEntity(MobDunageonMechanism.class, 80, 3, true);
		registerEntity(MobDunageonSand.class, 80, 3, true);
		registerEntity(MobDunageonWater.class, 80, 3, true);
		registerEntity(MobDunageonDark.class, 80, 3, true);
		registerEntity(MobDunageonWolf.class, 80, 3, true);
		registerEntity(MobDungeonMobFeatherSnakeTemple.class, 80, 3, true);
		registerEntity(MobHalloween.class, 80, 3, true);
		// The wind snake boss is registered among the dungeon mobs and receives the next id in
		// sequence like any other entry.
		registerEntity(BossSnakeWind.class, 80, 3, true);
		registerEntity(MobTimeMonster.class, 80, 3, true);
		registerEntity(EntityMirrorReaper.class, 80, 3, true);
		registerEntity(EntityMirrorSeed.class, 80, 3, true);
		registerEntity(BossMirror.class, 80, 3, true);
		registerEntity(BossMirrorDuplicate.class, 80, 3, true);
		registerEntity(EntityBlossMirror.class, 80, 3, true);
		// The pagans' crossbowmen and rock thrower.
		registerEntity(MobPaganCrossbow.class, 80, 3, true);
		registerEntity(MobPaganCrossbowAdvanced.class, 80, 3, true);
		// The crossbow arrow entities use mob tracking (80 blocks, 3 ticks), not the projectile
		// values used further down.
		registerEntity(MobPaganCrossbowArrow.class, 80, 3, true);
		registerEntity(MobPaganCrossbowArrowAdvanced.class, 80, 3, true);
		registerEntity(MobPaganSkyRock.class, 80, 3, true);
		registerEntity(MobPaganPuppetBoss.class, 80, 3, true);
		// The evil dragon boss follows the pagan puppet boss in the id order.
		registerEntity(BossDragonEvil.class, 80, 3, true);
		// The Lapuda bosses and the crystals and towers their fights call in.
		registerEntity(BossPhoenix.class, 80, 3, true);
		registerEntity(BossTime.class, 80, 3, true);
		// Astrid gets the same tracking values as the other bosses. Her combat value is handled
		// elsewhere.
		registerEntity(BossAstrid.class, 80, 3, true);
		registerEntity(BossStartDragon.class, 80, 3, true);
		registerEntity(BossMasadabah.class, 80, 3, true);
		registerEntity(BossMasadabahHard.class, 80, 3, true);
		registerEntity(EntityBlossDoomsMeteorite.class, 80, 3, true);
		registerEntity(EntityBlossCrystal9_Heal.class, 80, 3, true);
		registerEntity(EntityBossCrystalTower.class, 80, 3, true);
		registerEntity(EntityBlossCrystal7.class, 80, 3, true);
		// More instance dungeon mobs and the white snake boss.
		registerEntity(MobDunageonEarth.class, 80, 3, true);
		registerEntity(MobDunageonFeatherSnakeLibrary.class, 80, 3, true);
		registerEntity(MobDunageonFourSeasonsTemple.class, 80, 3, true);
		registerEntity(MobDunageonPyramid.class, 80, 3, true);
		registerEntity(MobDunageonSkeleton.class, 80, 3, true);
		registerEntity(MobDunageonWhiteStonePalace.class, 80, 3, true);
		registerEntity(BossSnakeWhite.class, 80, 3, true);
		// The other bad guys: pagans, pirates, prisoners and robbers.
		registerEntity(MobPaganKnight.class, 80, 3, true);
		registerEntity(MobPaganMajor.class, 80, 3, true);
		registerEntity(MobPaganPuppetSameLife.class, 80, 3, true);
		registerEntity(MobPaganRanger.class, 80, 3, true);
		registerEntity(MobPaganWizard.class, 80, 3, true);
		registerEntity(MobPirate.class, 80, 3, true);
		registerEntity(MobPirateRanger.class, 80, 3, true);
		registerEntity(MobPrisoner.class, 80, 3, true);
		registerEntity(MobRobber.class, 80, 3, true);
		// Turrets, the crystal tower, summoned pets, the Omicron crystal and the attack helicopter.
		registerEntity(EntityCeilingTurret.class, 80, 3, true);
		registerEntity(EntityCeilingTurretGreen.class, 80, 3, true);
		registerEntity(EntityCrystalTower.class, 80, 3, true);
		registerEntity(EntitySummoner.class, 80, 3, true);
		registerEntity(EntityWolfSnowSummon.class, 80, 3, true);
		registerEntity(EntityBossCrystalOmicron.class, 80, 3, true);
		// The helicopter is tracked like a mob: 80 blocks, every 3 ticks, with velocity.
		registerEntity(EntityAttackHelicopter.class, 80, 3, true);
		// Arrows, spears and magic balls.
		registerEntity(EntityArrowBase.class, 64, 20, true);
		// Spears, sword missiles, bullets and javelins send their position every 20 ticks. The
		// missile, magic balls and 3D throwable below use 10.
		registerEntity(EntitySpear.class, 64, 20, true);
		registerEntity(EntitySwordMissile.class, 64, 20, true);
		registerEntity(EntityBullet.class, 64, 20, true);
		// The bullet missile updates every 10 ticks, twice as often as the plain bullet above it.
		registerEntity(EntityBulletMissile.class, 64, 10, true);
		registerEntity(EntityMagicBallBlackHole.class, 64, 10, true);
		registerEntity(EntityMagicBallNew.class, 64, 10, true);
		registerEntity(EntityMagicBallTrackTileEntity.class, 64, 10, true);
		registerEntity(EntityJavelinM3.class, 64, 20, true);
		registerEntity(Entity3DThrowable.class, 64, 10, true);
		registerEntity(EntityMagicBallGravity.class, 64, 10, true);
		// Spell and effect entities.
		registerEntity(EntityBlossRune.class, 64, 10, true);
		registerEntity(EntityRuneSpell.class, 64, 10, true);
		registerEntity(EntityMagicStorm.class, 64, 10, true);
		registerEntity(EntityTrap.class, 64, 10, true);
		registerEntity(EntityPlantTinyFX.class, 64, 10, true);
		registerEntity(EntityPlayerAttackFX.class, 64, 10, true);
		registerEntity(EntityLightningRaytrace.class, 64, 10, true);
		registerEntity(EntitySkill2DObjFX.class, 64, 10, true);
		registerEntity(EntityMagicObject.class, 64, 10, true);
		// Painting and item frame use 160 blocks, Integer.MAX_VALUE ticks and no velocity. These
		// are the values vanilla uses for its own hanging entities, whose position never changes
		// after they spawn, so no periodic position update is sent.
		registerEntity(EntityPaintingM3.class, 160, Integer.MAX_VALUE, false);
		// Same values as the painting above, for the same reason.
		registerEntity(EntityItemFrameM3.class, 160, Integer.MAX_VALUE, false);
		// The nether's monsters.
		registerEntity(MobDemonLow.class, 80, 3, true);
		// The nether mobs come after the effect entities, so their ids follow the effect entities'
		// ids.
		registerEntity(MobFireWolf.class, 80, 3, true);
		registerEntity(MobGrimReaper.class, 80, 3, true);
		registerEntity(MobHoglin.class, 80, 3, true);
		registerEntity(MobPiglin.class, 80, 3, true);
		registerEntity(MobScorpionFire.class, 80, 3, true);
		registerEntity(MobZombieFatFire.class, 80, 3, true);
		// Dungeon mobs of the duck village, giant maze and steel fortress, the shadow dragon, the element pet dragon, fish and flying snakes.
		registerEntity(MobDunageonDuck.class, 80, 3, true);
		registerEntity(MobDunageonGiantMaze.class, 80, 3, true);
		registerEntity(MobDunageonMars.class, 80, 3, true);
		registerEntity(BossDragonShadow.class, 80, 3, true);
		// The element pet dragon is registered as a mob, with an 80-block range and updates every
		// 3 ticks.
		registerEntity(MobDragonElements.class, 80, 3, true);
		registerEntity(MobFishM3.class, 80, 3, true);
		registerEntity(MobFlyingSnake.class, 80, 3, true);
		registerEntity(MobSummonFlyingSnake.class, 80, 3, true);
		// The fishing hook is tracked like the projectiles, at 64 blocks and every 10 ticks,
		// though it is listed among the mobs.
		registerEntity(EntityFishHookMana.class, 64, 10, true);
		// The fashion mounts.
		registerEntity(MobDoomsdayDragonTame.class, 80, 3, true);
		registerEntity(MobSnakeTame.class, 80, 3, true);
		// The sakura deer is the last entry, so it gets the highest entity id. Adding an entity
		// after it leaves every earlier id unchanged.
		registerEntity(MobSakuraDeerVehicle.class, 80, 3, true);
	}

	/**
	 * FML calls this first, once, before init. Every item and block must be created and registered
	 * here, because registries only accept new entries in this phase.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Loads the config before anything else, because later steps read M3Config values such as
		// the three dimension ids registered below.
		M3Config.init(event.getSuggestedConfigurationFile());
		PacketHandlerMana.init();
		// The materials must exist before the machines and the item holders below, and before any
		// tab icon is drawn.
		initMaterials();
		// Runs after initMaterials, so the machine blocks are registered after the plain
		// materials.
		initMachines();
		// The item holders, after the materials their tabs show.
		ItemCraft2.addItem();
		ItemCraft3.addItem();
		ItemCraft4.addItem();
		ItemCraft5.addItem();
		ItemCraft7.addItem();
		ItemCraft8.addItem();
		ItemCraft9.addItem();
		ItemCraft10.addItem();
		// The static setup of the food rot event runs here. The handler object itself is put on
		// the Forge bus further down this method.
		EventFoodRot.init();
		// What melts into cold in the ice box's ice slots (chosen: the game's ice a minute, packed ice four).
		ManaMetalAPI.FrozenItemList.put(Item.func_150898_a(Blocks.field_150432_aD), 1200);
		// The ice slot table is keyed by the block's item, which exists because the vanilla blocks
		// are registered before any mod's preInit. Packed ice counts for 4800, four times plain
		// ice's 1200.
		ManaMetalAPI.FrozenItemList.put(Item.func_150898_a(Blocks.field_150403_cj), 4800);
		// The weapon core runs before the other cores and after the item holders.
		WeaponCore.init();
		// The cores' own items and blocks.
		NewMinecraftCore.init();
		FarmCore.init();
		GemCraftCore.init();
		FishingCore.init();
		// The first ItemCraft holder runs here, after the new Minecraft, farm, gem and fishing
		// cores, unlike ItemCraft2 to ItemCraft10, which run earlier.
		ItemCraft.addItem();
		ProduceCore.init();
		BrewingCore.init();
		// The cooking core runs after the brewing core. Keep this order unless you confirm neither
		// reads the other's fields while setting up.
		CuisineCore.init();
		MagicItemCore.init();
		InstanceDungeonCore.init();
		BadGuyCore.init();
		BossItem.init();
		TextileCore.init();
		FurnitureCore.init();
		Decoration.init();
		FeedDragonCore.init();
		// A core placed before another whose fields it reads would see null, so moving a call
		// upward here needs care.
		LegendaryWeaponCore.init();
		// What the Thulium Empire (ThuliumEmpireCore) builds on.
		DarkMagicCore.init();
		OldJungle.init();
		PalaceCore.init();
		SkyAdventureCore.init();
		WorldThuliumRemains.init();
		WorldGarden.init();
		LapudaCore.init();
		// Atlantis uses the Lapuda and ItemCraft5 materials in its recipes.
		AtlantisCore.init();
		// ThuliumEmpireCore runs after the dark magic, jungle, palace, sky, remains, garden,
		// Lapuda and Atlantis cores listed above it.
		ThuliumEmpireCore.init();
		// The Ancient, blue cave, instance dungeon, ocean and origin worlds.
		WorldAncient.init();
		// registerProviderType binds the config id to the provider class, keeping the world
		// loaded. registerDimension then creates the dimension with that same number as its
		// provider type. Forge throws if another mod already holds the id, so the config values
		// must not clash.
		DimensionManager.registerProviderType(M3Config.WorldAncientID, WorldAncient.class, true);
		DimensionManager.registerDimension(M3Config.WorldAncientID, M3Config.WorldAncientID);
		// Only the blue cave's init is called here. Its dimension is not registered in this
		// method.
		WorldBlueCave.init();
		// The instance dungeon dimension is registered directly, with no init call of its own
		// before it.
		DimensionManager.registerProviderType(M3Config.WorldInstanceDungeonID, WorldInstanceDungeon.class, true);
		DimensionManager.registerDimension(M3Config.WorldInstanceDungeonID, M3Config.WorldInstanceDungeonID);
		// The ocean dimension follows the same two-step registration as the Ancient world, using
		// M3Config.WorldOceanID for both arguments.
		DimensionManager.registerProviderType(M3Config.WorldOceanID, WorldOcean.class, true);
		DimensionManager.registerDimension(M3Config.WorldOceanID, M3Config.WorldOceanID);
		OriginWorldCore.init();
		SoulInheritPower.init();
		ZombiedoomsdayCore.init();
		// The festival core runs after the soul inherit and zombie doomsday cores and before the
		// dungeon core.
		FestivalCore.init();
		// Dungeon building blocks and traps, and the operator test tools.
		DungeonCore.init();
		OpToolCore.init();
		// The stonecutter's recipes cut the dungeon and new Minecraft blocks.
		StonecutterRecipeCore.init();
		// Bees, casting and the mine cave.
		BeekeepingCore.init();
		// The archeology recipes use the bees' moisture-proof planks and the textile cloth.
		ArcheologyCore.init();
		CastingCore.init();
		MineCore.init();
		// The attribute items are filled into ManaMetalAPI.AttributesItemList after the mine core
		// and before the nether core.
		AttributesItemCore.init();
		// The nether replaces dimension -1 with its biomes; it needs the materials and cores above.
		NetherCore.init();
		// The armour upgrade table and effects, after the weapon table, the boss items and Lapuda.
		ArmorFXCore.init();
		// The fashion toys, blocks and mounts (it registers the player statue's tile entity).
		FashionCore.init();
		ComponentsPackCore.init();
		// FML orders world generators by this weight, lower first. With weight 0 the ore generator
		// runs before any generator with a higher weight.
		GameRegistry.registerWorldGenerator(new OreSpawnMain(), 0);
		// One handler object is used for both buses, so its state is shared between Forge events
		// and FML events.
		EventEntityNBT entityNBT = new EventEntityNBT();
		MinecraftForge.EVENT_BUS.register(entityNBT);
		// In this Forge version, Forge events and FML events such as ticks and player log-in go
		// out on separate buses. A handler gets only the events of the buses it is registered on,
		// so this object is registered on both.
		FMLCommonHandler.instance().bus().register(entityNBT);
		// The player's armour, interaction and drop events (Forge) and the log-in (FML).
		EventPlayerEvent playerEvent = new EventPlayerEvent();
		MinecraftForge.EVENT_BUS.register(playerEvent);
		// Registered on both buses like the entity handler above, so its armour, interaction and
		// drop handlers and its log-in handler all receive their events.
		FMLCommonHandler.instance().bus().register(playerEvent);
		// Food rots on pick-up and use, eaten foods join the collection (Forge); the world tick runs the seasons, the empire and the mall (FML).
		MinecraftForge.EVENT_BUS.register(new EventFoodRot());
		// The food rot and food collection handlers are only on the Forge bus, so they get only
		// Forge events.
		MinecraftForge.EVENT_BUS.register(new FoodCollectionCore());
		// Mobs get their level, element and stats as they join a world, and the mod's drops as they die.
		MinecraftForge.EVENT_BUS.register(new EventEnemyFair());
		// Only on the FML bus, where tick events are posted.
		FMLCommonHandler.instance().bus().register(new EventTickServer());
		// Runs last, after every item, block, dimension and handler above exists, so the side's
		// code can refer to any of them.
		proxy.preInit(event);
	}

	/**
	 * FML calls this after every mod's preInit. The tile entity names, the entity ids and the GUI
	 * handler are registered here.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The tile entities are named before the entities, and both after preInit has built every
		// block.
		registerTileEntities();
		// registerEntity reads instance and counts nextEntityId up from 0. This is its only caller
		// shown, so the ids start from 0 here.
		registerEntities();
		// openGui calls made with this mod's instance are sent to GuiHandlerM3. Only one GUI
		// handler is registered here.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandlerM3());
		// The proxy's init runs after the shared registrations in this method.
		proxy.init(event);
	}

	/**
	 * FML calls this after every mod's init, so HarvestCraft's items exist by now. The isModLoaded
	 * check keeps HarvestcraftCore from running when HarvestCraft is absent. EventEnemyFair.orto
	 * runs in either case.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// HarvestCraft's market and foods, once its items exist.
		if (Loader.isModLoaded("harvestcraft"))
			HarvestcraftCore.init();
		// The NoSquid and NoBat settings take those spawns out.
		EventEnemyFair.orto();
	}

	/**
	 * FML calls this each time a server starts, including an integrated server each time a world
	 * is opened. So this body can run many times in one game session.
	 */
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs on every server start, before any of this mod's commands are registered.
		WitheGoldList.parsingOnlineStoreTable();
		// Commands are registered with the starting server only, so they exist for that server's
		// lifetime.
		event.registerServerCommand(new CommandConfig());
		event.registerServerCommand(new CommandEffectM3());
		event.registerServerCommand(new CommandPlayerStatisticsMoney());
		// The online inventory reset command is the last of the four commands registered on each
		// start.
		event.registerServerCommand(new CommandResetOnlineInventory());
	}
}
