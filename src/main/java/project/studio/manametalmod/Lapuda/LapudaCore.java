/*
 * Builds and wires up one content set: static field initializers create most blocks, items, tool
 * materials and weapons when the class loads, and init() registers them with GameRegistry and adds
 * shaped, shapeless, furnace, sky-item and casting recipes, ore dictionary names, energy values
 * and gold values. A few machines, armor sets, ores and one tool are created only inside init(),
 * so those fields stay null until it runs. addArmorsLVs, addArmorLV2 and addArmorMaterial build
 * four-piece armor sets with their casting recipes. addGoldOre turns ore dictionary entries into
 * gold values. Each call to init() adds every recipe again.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.Author;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.battle.LevelArmor;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockBossSpawn;
import project.studio.manametalmod.blocks.BlockGlassM3;
import project.studio.manametalmod.blocks.BlockGlassPane;
import project.studio.manametalmod.blocks.BlockSlabBase;
import project.studio.manametalmod.blocks.BlockStairsBase;
import project.studio.manametalmod.blocks.BlockTileEntityCrusher;
import project.studio.manametalmod.blocks.BlockTileEntityMetalFurnace;
import project.studio.manametalmod.blocks.BlockTileEntityMetalSeparator;
import project.studio.manametalmod.blocks.BlockTopBottom;
import project.studio.manametalmod.blocks.BlockWallBase;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.MineOre;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.item.customize.CustomizeToolType;
import project.studio.manametalmod.item.customize.ItemCustomizeTools;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.ItemAttributesItemBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseLore;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemToolArmorBase;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import project.studio.manametalmod.items.ItemToolJavelinLapuda;
import project.studio.manametalmod.items.ItemToolKatanaLapuda;
import project.studio.manametalmod.items.ItemToolShortcaneLapuda;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;
import project.studio.manametalmod.palace.PalaceCore;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.skyadventure.SkyAdventureCore;
import project.studio.manametalmod.tileentity.TileEntityOreMine;
import project.studio.manametalmod.utils.OreCore;
import project.studio.manametalmod.utils.ToolCore;
import project.studio.manametalmod.world.WorldThuliumRemains;

/**
 * Static fields are set in declaration order when the class loads, so a field that reads another
 * must stay below it. The stairs, wall and slab read LapudaBlocks, LaputaTool reads ingotLapuda,
 * each weapon reads its tool material, and TrueLaputaTool reads ingotSkyPower. Moving a reader
 * above its source gives either an illegal forward reference or a read of null.
 */
public class LapudaCore {
	/**
	 * Sixteen-subtype stone block that much of this set builds on. The stairs below take meta 0,
	 * 1, 2 and 14, and the wall and slab take meta 2. init() gives recipes to meta 0, 2, 7, 8, 9,
	 * 10 and 11, and meta 13 answers a right-click with a message.
	 */
	public static Block LapudaBlocks = new BlockBaseSub(Material.field_151576_e, 16, "LapudaBlocks") {
		@Override
		public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int data, float fx, float fy, float fz) {
			if (!world.field_72995_K && world.func_72805_g(x, y, z) == 13) {
				// seeded by position, so the same block always shows the same message
				Random rand = new Random(x + y + z);
				String name = "skyrunner2000";
				// nextInt(4) yields 0 to 3, one value per case below. Each case then draws an
				// index inside its Author array, so every array used here must be non-empty, or
				// nextInt throws IllegalArgumentException.
				switch (rand.nextInt(4)) {
				case 0:
					name = Author.alpha[rand.nextInt(Author.alpha.length)];
					break;
				case 1:
					name = Author.beta[rand.nextInt(Author.beta.length)];
					break;
				case 2:
					name = Author.season1[rand.nextInt(Author.season1.length)];
					break;
				case 3:
					name = Author.AuthorStatue[rand.nextInt(Author.AuthorStatue.length)];
					break;
				default:
					break;
				}
				// The third draw, nextInt(5), appends 0 to 4 to the key, so the five translation
				// keys MMM.info.Datohero.0 through MMM.info.Datohero.4 are all needed. The chosen
				// name is passed as the message argument.
				MMM.addMessage(player, "MMM.info.Datohero." + rand.nextInt(5), name);
				return true;
			}
			return false;
		}
	}.func_149647_a(ManaMetalMod.tab_Lapuda);
	public static Block BlockAntiMagics = new BlockAntiMagic();
	/**
	 * LapudaGlass has no crafting recipe of its own; init() makes it only by smelting one
	 * ItemCraft10.SkyStone.
	 */
	public static Block LapudaGlass = new BlockGlassM3(Material.field_151592_s, false, "LapudaGlass").func_149647_a(ManaMetalMod.tab_Lapuda);

	/**
	 * init() crafts sixteen of these panes from six LapudaGlass laid in a three by two grid.
	 */
	public static Block LapudaGlassPane = new BlockGlassPane("LapudaGlass", "LapudaGlassPane_top", Material.field_151592_s, false).func_149647_a(ManaMetalMod.tab_Lapuda).func_149672_a(Block.field_149778_k);

	/**
	 * The three stairs are tied to LapudaBlocks subtypes 0, 1 and 2. init() crafts six SkyStoneS
	 * from six meta 0 blocks and six BlueStoneS from six meta 2 blocks, using the same
	 * stair-shaped grid.
	 */
	public static Block SkyStoneS = new BlockStairsBase(LapudaBlocks, 0, "SkyStoneS").func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Block WhiteBirckS = new BlockStairsBase(LapudaBlocks, 1, "WhiteBirckS").func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Block BlueStoneS = new BlockStairsBase(LapudaBlocks, 2, "BlueStoneS").func_149647_a(ManaMetalMod.tab_Lapuda);

	/**
	 * The wall and slab both use meta 2 of LapudaBlocks. init() crafts six walls from six of that
	 * subtype and six slabs from a single row of three.
	 */
	public static Block BlueStoneWall = new BlockWallBase(LapudaBlocks, 2, "BlueStoneWall");

	public static Block BlueStoneSlab = new BlockSlabBase("BlueStoneSlab", Material.field_151576_e, LapudaBlocks, 2);

	/**
	 * The three boss spawn blocks differ only in their name and the number passed after it (10,
	 * 11, 12). init() registers each under its field name.
	 */
	public static Block blockDestroyerSpawnSky1 = new BlockBossSpawn("blockDestroyerSpawnSky1", 10);

	public static Block blockDestroyerSpawnSky2 = new BlockBossSpawn("blockDestroyerSpawnSky2", 11);

	public static Block blockDestroyerSpawnSky3 = new BlockBossSpawn("blockDestroyerSpawnSky3", 12);

	/**
	 * The block is created here, and init() registers its tile entity class,
	 * TileEntityAetherEnergyGenerator. Its only recipes are the two sky-item ones, and both
	 * consume one ItemSkyKey.
	 */
	public static Block BlockTileEntityAetherEnergyGenerators = new BlockTileEntityAetherEnergyGenerator().func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemTrophyHydra = new ItemTrophyHydra();

	public static Item ItemSkyKey = new ItemBaseLore("ItemSkyKey");

	public static Item ItemBagBossSky1s = new ItemBagBossSky1();

	/**
	 * hasEffect returns true for every stack and pass, so these ingots always render with the
	 * enchantment glint. The same item is the repair item of LaputaTool and is registered in the
	 * ore dictionary as ingotLapuda. It is listed with 10 in AetherEnergyItemList and fills the
	 * grid for MetalBlock1 meta 0.
	 */
	public static Item ingotLapuda = new ItemBaseLore("ingotLapuda") {
		@Override
		public boolean hasEffect(ItemStack stack, int pass) {
			return true;
		}
	}.func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemLapudaArtifacts = new ItemLapudaArtifact();

	/**
	 * Tool material for the first weapon tier. Every Laputa_ weapon below multiplies this
	 * material's func_78000_c value by a per-type factor from WeaponCore and requires level 50.
	 */
	public static Item.ToolMaterial LaputaTool = ToolCore.addToolMaterial("LaputaTool", 30, 90000, 45, 150, 50, MMM.item(ingotLapuda));

	public static Item Laputa_Bow = new ItemToolBowLaputa(LaputaTool, "Laputa_Bow", LaputaTool.func_78000_c() * WeaponCore.attack_bow).setNeedLV(50);

	public static Item Laputa_sword = new ItemToolSwordLaputa("Laputa_sword", LaputaTool.func_78000_c() * WeaponCore.attack_sword, LaputaTool).setNeedLV(50);

	public static Item Laputa_BlowingArrows = new ItemToolBlowingArrowsLaputa(LaputaTool, LaputaTool.func_78000_c() * WeaponCore.attack_blowingarrow, "Laputa_BlowingArrows").setNeedLV(50);

	public static Item Laputa_book = new ItemToolMagicBookLaputa("Laputa_book", LaputaTool.func_78000_c() * WeaponCore.attack_book, LaputaTool).setNeedLV(50);

	public static Item Laputa_dagger = new ItemToolDaggerLaputa("Laputa_dagger", LaputaTool.func_78000_c() * WeaponCore.attack_dagger, LaputaTool).setNeedLV(50);

	public static Item Laputa_hammer = new ItemToolHammerLaputa("Laputa_hammer", LaputaTool.func_78000_c() * WeaponCore.attack_hammer, LaputaTool).setNeedLV(50);

	/**
	 * From this weapon on, the product is cast to int, which drops any fractional part before it
	 * reaches the constructor; a product of 412.8, for example, becomes 412.
	 */
	public static Item Laputa_MagicWand = new ItemToolMagicWandLaputa("Laputa_MagicWand", (int) (LaputaTool.func_78000_c() * WeaponCore.attack_wand), LaputaTool).setNeedLV(50);

	public static Item Laputa_fan = new ItemToolMagicFanLaputa(LaputaTool, (int) (LaputaTool.func_78000_c() * WeaponCore.attack_fan), "Laputa_fan").setNeedLV(50);

	public static Item Laputa_sickle = new ItemToolSickleLapuda(LaputaTool, (int) (LaputaTool.func_78000_c() * WeaponCore.attack_sickle), "Laputa_sickle").setNeedLV(50);

	public static Item Laputa_Javelin = new ItemToolJavelinLapuda(LaputaTool, "Laputa_Javelin", (int) (LaputaTool.func_78000_c() * WeaponCore.attack_javelin)).setNeedLV(50);

	public static Item Laputa_Shortcane = new ItemToolShortcaneLapuda(LaputaTool, "Laputa_Shortcane", (int) (LaputaTool.func_78000_c() * WeaponCore.attack_shortcane)).setNeedLV(50);

	public static Item Laputa_Katana = new ItemToolKatanaLapuda("Laputa_Katana", (int) (LaputaTool.func_78000_c() * WeaponCore.attack_katana), LaputaTool).setNeedLV(50);

	public static Item RuneNugget = new ItemBase("RuneNugget");

	public static Item RuneIngot = new ItemBase("RuneIngot");

	public static Item RuneSword = new ItemBase("RuneSword").func_77656_e(10).func_77625_d(1).func_77664_n();

	public static Item ItemBagBossSky2s = new ItemBagBossSky2();

	public static Item ItemBagBossSky3s = new ItemBagBossSky3();

	public static Item ItemFoodSkyDragons = new ItemFoodSkyDragon();

	/**
	 * Six subtypes, 0 to 5, that share one lore. The ItemSourceOfChaos recipe in init() needs
	 * exactly one of each plus three LifeStone, which fills all nine grid slots.
	 */
	public static Item ItemSkyDragonSummons = new ItemBaseSub(6, "ItemSkyDragonSummons", ManaMetalMod.tab_Lapuda).setLoreSame(true);

	/**
	 * ItemLapudaDust is the most common input of the sky-item recipes in init() and is listed with
	 * 30 in AetherEnergyItemList.
	 */
	public static Item ItemLapudaDust = new ItemBase("ItemLapudaDust", false) {
	}.func_77637_a(ManaMetalMod.tab_Lapuda);

	/**
	 * Aethercrystal is listed with 120 in AetherEnergyItemList, four times the dust's 30; this
	 * matches the normal-mode sky recipe that turns four dust into one crystal. Eight of them
	 * surround an older machine in each of the three machine recipes.
	 */
	public static Item Aethercrystal = new ItemBase("Aethercrystal", false).func_77637_a(ManaMetalMod.tab_Lapuda);

	/**
	 * Paired with TileEntityChuckLoaderEther, which init() registers. Both sky recipes for this
	 * block consume one ItemKeyRoll.
	 */
	public static Block BlockTileEntityChuckLoaderEther = new BlockTileEntityChuckLoaderEther().func_149647_a(ManaMetalMod.tab_Lapuda);

	/**
	 * ItemKeyRoll is also the center of the ore recipe for ItemKeyRoll2, surrounded by four
	 * ingotGalaxy and four ItemSeasonGem meta 3.
	 */
	public static Item ItemKeyRoll = new ItemBaseLore("ItemKeyRoll").func_77625_d(16);

	public static Item ItemKeyRoll2 = new ItemBaseLore("ItemKeyRoll2").func_77625_d(16);

	/**
	 * Twelve subtypes, each forced to glint by hasEffect. In the casting recipes in init(), meta 0
	 * to 11 select the weapon type: 0 sword, 1 bow, 2 wand, 3 dagger, 4 hammer, 5 book, 6 sickle,
	 * 7 fan, 8 blowing arrows, 9 javelin, 10 shortcane, 11 katana.
	 */
	public static Item ItemHeroDrop = new ItemBaseSub(12, "ItemHeroDrop") {
		public boolean hasEffect(ItemStack stack, int pass) {
			return true;
		}
	}.setLoreSame(true).func_77625_d(1);

	public static Item ItemDarkOfTheTures = new ItemDarkOfTheTure();

	public static Item ItemBagBossSky4s = new ItemBagBossSky4();

	public static Block BlockBlueSkySteles = new BlockBlueSkyStele();

	/**
	 * BlockLapudaRune is made only by the sky recipe, ten per craft, from two ItemLapudaDust, ten
	 * ItemCraft10.SkyStone and ten Items.field_151114_aO. init() then spends it on
	 * BlockLapudaRuneC and several LapudaBlocks subtypes.
	 */
	public static Block BlockLapudaRune = new BlockTopBottom(Material.field_151576_e, "BlockLapudaRune", "LapudaBlocks6", "LapudaBlocks6").func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Block BlockLapudaRuneC = new BlockTopBottom(Material.field_151576_e, "BlockLapudaRuneC", "LapudaBlocks6", "LapudaBlocks6").func_149647_a(ManaMetalMod.tab_Lapuda);

	/**
	 * init() makes one of these lights from eight ItemLapudaDust placed around a SageofTheStone.
	 */
	public static Block BlockLapudaLight = new BlockGlassM3(Material.field_151592_s, false, "BlockLapudaLight").func_149711_c(1.0F).func_149715_a(1.0F).func_149647_a(ManaMetalMod.tab_Lapuda);

	/**
	 * BlockLapudaRunes is a different block from BlockLapudaRune above. Its shapeless recipe turns
	 * three ItemLapudaDust and three Items.field_151114_aO into ten.
	 */
	public static Block BlockLapudaRunes = new BlockLapudaRune();

	public static Item ItemTeleports = new ItemTeleport(null);

	public static Block BlockTeleports = new BlockTeleport();

	/**
	 * ItemFlyStoneTrue comes only from the sky recipes. It is consumed by the ItemDarkDragon and
	 * ItemPhoenix sky recipes and sits at the center of the ItemTimeBoss grid.
	 */
	public static Item ItemFlyStoneTrue = new ItemBase("ItemFlyStoneTrue", true).func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Block BlockFlyMagics = new BlockFlyMagic();

	public static Block BlockGildeds = new BlockGilded();

	public static Block BlockEffectWaters = new BlockEffectWater();

	/** The weapon star, the heart of its multiblock (iron, chosen: it sounds as metal). */
	public static Block BlockWeaponStar = new BlockWeaponStar(Material.field_151573_f, "BlockWeaponStar");

	public static Item ItemLapudaOreTest = new ItemBaseLore("ItemLapudaOreTest") {
		// Only the client looks up and reports the ore; the server does nothing.
		public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
			if (world.field_72995_K) {
				MineOre data = null;
				// Only the player's x and z, each passed through MathHelper.func_76128_c, go to
				// findOres. The y coordinate is ignored, so the result depends only on the column
				// the player stands in.
				data = TileEntityOreMine.findOres(world, net.minecraft.util.MathHelper.func_76128_c(player.field_70165_t), net.minecraft.util.MathHelper.func_76128_c(player.field_70161_v));
				if (data != null) {
					// The ore's toString() is appended to "MineOre." to form a translation key, so
					// each value findOres can return needs a matching key.
					MMM.addMessage(player, "MMM.info.ItemLapudaOreTest", MMM.getTranslateText("MineOre." + data.toString()));
				} else {
					MMM.addMessage(player, "MMM.info.ItemLapudaOreTest.noore");
				}
			}
			// The same stack is returned untouched, so using the tester never consumes it.
			return item;
		};
	}.func_77625_d(1);

	/**
	 * ItemDarkDragon comes from a sky recipe of ItemFlyStoneTrue, Aethercrystal and
	 * ItemCraft10.DarkScrap. Together with ItemPhoenix and ItemBossStartDragonKey it makes
	 * ItemBossBloodDragon.
	 */
	public static Item ItemDarkDragon = new ItemBaseLore("ItemDarkDragon").func_77625_d(64).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemDarkDragonSKIN = new ItemBaseLore("ItemDarkDragonSKIN").func_77625_d(64).func_77637_a(ManaMetalMod.tab_Lapuda);

	/**
	 * ingotSkyPower is registered in the ore dictionary as ingotAmpulos and listed with 150 in
	 * AetherEnergyItemList. It is also the repair item of TrueLaputaTool and fills the grid for
	 * MetalBlock1 meta 1.
	 */
	public static Item ingotSkyPower = new ItemBase("ingotSkyPower").func_77625_d(64).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemBagBossSky5 = new ItemBagBossSky5();

	public static Item ItemSkyFoods = new ItemSkyFood();

	public static Item ItemPhoenix = new ItemBaseLore("ItemPhoenix").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	/**
	 * ItemPhoenixItems is the material stack of PhoenixArmor. It also feeds ItemBossStartDragonKey
	 * (three per craft), ItemLVgrails (three per craft) and ItemDarkPower (one).
	 */
	public static Item ItemPhoenixItems = new ItemBase("ItemPhoenixItems", true);

	public static Item ItemLVgrails = new ItemLVgrail();

	public static Item ItemBagBossSky6 = new ItemBagBossSky6();

	/**
	 * ItemBossStartDragonKey is crafted shapeless from three ItemPhoenixItems and three
	 * ingotSkyPower. It is then consumed, together with ItemPhoenix and ItemDarkDragon, to make
	 * ItemBossBloodDragon.
	 */
	public static Item ItemBossStartDragonKey = new ItemBaseLore("ItemBossStartDragonKey").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemBossStartDragons = new ItemBase("ItemBossStartDragons", true);

	public static Item ItemBagBossSky7 = new ItemBagBossSky7();

	/**
	 * These armor arrays are assigned in init() by ToolCore.addArmor; code that reads them before
	 * init() runs gets null.
	 */
	public static Item[] PhoenixArmor;

	public static Item[] BossStartDragonArmor;

	/**
	 * The three machines are built and registered inside init(), so these fields are also null
	 * until it runs.
	 */
	public static Block LapudaMetalSeparator;

	public static Block LapudaFurnace;

	public static Block LapudaOreCrusher;

	public static Item ItemKeyOfTheRebirth = new ItemKeyOfTheRebirth();

	public static Item ItemDarkPower = new ItemDarkPower();

	/**
	 * Sixteen subtypes, and isBeaconBase answers true for every position and every beacon, so any
	 * subtype counts as a beacon base. init() gives meta 0 to 5 a nine-ingot recipe and a
	 * shapeless recipe that turns one block back into nine ingots.
	 */
	public static Block MetalBlock1 = new BlockBaseSub(Material.field_151576_e, 16, "MetalBlock1") {
		public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z, int beaconX, int beaconY, int beaconZ) {
			return true;
		}
	}.func_149672_a(Block.field_149777_j);

	/**
	 * ingotMeteorite comes from smelting oreMeteorite. It fills the grid for MetalBlock1 meta 4
	 * and is the ingot of MeteoriteArmor.
	 */
	public static Item ingotMeteorite = new ItemBase("ingotMeteorite");

	/**
	 * Set by addArmorsLVs in init(); null before then.
	 */
	public static LevelArmor MeteoriteArmor;

	public static Block oreMeteorite = new BlockBase(Material.field_151576_e, "oreMeteorite");

	/**
	 * ItemBossBloodDragon is crafted shapeless from ItemBossStartDragonKey, ItemPhoenix and
	 * ItemDarkDragon.
	 */
	public static Item ItemBossBloodDragon = new ItemBaseLore("ItemBossBloodDragon").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemBossBloodDragonsItems = new ItemBase("ItemBossBloodDragonsItems", true);

	/**
	 * ItemBossBloodDragonsSkin is the material stack of BloodDragonArmor. It and
	 * ItemBossBloodDragonsItems are both needed in the ItemTimeBoss grid.
	 */
	public static Item ItemBossBloodDragonsSkin = new ItemBase("ItemBossBloodDragonsSkin", true);

	public static Item[] BloodDragonArmor;

	public static Item ItemBagBossSky8 = new ItemBagBossSky8();

	/**
	 * Both ores are assigned in init() by OreCore.addMetalOre; null before then.
	 */
	public static Ores MoltenGold;

	public static Ores StarSilver;

	public static Item ingotGalaxy = new ItemBase("ingotGalaxy");

	public static Item ingotAdamman = new ItemBase("ingotAdamman");

	public static Item ingotMonahide = new ItemBase("ingotMonahide").func_77637_a(ManaMetalMod.tab_Atlantis);

	public static Item ingotBlackhole = new ItemBase("ingotBlackhole");

	/**
	 * In the TrueLaputa casting recipes, sixteen of these take the place of the sixteen
	 * SageofTheStone that the legendary recipes use.
	 */
	public static Item ItemTimeBossdrop = new ItemBase("ItemTimeBossdrop");

	public static Item ItemTimeBoss = new ItemBaseLore("ItemTimeBoss").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemBagBossSky9 = new ItemBagBossSky9();

	public static Item ItemMirrorBossDrop = new ItemBase("ItemMirrorBossDrop");

	public static Item ItemMirrorBoss = new ItemBaseLore("ItemMirrorBoss").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemBagBossSky10 = new ItemBagBossSky10();

	/**
	 * Material for the second weapon tier. It differs from LaputaTool only in its fifth number and
	 * in its repair item, ingotSkyPower. Every TrueLaputa_ weapon built from it requires level 80
	 * instead of 50.
	 */
	public static Item.ToolMaterial TrueLaputaTool = ToolCore.addToolMaterial("LaputaTool", 30, 90000, 45, 365, 50, MMM.item(ingotSkyPower));

	public static Item TrueLaputa_Bow = new ItemToolBowLaputa(TrueLaputaTool, "TrueLaputa_Bow", TrueLaputaTool.func_78000_c() * WeaponCore.attack_bow).setNeedLV(80).func_77655_b("TrueLaputa_Bow");

	public static Item TrueLaputa_sword = new ItemToolSwordLaputa("TrueLaputa_sword", TrueLaputaTool.func_78000_c() * WeaponCore.attack_sword, TrueLaputaTool).setNeedLV(80).func_77655_b("TrueLaputa_sword");

	public static Item TrueLaputa_BlowingArrows = new ItemToolBlowingArrowsLaputa(TrueLaputaTool, TrueLaputaTool.func_78000_c() * WeaponCore.attack_blowingarrow, "TrueLaputa_BlowingArrows").setNeedLV(80).func_77655_b("TrueLaputa_BlowingArrows");

	public static Item TrueLaputa_book = new ItemToolMagicBookLaputa("TrueLaputa_book", TrueLaputaTool.func_78000_c() * WeaponCore.attack_book, TrueLaputaTool).setNeedLV(80).func_77655_b("TrueLaputa_book");

	public static Item TrueLaputa_dagger = new ItemToolDaggerLaputa("TrueLaputa_dagger", TrueLaputaTool.func_78000_c() * WeaponCore.attack_dagger, TrueLaputaTool).setNeedLV(80).func_77655_b("TrueLaputa_dagger");

	public static Item TrueLaputa_hammer = new ItemToolHammerLaputa("TrueLaputa_hammer", TrueLaputaTool.func_78000_c() * WeaponCore.attack_hammer, TrueLaputaTool).setNeedLV(80).func_77655_b("TrueLaputa_hammer");

	public static Item TrueLaputa_MagicWand = new ItemToolMagicWandLaputa("TrueLaputa_MagicWand", (int) (TrueLaputaTool.func_78000_c() * WeaponCore.attack_wand), TrueLaputaTool).setNeedLV(80).func_77655_b("TrueLaputa_MagicWand");

	public static Item TrueLaputa_fan = new ItemToolMagicFanLaputa(TrueLaputaTool, (int) (TrueLaputaTool.func_78000_c() * WeaponCore.attack_fan), "TrueLaputa_fan").setNeedLV(80).func_77655_b("TrueLaputa_fan");

	public static Item TrueLaputa_sickle = new ItemToolSickleLapuda(TrueLaputaTool, (int) (TrueLaputaTool.func_78000_c() * WeaponCore.attack_sickle), "TrueLaputa_sickle").setNeedLV(80).func_77655_b("TrueLaputa_sickle");

	public static Item TrueLaputa_Javelin = new ItemToolJavelinLapuda(TrueLaputaTool, "TrueLaputa_Javelin", (int) (TrueLaputaTool.func_78000_c() * WeaponCore.attack_javelin)).setNeedLV(80).func_77655_b("TrueLaputa_Javelin");

	public static Item TrueLaputa_Shortcane = new ItemToolShortcaneLapuda(TrueLaputaTool, "TrueLaputa_Shortcane", (int) (TrueLaputaTool.func_78000_c() * WeaponCore.attack_shortcane)).setNeedLV(80).func_77655_b("TrueLaputa_Shortcane");

	public static Item TrueLaputa_Katana = new ItemToolKatanaLapuda("TrueLaputa_Katana", (int) (TrueLaputaTool.func_78000_c() * WeaponCore.attack_katana), TrueLaputaTool).setNeedLV(80).func_77655_b("TrueLaputa_Katana");

	public static Item ItemBosspotions = new ItemBosspotion();

	public static Item ItemBagBossSky11 = new ItemBagBossSky11();

	public static Item ItemDDragonBoss = new ItemBaseLore("ItemDDragonBoss").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	public static Item ItemDDragonHeart = new ItemBaseLore("ItemDDragonHeart").func_77625_d(1).func_77637_a(ManaMetalMod.tab_Lapuda);

	/**
	 * These stairs use LapudaBlocks meta 14.
	 */
	public static Block herosstairs = new BlockStairsBase(LapudaBlocks, 14, "herosstairs");

	/**
	 * init() makes this item shapeless from all six ItemSkyDragonSummons subtypes plus three
	 * LifeStone. The last constructor argument is the vanilla sound name random.drink.
	 */
	public static Item ItemSourceOfChaos = new ItemAttributesItemBase("ItemSourceOfChaos", AttributesItemType.SourceOfChaos, "random.drink");

	public static Item ItemBagBossSky12 = new ItemBagBossSky12();

	public static Item ItemTimeBossTrue = new ItemBase("ItemTimeBossTrue");

	public static Item ItemBagBossSky13 = new ItemBagBossSky13();

	public static Item ItemBossAstrid = new ItemBase("ItemBossAstrid");

	public static Item ItemBagBossSky14 = new ItemBagBossSky14();

	public static Item ItemEarthSoul = new ItemBaseSub(5, "ItemEarthSoul").setLoreSame(true);

	/**
	 * Performs every registration and recipe step in one pass. Steps that read static fields of
	 * other cores (ItemCraft10, WeaponCore, LegendaryWeaponCore, InstanceDungeonCore,
	 * FurnitureCore, PalaceCore, MagicItemCore, FishingCore, SkyAdventureCore,
	 * WorldThuliumRemains) get null from any field those cores have not yet set. addGoldOre only
	 * sees ore dictionary entries registered before this call.
	 */
	public static final void init() {
		// Each item or block is registered under a fixed string. Except for ingotMonahide, which
		// is registered as ingotCreation, that string matches the field name.
		GameRegistry.registerItem(ItemBossAstrid, "ItemBossAstrid");
		GameRegistry.registerItem(ItemTimeBossTrue, "ItemTimeBossTrue");
		GameRegistry.registerItem(ItemBagBossSky13, "ItemBagBossSky13");
		GameRegistry.registerItem(ItemBagBossSky14, "ItemBagBossSky14");
		GameRegistry.registerItem(ItemEarthSoul, "ItemEarthSoul");

		GameRegistry.registerItem(ItemBagBossSky12, "ItemBagBossSky12");
		GameRegistry.registerBlock(herosstairs, "herosstairs");
		GameRegistry.registerItem(ItemDDragonBoss, "ItemDDragonBoss");
		GameRegistry.registerItem(ItemDDragonHeart, "ItemDDragonHeart");
		GameRegistry.registerItem(ingotBlackhole, "ingotBlackhole");
		GameRegistry.registerItem(ItemBagBossSky11, "ItemBagBossSky11");
		GameRegistry.registerItem(ItemBosspotions, "ItemBosspotions");
		GameRegistry.registerItem(ItemMirrorBossDrop, "ItemMirrorBossDrop");
		GameRegistry.registerItem(ItemMirrorBoss, "ItemMirrorBoss");
		GameRegistry.registerItem(ItemBagBossSky10, "ItemBagBossSky10");

		GameRegistry.registerItem(ItemTimeBossdrop, "ItemTimeBossdrop");
		GameRegistry.registerItem(ItemDarkDragonSKIN, "ItemDarkDragonSKIN");
		GameRegistry.registerItem(ItemBagBossSky8, "ItemBagBossSky8");
		GameRegistry.registerItem(ItemTimeBoss, "ItemTimeBoss");
		GameRegistry.registerItem(ItemBagBossSky9, "ItemBagBossSky9");

		GameRegistry.registerItem(ItemBossBloodDragonsItems, "ItemBossBloodDragonsItems");
		GameRegistry.registerItem(ItemBossBloodDragonsSkin, "ItemBossBloodDragonsSkin");
		GameRegistry.registerItem(ItemBossBloodDragon, "ItemBossBloodDragon");
		GameRegistry.registerItem(ItemKeyOfTheRebirth, "ItemKeyOfTheRebirth");
		GameRegistry.registerItem(ItemDarkPower, "ItemDarkPower");

		// The machines are created here instead of as fields. func_149672_a gives each one
		// Block.field_149769_e, and the number after the name (10, 2, 10) goes to each machine
		// class's own constructor.
		LapudaMetalSeparator = new BlockTileEntityMetalSeparator(Material.field_151573_f, "LapudaMetalSeparator", 10).func_149672_a(Block.field_149769_e);
		GameRegistry.registerBlock(LapudaMetalSeparator, "LapudaMetalSeparator");

		LapudaFurnace = new BlockTileEntityMetalFurnace(Material.field_151573_f, "LapudaFurnace", 2).func_149672_a(Block.field_149769_e);
		GameRegistry.registerBlock(LapudaFurnace, "LapudaFurnace");

		LapudaOreCrusher = new BlockTileEntityCrusher(Material.field_151573_f, "LapudaOreCrusher", 10).func_149672_a(Block.field_149769_e);
		GameRegistry.registerBlock(LapudaOreCrusher, "LapudaOreCrusher");

		// Each machine recipe places an existing ItemCraft10 machine in the center and surrounds
		// it with eight Aethercrystal, so crafting consumes the older machine.
		Craft.addShapedRecipe(LapudaMetalSeparator, "XXX", "XOX", "XXX", 'O', ItemCraft10.BlockTileEntityBase150, 'X', Aethercrystal);

		Craft.addShapedRecipe(LapudaFurnace, "XXX", "XOX", "XXX", 'O', ItemCraft10.MetalFurnace7, 'X', Aethercrystal);

		Craft.addShapedRecipe(LapudaOreCrusher, "XXX", "XOX", "XXX", 'O', ItemCraft10.MetalCrusher7, 'X', Aethercrystal);

		GameRegistry.registerItem(ItemBossStartDragonKey, "ItemBossStartDragonKey");
		GameRegistry.registerItem(ItemBossStartDragons, "ItemBossStartDragons");
		GameRegistry.registerItem(ItemBagBossSky7, "ItemBagBossSky7");

		// The three boss armor sets go through ToolCore.addArmor with a boss item stack as their
		// material. The sets differ only in a few of the numbers passed before and after that
		// stack.
		PhoenixArmor = ToolCore.addArmor("PhoenixArmor", 100, 300, 10, 60, 50,
				new ItemStack(ItemPhoenixItems, 1, 0), 2500000, 0, false, true);

		BossStartDragonArmor = ToolCore.addArmor("BossStartDragonArmor", 100, 10, 10, 60, 40,
				new ItemStack(ItemBossStartDragons, 1, 0), 2500000, 0, false, true);

		Craft.addShapelessRecipe(ItemBossStartDragonKey, ItemPhoenixItems, ItemPhoenixItems, ItemPhoenixItems, ingotSkyPower, ingotSkyPower,
				ingotSkyPower);

		GameRegistry.registerItem(ItemPhoenix, "ItemPhoenix");
		GameRegistry.registerItem(ItemPhoenixItems, "ItemPhoenixItems");
		GameRegistry.registerItem(ItemLVgrails, "ItemLVgrails");
		GameRegistry.registerItem(ItemBagBossSky6, "ItemBagBossSky6");
		GameRegistry.registerItem(ItemDarkDragon, "ItemDarkDragon");
		GameRegistry.registerItem(ingotSkyPower, "ingotSkyPower");
		GameRegistry.registerItem(ItemBagBossSky5, "ItemBagBossSky5");
		GameRegistry.registerItem(ItemSkyFoods, "ItemSkyFoods");
		GameRegistry.registerItem(ItemLapudaOreTest, "ItemLapudaOreTest");
		GameRegistry.registerBlock(BlockEffectWaters, "BlockEffectWaters");
		// Each block that has a tile entity is followed by registerTileEntity for its class under
		// a fixed id. This covers EffectWater, WeaponStar, Gilded, FlyMagic, TeleportBlock,
		// BlueSkyStele, ChuckLoaderEther and, further down, AetherEnergyGenerator.
		GameRegistry.registerTileEntity(TileEntityEffectWater.class, "TileEntityEffectWater");
		GameRegistry.registerBlock(BlockWeaponStar, "BlockWeaponStar");
		GameRegistry.registerTileEntity(TileEntityWeaponStar.class, "TileEntityWeaponStar");
		GameRegistry.registerBlock(BlockGildeds, "BlockGildeds");
		GameRegistry.registerTileEntity(TileEntityGilded.class, "TileEntityGilded");
		GameRegistry.registerBlock(BlockFlyMagics, "BlockFlyMagics");
		GameRegistry.registerTileEntity(TileEntityFlyMagic.class, "TileEntityFlyMagic");
		GameRegistry.registerItem(ItemFlyStoneTrue, "ItemFlyStoneTrue");
		GameRegistry.registerItem(ItemLapudaDust, "ItemLapudaDust");
		GameRegistry.registerBlock(BlockTeleports, "BlockTeleports");
		GameRegistry.registerTileEntity(TileEntityTeleportBlock.class, "TileEntityTeleportBlock");
		GameRegistry.registerItem(ItemTeleports, "ItemTeleports");
		GameRegistry.registerBlock(BlockLapudaLight, "BlockLapudaLight");
		GameRegistry.registerBlock(BlockLapudaRune, "BlockLapudaRune");
		GameRegistry.registerBlock(BlockLapudaRuneC, "BlockLapudaRuneC");
		GameRegistry.registerBlock(BlockLapudaRunes, "BlockLapudaRunes");
		GameRegistry.registerBlock(BlockBlueSkySteles, "BlockBlueSkySteles");
		GameRegistry.registerTileEntity(TileEntityBlueSkyStele.class, "TileEntityBlueSkyStele");
		GameRegistry.registerBlock(BlockTileEntityChuckLoaderEther, "BlockTileEntityChuckLoaderEther");
		GameRegistry.registerTileEntity(TileEntityChuckLoaderEther.class, "TileEntityChuckLoaderEther");
		GameRegistry.registerBlock(BlockAntiMagics, "BlockAntiMagics");
		GameRegistry.registerBlock(LapudaGlass, "LapudaGlass");
		GameRegistry.registerBlock(LapudaGlassPane, "LapudaGlassPane");
		GameRegistry.registerBlock(SkyStoneS, "SkyStoneS");
		GameRegistry.registerBlock(WhiteBirckS, "WhiteBirckS");
		GameRegistry.registerBlock(BlueStoneS, "BlueStoneS");
		GameRegistry.registerBlock(BlueStoneWall, "BlueStoneWall");
		GameRegistry.registerBlock(BlueStoneSlab, "BlueStoneSlab");
		GameRegistry.registerItem(ItemSkyDragonSummons, "ItemSkyDragonSummons");
		GameRegistry.registerItem(ItemFoodSkyDragons, "ItemFoodSkyDragons");
		GameRegistry.registerItem(RuneNugget, "RuneNugget");
		GameRegistry.registerItem(RuneIngot, "RuneIngot");
		GameRegistry.registerItem(RuneSword, "RuneSword");
		GameRegistry.registerItem(ItemBagBossSky2s, "ItemBagBossSky2s");
		GameRegistry.registerItem(ItemBagBossSky3s, "ItemBagBossSky3s");
		// Nine RuneNugget filling the grid make one RuneIngot, and three RuneIngot in a column
		// make one RuneSword.
		Craft.addShapedRecipe(new ItemStack(RuneIngot, 1), "XXX", "XXX", "XXX", 'X', RuneNugget);
		Craft.addShapedRecipe(new ItemStack(RuneSword, 1), "X", "X", "X", 'X', RuneIngot);
		GameRegistry.registerItem(Laputa_Bow, "Laputa_Bow");
		GameRegistry.registerItem(Laputa_BlowingArrows, "Laputa_BlowingArrows");
		GameRegistry.registerItem(Laputa_sword, "Laputa_sword");
		GameRegistry.registerItem(Laputa_dagger, "Laputa_dagger");
		GameRegistry.registerItem(Laputa_hammer, "Laputa_hammer");
		GameRegistry.registerItem(Laputa_book, "Laputa_book");
		GameRegistry.registerItem(Laputa_MagicWand, "Laputa_MagicWand");
		GameRegistry.registerItem(Laputa_fan, "Laputa_fan");
		GameRegistry.registerItem(Laputa_sickle, "Laputa_sickle");

		GameRegistry.registerItem(Laputa_Javelin, "Laputa_Javelin");
		GameRegistry.registerItem(Laputa_Shortcane, "Laputa_Shortcane");
		GameRegistry.registerItem(Laputa_Katana, "Laputa_Katana");

		GameRegistry.registerItem(ItemKeyRoll, "ItemKeyRoll");
		GameRegistry.registerItem(ItemHeroDrop, "ItemHeroDrop");
		GameRegistry.registerItem(ItemDarkOfTheTures, "ItemDarkOfTheTures");

		GameRegistry.registerItem(ItemLapudaArtifacts, "ItemLapudaArtifacts");

		// LapudaBlocks goes through MMM.registerSubBlock with 16, the same subtype count given to
		// its constructor.
		MMM.registerSubBlock(LapudaBlocks, 16, "LapudaBlocks", false);

		GameRegistry.registerBlock(BlockTileEntityAetherEnergyGenerators, "BlockTileEntityAetherEnergyGenerators");
		GameRegistry.registerTileEntity(TileEntityAetherEnergyGenerator.class, "TileEntityAetherEnergyGenerator");
		GameRegistry.registerItem(Aethercrystal, "Aethercrystal");
		GameRegistry.registerItem(ItemKeyRoll2, "ItemKeyRoll2");

		// AetherEnergyItemList pairs each of five items with a number: Aethercrystal 120,
		// ItemLapudaDust 30, SageofTheStone 10, ingotLapuda 10 and ingotSkyPower 150.
		ManaMetalAPI.AetherEnergyItemList.put(Aethercrystal, 120);
		ManaMetalAPI.AetherEnergyItemList.put(ItemLapudaDust, 30);
		ManaMetalAPI.AetherEnergyItemList.put(ManaMetalMod.SageofTheStone, 10);
		ManaMetalAPI.AetherEnergyItemList.put(ingotLapuda, 10);
		ManaMetalAPI.AetherEnergyItemList.put(ingotSkyPower, 150);

		// M3Config.EasySkyMagic is read once, here, and selects one of two sky recipe sets with
		// the same outputs in the same order. The easy set asks for far fewer inputs and, for most
		// entries, a number one tenth as large. For example, Aethercrystal takes one dust and 12
		// in the easy set, against four dust and 120 in the normal set. The BlockLapudaRune recipe
		// is identical in both sets, and changing the flag after init() does not alter recipes
		// already added.
		if (M3Config.EasySkyMagic) {
			// Each addSkyItemRecipe call takes the output stack, then a number, then the inputs,
			// given as ItemStacks or, as with ingotLapuda here, as a bare item.
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemCraft4.MMMbook, 1, 2), 10, new ItemStack(ItemCraft4.MMMbook, 1, 1), ingotLapuda);
			// The easy dust recipe gives one dust from five single inputs. The normal one gives
			// eight dust but asks for eight dustMana.
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemLapudaDust, 1), 6, new ItemStack(ManaMetalMod.SageofTheStone, 1),
					new ItemStack(ManaMetalMod.Antimatter, 1), new ItemStack(ManaMetalMod.Neutron, 1), new ItemStack(ManaMetalMod.UnlimitedRing, 1),
					new ItemStack(ManaMetalMod.dustMana, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(Aethercrystal, 1), 12, new ItemStack(ItemLapudaDust, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ingotLapuda, 1), 6, new ItemStack(ItemCraft10.ingotTrueAncientThulium, 1),
					new ItemStack(ItemLapudaDust, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemFlyStoneTrue, 1), 30, new ItemStack(Aethercrystal, 1), new ItemStack(ItemLapudaDust, 4),
					new ItemStack(ItemCraft10.FlyGem.gem, 1), new ItemStack(ItemCraft10.RainbowDiamond.gem, 1),
					new ItemStack(ItemCraft10.LightScrap.gem, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockTileEntityAetherEnergyGenerators, 1), 30, new ItemStack(Aethercrystal, 1),
					new ItemStack(ItemCraft10.Yadras.ingot, 1), new ItemStack(ItemCraft10.Acanoy.ingot, 1), new ItemStack(ItemCraft10.RainbowDiamond.gem, 1),
					new ItemStack(ItemSkyKey, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ManaMetalMod.BLOCKSwordGem, 1), 50, new ItemStack(Aethercrystal, 1),
					new ItemStack(ItemCraft10.LightScrap.gem, 1), new ItemStack(ManaMetalMod.goldNetherStar, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockFlyMagics, 1), 50, new ItemStack(Aethercrystal, 1), new ItemStack(ItemCraft10.FlyGem.gem, 1),
					new ItemStack(ManaMetalMod.gemMagical, 1), new ItemStack(ManaMetalMod.PowerCrystal, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockTeleports, 1), 50, new ItemStack(Aethercrystal, 1),
					new ItemStack(ItemCraft10.RainbowDiamond.gem, 1), new ItemStack(ManaMetalMod.superEnderPearl, 1),
					new ItemStack(ManaMetalMod.TrueTimeHourglass, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockGildeds, 1), 50, new ItemStack(Aethercrystal, 1), new ItemStack(Blocks.field_150340_R, 1),
					new ItemStack(ManaMetalMod.goldNetherStar, 1), new ItemStack(ManaMetalMod.TrueTimeHourglass, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockEffectWaters, 1), 50, new ItemStack(Aethercrystal, 1), new ItemStack(Blocks.field_150475_bE, 1),
					new ItemStack(ManaMetalMod.EarthEssence, 1), new ItemStack(ManaMetalMod.TrueTimeHourglass, 1));
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ManaMetalMod.BLOCKOreMine, 1), 50, new ItemStack(Aethercrystal, 1),
					new ItemStack(Blocks.field_150462_ai, 1), new ItemStack(ManaMetalMod.EarthEssence, 1), new ItemStack(ManaMetalMod.OutsiderJade, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemLapudaOreTest, 1), 10, new ItemStack(Aethercrystal, 1),
					new ItemStack(Blocks.field_150484_ah, 1), new ItemStack(ManaMetalMod.Antimatter, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(SkyAdventureCore.block, 1), 20, new ItemStack(Aethercrystal, 1),
					new ItemStack(ManaMetalMod.brassGear, 1), new ItemStack(ManaMetalMod.SageofTheStone, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemDarkDragon, 1), 20, new ItemStack(ItemFlyStoneTrue, 1), new ItemStack(Aethercrystal, 1),
					new ItemStack(ItemCraft10.DarkScrap, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemPhoenix, 1), 20, new ItemStack(ItemFlyStoneTrue, 1), new ItemStack(Aethercrystal, 1),
					new ItemStack(ingotSkyPower, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockTileEntityChuckLoaderEther, 1), 1, new ItemStack(Aethercrystal, 1),
					new ItemStack(ItemCraft10.RainbowDiamond.gem, 1), new ItemStack(ManaMetalMod.SageofTheStone, 1),
					new ItemStack(ManaMetalMod.TrueTimeHourglass, 1), new ItemStack(ItemKeyRoll, 1));

			// Furniture light subtypes 24 to 27 and 29 to 33 come two per craft from two
			// ItemLapudaDust, one ingotLapuda and one distinguishing item. Subtype 28 gets no
			// recipe in either set.
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 24), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.LightScrap.gem, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 25), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.SkyStone, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 26), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.RainbowDiamond.gem, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 27), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.blueGlowstone, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 29), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.DarkScrap, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 30), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.LightScrap.gem, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 31), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.Acanoy.ingot, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 32), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.Yadras.ingot, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 33), 10, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.FlyGem.gem, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockLapudaRune, 10), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ItemCraft10.SkyStone, 10), new ItemStack(Items.field_151114_aO, 10));
		} else {
			// Normal set: the same outputs as above with larger input counts.
			// SkyAdventureCore.block (1000 against 20) and BlockTileEntityChuckLoaderEther (5000
			// against 1) are furthest from the tenfold ratio.
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemCraft4.MMMbook, 1, 2), 100, new ItemStack(ItemCraft4.MMMbook, 1, 1), ingotLapuda);
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemLapudaDust, 8), 60, new ItemStack(ManaMetalMod.SageofTheStone, 1),
					new ItemStack(ManaMetalMod.Antimatter, 1), new ItemStack(ManaMetalMod.Neutron, 1), new ItemStack(ManaMetalMod.UnlimitedRing, 1),
					new ItemStack(ManaMetalMod.dustMana, 8));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(Aethercrystal, 1), 120, new ItemStack(ItemLapudaDust, 4));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ingotLapuda, 2), 60, new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2),
					new ItemStack(ItemLapudaDust, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemFlyStoneTrue, 1), 300, new ItemStack(Aethercrystal, 1), new ItemStack(ItemLapudaDust, 4),
					new ItemStack(ItemCraft10.FlyGem.gem, 32), new ItemStack(ItemCraft10.RainbowDiamond.gem, 20),
					new ItemStack(ItemCraft10.LightScrap.gem, 20));

			// Here the generator needs two Aethercrystal and 32 of each metal and gem, against one
			// of each in the easy set. ItemSkyKey stays at one in both sets.
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockTileEntityAetherEnergyGenerators, 1), 300, new ItemStack(Aethercrystal, 2),
					new ItemStack(ItemCraft10.Yadras.ingot, 32), new ItemStack(ItemCraft10.Acanoy.ingot, 32), new ItemStack(ItemCraft10.RainbowDiamond.gem, 32),
					new ItemStack(ItemSkyKey, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ManaMetalMod.BLOCKSwordGem, 1), 500, new ItemStack(Aethercrystal, 2),
					new ItemStack(ItemCraft10.LightScrap.gem, 20), new ItemStack(ManaMetalMod.goldNetherStar, 4));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockFlyMagics, 1), 500, new ItemStack(Aethercrystal, 2), new ItemStack(ItemCraft10.FlyGem.gem, 20),
					new ItemStack(ManaMetalMod.gemMagical, 4), new ItemStack(ManaMetalMod.PowerCrystal, 10));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockTeleports, 1), 500, new ItemStack(Aethercrystal, 2),
					new ItemStack(ItemCraft10.RainbowDiamond.gem, 20), new ItemStack(ManaMetalMod.superEnderPearl, 4),
					new ItemStack(ManaMetalMod.TrueTimeHourglass, 25));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockGildeds, 1), 500, new ItemStack(Aethercrystal, 2), new ItemStack(Blocks.field_150340_R, 20),
					new ItemStack(ManaMetalMod.goldNetherStar, 4), new ItemStack(ManaMetalMod.TrueTimeHourglass, 5));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockEffectWaters, 1), 500, new ItemStack(Aethercrystal, 2), new ItemStack(Blocks.field_150475_bE, 10),
					new ItemStack(ManaMetalMod.EarthEssence, 12), new ItemStack(ManaMetalMod.TrueTimeHourglass, 5));
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ManaMetalMod.BLOCKOreMine, 1), 500, new ItemStack(Aethercrystal, 2),
					new ItemStack(Blocks.field_150462_ai, 10), new ItemStack(ManaMetalMod.EarthEssence, 12), new ItemStack(ManaMetalMod.OutsiderJade, 5));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemLapudaOreTest, 1), 100, new ItemStack(Aethercrystal, 1),
					new ItemStack(Blocks.field_150484_ah, 5), new ItemStack(ManaMetalMod.Antimatter, 4));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(SkyAdventureCore.block, 1), 1000, new ItemStack(Aethercrystal, 10),
					new ItemStack(ManaMetalMod.brassGear, 32), new ItemStack(ManaMetalMod.SageofTheStone, 10));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemDarkDragon, 1), 200, new ItemStack(ItemFlyStoneTrue, 1), new ItemStack(Aethercrystal, 1),
					new ItemStack(ItemCraft10.DarkScrap, 4));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(ItemPhoenix, 1), 200, new ItemStack(ItemFlyStoneTrue, 1), new ItemStack(Aethercrystal, 1),
					new ItemStack(ingotSkyPower, 4));

			// The costliest entry: 20 Aethercrystal, 64 RainbowDiamond gems, 32 SageofTheStone, 64
			// TrueTimeHourglass and one ItemKeyRoll.
			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockTileEntityChuckLoaderEther, 1), 5000, new ItemStack(Aethercrystal, 20),
					new ItemStack(ItemCraft10.RainbowDiamond.gem, 64), new ItemStack(ManaMetalMod.SageofTheStone, 32),
					new ItemStack(ManaMetalMod.TrueTimeHourglass, 64), new ItemStack(ItemKeyRoll, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 24), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.LightScrap.gem, 12));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 25), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.SkyStone, 16));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 26), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.RainbowDiamond.gem, 12));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 27), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.blueGlowstone, 6));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 29), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.DarkScrap, 1));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 30), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.LightScrap.gem, 32));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 31), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.Acanoy.ingot, 6));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 32), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.Yadras.ingot, 6));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(FurnitureCore.BlockFurnitureBasesLight, 2, 33), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ingotLapuda, 1), new ItemStack(ItemCraft10.FlyGem.gem, 12));

			ManaMetalAPI.addSkyItemRecipe(new ItemStack(BlockLapudaRune, 10), 100, new ItemStack(ItemLapudaDust, 2),
					new ItemStack(ItemCraft10.SkyStone, 10), new ItemStack(Items.field_151114_aO, 10));
		}

		// These recipes are outside the EasySkyMagic switch. Three BlockLapudaRune stacked in a
		// column give three BlockLapudaRuneC. Eight runes around a center item give LapudaBlocks
		// meta 9 (SageofTheStone), 8 (Neutron), 7 (OutsiderJade) or 10 (gemMagical). Meta 11 uses
		// four runes in the corners and four goldNetherStar around a SageofTheStone.
		Craft.addShapedRecipe(new ItemStack(BlockLapudaRuneC, 3), "X", "X", "X", 'X', BlockLapudaRune);
		Craft.addShapedRecipe(new ItemStack(LapudaBlocks, 1, 9), "XXX", "XOX", "XXX", 'X', BlockLapudaRune, 'O', ManaMetalMod.SageofTheStone);
		Craft.addShapedRecipe(new ItemStack(LapudaBlocks, 1, 11), "XSX", "SOS", "XSX", 'X', BlockLapudaRune, 'O', ManaMetalMod.SageofTheStone, 'S',
				ManaMetalMod.goldNetherStar);

		Craft.addShapedRecipe(new ItemStack(BlockLapudaLight, 1), "XXX", "XOX", "XXX", 'X', ItemLapudaDust, 'O', ManaMetalMod.SageofTheStone);

		Craft.addShapedRecipe(new ItemStack(LapudaBlocks, 1, 8), "XXX", "XOX", "XXX", 'X', BlockLapudaRune, 'O', ManaMetalMod.Neutron);

		Craft.addShapedRecipe(new ItemStack(LapudaBlocks, 1, 7), "XXX", "XOX", "XXX", 'X', BlockLapudaRune, 'O', ManaMetalMod.OutsiderJade);

		Craft.addShapedRecipe(new ItemStack(LapudaBlocks, 1, 10), "XXX", "XOX", "XXX", 'X', BlockLapudaRune, 'O', ManaMetalMod.gemMagical);

		Craft.addShapelessRecipe(new ItemStack(BlockLapudaRunes, 10), ItemLapudaDust, ItemLapudaDust, ItemLapudaDust, Items.field_151114_aO, Items.field_151114_aO, Items.field_151114_aO);

		GameRegistry.registerItem(ItemTrophyHydra, "ItemTrophyHydra");
		GameRegistry.registerItem(ItemSkyKey, "ItemSkyKey");
		GameRegistry.registerBlock(blockDestroyerSpawnSky1, "blockDestroyerSpawnSky1");
		GameRegistry.registerBlock(blockDestroyerSpawnSky2, "blockDestroyerSpawnSky2");
		GameRegistry.registerBlock(blockDestroyerSpawnSky3, "blockDestroyerSpawnSky3");

		GameRegistry.registerItem(ItemBagBossSky1s, "ItemBagBossSky1s");

		GameRegistry.registerItem(ingotLapuda, "ingotLapuda");
		GameRegistry.registerItem(ItemBagBossSky4s, "ItemBagBossSky4s");
		// Casting recipes are Object arrays appended to CastingData.getRecipes: a number first,
		// then the output stack, then the input stacks. In this tier, a TrueAncientThulium weapon
		// of the same type, 10 ingotLapuda, 12 of an ItemCraft5 ingot and 16 of an ItemCraft10
		// ingot make the Laputa weapon. Bow, blowing arrows and javelin use RainbowOpal with
		// Acanoy. Sword, dagger, hammer and katana use LunaStone with Acanoy. Book, wand, fan,
		// sickle and shortcane use Goslarda with Yadras.
		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_Bow), new ItemStack(WeaponCore.TrueAncientThulium.Bow),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotRainbowOpal, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_BlowingArrows), new ItemStack(WeaponCore.TrueAncientThulium.BlowingArrows),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotRainbowOpal, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_sword), new ItemStack(WeaponCore.TrueAncientThulium.sword),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotLunaStone, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_dagger), new ItemStack(WeaponCore.TrueAncientThulium.dagger),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotLunaStone, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_hammer), new ItemStack(WeaponCore.TrueAncientThulium.hammer),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotLunaStone, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_book), new ItemStack(WeaponCore.TrueAncientThulium.book),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotGoslarda, 12), new ItemStack(ItemCraft10.Yadras.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_MagicWand), new ItemStack(WeaponCore.TrueAncientThulium.MagicWand),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotGoslarda, 12), new ItemStack(ItemCraft10.Yadras.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_fan), new ItemStack(WeaponCore.TrueAncientThulium.fan),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotGoslarda, 12), new ItemStack(ItemCraft10.Yadras.ingot, 16) });

		CastingData.getRecipes.add(new Object[] { 425000, new ItemStack(Laputa_sickle), new ItemStack(WeaponCore.TrueAncientThulium.sickle),
				new ItemStack(ingotLapuda, 10), new ItemStack(ItemCraft5.ingotGoslarda, 12), new ItemStack(ItemCraft10.Yadras.ingot, 16) });

		CastingData.getRecipes
				.add(new Object[] { 425000, new ItemStack(Laputa_Javelin), new ItemStack(WeaponCore.TrueAncientThulium.Javelin), new ItemStack(ingotLapuda, 10),
						new ItemStack(ItemCraft5.ingotRainbowOpal, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		CastingData.getRecipes
				.add(new Object[] { 425000, new ItemStack(Laputa_Shortcane), new ItemStack(WeaponCore.TrueAncientThulium.Shortcane), new ItemStack(ingotLapuda, 10),
						new ItemStack(ItemCraft5.ingotGoslarda, 12), new ItemStack(ItemCraft10.Yadras.ingot, 16) });

		CastingData.getRecipes
				.add(new Object[] { 425000, new ItemStack(Laputa_Katana), new ItemStack(WeaponCore.TrueAncientThulium.Katana), new ItemStack(ingotLapuda, 10),
						new ItemStack(ItemCraft5.ingotLunaStone, 12), new ItemStack(ItemCraft10.Acanoy.ingot, 16) });

		// Legendary tier: each recipe consumes the matching ItemHeroDrop subtype, one
		// ArtifactPiece, the Laputa weapon, the Dungeon_..3 weapon of the same type and 16
		// SageofTheStone, and gives the Dungeon_..4 weapon. The Laputa weapon therefore has to be
		// cast first.
		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Sword4), new ItemStack(ItemHeroDrop, 1, 0),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_sword), new ItemStack(LegendaryWeaponCore.Dungeon_Sword3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Bow4), new ItemStack(ItemHeroDrop, 1, 1),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Bow), new ItemStack(LegendaryWeaponCore.Dungeon_Bow3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_WandMagic4), new ItemStack(ItemHeroDrop, 1, 2),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_MagicWand), new ItemStack(LegendaryWeaponCore.Dungeon_WandMagic3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Dagger4), new ItemStack(ItemHeroDrop, 1, 3),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_dagger), new ItemStack(LegendaryWeaponCore.Dungeon_Dagger3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Hammer4), new ItemStack(ItemHeroDrop, 1, 4),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_hammer), new ItemStack(LegendaryWeaponCore.Dungeon_Hammer3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_MagicBook4), new ItemStack(ItemHeroDrop, 1, 5),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_book), new ItemStack(LegendaryWeaponCore.Dungeon_MagicBook3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Sickle4), new ItemStack(ItemHeroDrop, 1, 6),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_sickle), new ItemStack(LegendaryWeaponCore.Dungeon_Sickle3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Fan4), new ItemStack(ItemHeroDrop, 1, 7),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_fan), new ItemStack(LegendaryWeaponCore.Dungeon_Fan3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_BlowingArrows4), new ItemStack(ItemHeroDrop, 1, 8),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_BlowingArrows), new ItemStack(LegendaryWeaponCore.Dungeon_BlowingArrows3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Javelin4), new ItemStack(ItemHeroDrop, 1, 9),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Javelin), new ItemStack(LegendaryWeaponCore.Dungeon_Javelin3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Shocrtcane4), new ItemStack(ItemHeroDrop, 1, 10),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Shortcane), new ItemStack(LegendaryWeaponCore.Dungeon_Shocrtcane3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		CastingData.getRecipes.add(new Object[] { 1000000, new ItemStack(LegendaryWeaponCore.Dungeon_Katana4), new ItemStack(ItemHeroDrop, 1, 11),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Katana), new ItemStack(LegendaryWeaponCore.Dungeon_Katana3),
				new ItemStack(ManaMetalMod.SageofTheStone, 16) });

		GameRegistry.registerItem(TrueLaputa_Bow, "TrueLaputa_Bow");
		GameRegistry.registerItem(TrueLaputa_BlowingArrows, "TrueLaputa_BlowingArrows");
		GameRegistry.registerItem(TrueLaputa_sword, "TrueLaputa_sword");
		GameRegistry.registerItem(TrueLaputa_dagger, "TrueLaputa_dagger");
		GameRegistry.registerItem(TrueLaputa_hammer, "TrueLaputa_hammer");
		GameRegistry.registerItem(TrueLaputa_book, "TrueLaputa_book");
		GameRegistry.registerItem(TrueLaputa_MagicWand, "TrueLaputa_MagicWand");
		GameRegistry.registerItem(TrueLaputa_fan, "TrueLaputa_fan");
		GameRegistry.registerItem(TrueLaputa_sickle, "TrueLaputa_sickle");

		GameRegistry.registerItem(TrueLaputa_Javelin, "TrueLaputa_Javelin");
		GameRegistry.registerItem(TrueLaputa_Shortcane, "TrueLaputa_Shortcane");
		GameRegistry.registerItem(TrueLaputa_Katana, "TrueLaputa_Katana");

		// TrueLaputa tier: the inputs match the legendary recipe for the same weapon type, except
		// that 16 ItemTimeBossdrop replace the 16 SageofTheStone, and the leading number is
		// 3500000 instead of 1000000. Both recipes consume the same Laputa and Dungeon_..3 weapon,
		// so each such weapon can go down only one of the two paths.
		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_sword), new ItemStack(ItemHeroDrop, 1, 0),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_sword), new ItemStack(LegendaryWeaponCore.Dungeon_Sword3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_Bow), new ItemStack(ItemHeroDrop, 1, 1),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Bow), new ItemStack(LegendaryWeaponCore.Dungeon_Bow3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_MagicWand), new ItemStack(ItemHeroDrop, 1, 2),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_MagicWand), new ItemStack(LegendaryWeaponCore.Dungeon_WandMagic3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_dagger), new ItemStack(ItemHeroDrop, 1, 3),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_dagger), new ItemStack(LegendaryWeaponCore.Dungeon_Dagger3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_hammer), new ItemStack(ItemHeroDrop, 1, 4),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_hammer), new ItemStack(LegendaryWeaponCore.Dungeon_Hammer3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_book), new ItemStack(ItemHeroDrop, 1, 5),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_book), new ItemStack(LegendaryWeaponCore.Dungeon_MagicBook3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_sickle), new ItemStack(ItemHeroDrop, 1, 6),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_sickle), new ItemStack(LegendaryWeaponCore.Dungeon_Sickle3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_fan), new ItemStack(ItemHeroDrop, 1, 7),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_fan), new ItemStack(LegendaryWeaponCore.Dungeon_Fan3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_BlowingArrows), new ItemStack(ItemHeroDrop, 1, 8),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_BlowingArrows), new ItemStack(LegendaryWeaponCore.Dungeon_BlowingArrows3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_Javelin), new ItemStack(ItemHeroDrop, 1, 9),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Javelin), new ItemStack(LegendaryWeaponCore.Dungeon_Javelin3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_Shortcane), new ItemStack(ItemHeroDrop, 1, 10),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Shortcane), new ItemStack(LegendaryWeaponCore.Dungeon_Shocrtcane3),
				new ItemStack(ItemTimeBossdrop, 16) });

		CastingData.getRecipes.add(new Object[] { 3500000, new ItemStack(TrueLaputa_Katana), new ItemStack(ItemHeroDrop, 1, 11),
				new ItemStack(ItemCraft10.ArtifactPiece), new ItemStack(LapudaCore.Laputa_Katana), new ItemStack(LegendaryWeaponCore.Dungeon_Katana3),
				new ItemStack(ItemTimeBossdrop, 16) });

		// Gold values are counted in nuggets. An ingot counts 9, a block 81 (nine ingots), ore 18
		// (two ingots) and dust 9. Electrum and rose gold count one more per ingot (10) and nine
		// more per block (90, nine ingots of 10).
		int nugget = 1;
		int ingot = 9;
		int ore = 18;
		int dust = 9;
		int block = 81;
		// addGoldOre only sees entries present in the ore dictionary at this moment; a name with
		// no entries adds nothing.
		addGoldOre("ingotGold", ingot);
		addGoldOre("nuggetGold", nugget);
		addGoldOre("oreGold", ore);
		addGoldOre("dustGold", dust);
		addGoldOre("blockGold", block);

		addGoldOre("ingotElectrum", ingot + 1);
		addGoldOre("ingotRoseGold", ingot + 1);
		addGoldOre("blockElectrum", block + 9);
		addGoldOre("blockRoseGold", block + 9);
		// These three items are added directly instead of by ore name, with the values 3, 6 and
		// 20.
		ManaMetalAPI.GoldItemList.add(new IGoldItem(ItemCraft4.BigGoldNugget, 3));
		ManaMetalAPI.GoldItemList.add(new IGoldItem(ItemCraft4.GoldEgg, 6));
		ManaMetalAPI.GoldItemList.add(new IGoldItem(InstanceDungeonCore.ingotDungeonGold, 20));

		// Four ItemCraft10.SkyStone in a two by two square make four LapudaBlocks meta 0, which in
		// turn make six SkyStoneS.
		Craft.addShapedRecipe(new ItemStack(LapudaBlocks, 4, 0), "XX", "XX", 'X', ItemCraft10.SkyStone);
		Craft.addShapedRecipe(new ItemStack(SkyStoneS, 6, 0), "XOO", "XXO", "XXX", 'X', new ItemStack(LapudaBlocks, 1, 0));
		Craft.addFurnace(new ItemStack(LapudaGlass, 1, 0), ItemCraft10.SkyStone, 0F);

		Craft.addShapedRecipe(new ItemStack(LapudaGlassPane, 16, 0), "XXX", "XXX", 'X', new ItemStack(LapudaGlass, 1));

		// Three SkyStone and one starSand make four LapudaBlocks meta 2. That subtype is the only
		// input of BlueStoneS, BlueStoneWall and BlueStoneSlab.
		Craft.addShapelessRecipe(new ItemStack(LapudaBlocks, 4, 2), ItemCraft10.SkyStone, ItemCraft10.SkyStone, ItemCraft10.SkyStone, ItemCraft10.starSand);
		Craft.addShapedRecipe(new ItemStack(BlueStoneS, 6), "XOO", "XXO", "XXX", 'X', new ItemStack(LapudaBlocks, 1, 2));
		Craft.addShapedRecipe(new ItemStack(BlueStoneWall, 6, 0), "XXX", "XXX", 'X', new ItemStack(LapudaBlocks, 1, 2));
		Craft.addShapedRecipe(new ItemStack(BlueStoneSlab, 6, 0), "XXX", 'X', new ItemStack(LapudaBlocks, 1, 2));

		// Both ingots get ore dictionary names; ingotSkyPower's name is ingotAmpulos, not its
		// field name.
		OreDictionary.registerOre("ingotLapuda", ingotLapuda);
		OreDictionary.registerOre("ingotAmpulos", ingotSkyPower);

		// Two recipes with the same pattern give ItemLVgrails. The center slot can hold either
		// ItemCraft10.blockTrophy meta 0 or goldenCup meta 0.
		Craft.addShapedRecipe(ItemLVgrails, "XXX", "SGS", "III", 'X', ItemPhoenixItems, 'S', ManaMetalMod.SageofTheStone, 'I', ingotSkyPower, 'G',
				new ItemStack(ItemCraft10.blockTrophy, 1, 0));

		Craft.addShapedRecipe(ItemLVgrails, "XXX", "SGS", "III", 'X', ItemPhoenixItems, 'S', ManaMetalMod.SageofTheStone, 'I', ingotSkyPower, 'G',
				new ItemStack(ManaMetalMod.goldenCup, 1, 0));

		// Generator upgrades: eight DarkScrap around generator 1 give generator 2, and eight
		// ingotSkyPower around generator 2 give generator 3. Each step consumes the previous
		// generator.
		Craft.addShapedRecipe(ManaMetalMod.BLOCKManaEnergyGenerator2, "XXX", "XOX", "XXX", 'X', ItemCraft10.DarkScrap, 'O',
				ManaMetalMod.BLOCKManaEnergyGenerator1);

		Craft.addShapedRecipe(ManaMetalMod.BLOCKManaEnergyGenerator3, "XXX", "XOX", "XXX", 'X', ingotSkyPower, 'O',
				ManaMetalMod.BLOCKManaEnergyGenerator2);

		Craft.addShapelessRecipe(ItemDarkPower, ManaMetalMod.DarkMatter, ManaMetalMod.SageofTheStone, ItemPhoenixItems, ItemBossStartDragons);

		GameRegistry.registerItem(ingotMeteorite, "ingotMeteorite");
		// Nine ingots filling the grid make one MetalBlock1 subtype: 0 ingotLapuda, 1
		// ingotSkyPower, 2 ingotDungeonGold, 3 ingotTrueAncientThulium, 4 ingotMeteorite, 5
		// ingotOcean. The shapeless recipes further down turn each block back into nine of the
		// same ingot.
		MMM.registerSubBlock(MetalBlock1, 16, "MetalBlock1", false);
		Craft.addShapedRecipe(new ItemStack(MetalBlock1, 1, 0), "XXX", "XXX", "XXX", 'X', ingotLapuda);

		Craft.addShapedRecipe(new ItemStack(MetalBlock1, 1, 1), "XXX", "XXX", "XXX", 'X', ingotSkyPower);

		Craft.addShapedRecipe(new ItemStack(MetalBlock1, 1, 2), "XXX", "XXX", "XXX", 'X', InstanceDungeonCore.ingotDungeonGold);

		Craft.addShapedRecipe(new ItemStack(MetalBlock1, 1, 3), "XXX", "XXX", "XXX", 'X', ItemCraft10.ingotTrueAncientThulium);

		Craft.addShapedRecipe(new ItemStack(MetalBlock1, 1, 4), "XXX", "XXX", "XXX", 'X', ingotMeteorite);

		Craft.addShapedRecipe(new ItemStack(MetalBlock1, 1, 5), "XXX", "XXX", "XXX", 'X', FishingCore.ingotOcean);

		// Of these subtypes, only meta 3 gets an ore dictionary name, blockTrueAncientThulium.
		OreDictionary.registerOre("blockTrueAncientThulium", new ItemStack(MetalBlock1, 1, 3));

		Craft.addShapelessRecipe(new ItemStack(ingotLapuda, 9), new ItemStack(MetalBlock1, 1, 0));
		Craft.addShapelessRecipe(new ItemStack(ingotSkyPower, 9), new ItemStack(MetalBlock1, 1, 1));
		Craft.addShapelessRecipe(new ItemStack(InstanceDungeonCore.ingotDungeonGold, 9), new ItemStack(MetalBlock1, 1, 2));
		Craft.addShapelessRecipe(new ItemStack(ItemCraft10.ingotTrueAncientThulium, 9), new ItemStack(MetalBlock1, 1, 3));
		Craft.addShapelessRecipe(new ItemStack(ingotMeteorite, 9), new ItemStack(MetalBlock1, 1, 4));
		Craft.addShapelessRecipe(new ItemStack(FishingCore.ingotOcean, 9), new ItemStack(MetalBlock1, 1, 5));

		GameRegistry.registerBlock(oreMeteorite, "oreMeteorite");
		// Smelting one oreMeteorite gives one ingotMeteorite.
		Craft.addFurnace(ingotMeteorite, oreMeteorite, 1F);

		// Built by addArmorsLVs below. The four pieces need level 50 and use the armor values 4,
		// 6, 6 and 4. Because the last flag is true, each piece also gets a casting recipe from
		// ingotMeteorite plus the shared extra inputs.
		MeteoriteArmor = addArmorsLVs("MeteoriteArmor", 100, new int[] { 4, 6, 6, 4 }, 35, 50, 26, new ItemStack(ingotMeteorite, 1, 0), 750000, 3000, true,
				true);

		Craft.addShapelessRecipe(ItemBossBloodDragon, ItemBossStartDragonKey, ItemPhoenix, ItemDarkDragon);

		BloodDragonArmor = ToolCore.addArmor("BloodDragonArmor", 100, 10, 10, 70, 50,
				new ItemStack(ItemBossBloodDragonsSkin, 1, 0), 3000000, 0, false, true);

		// MoltenGold and StarSilver are assigned here. OreCore.addMetalOre builds each one from a
		// name, three numbers and Quality.Holy.
		MoltenGold = OreCore.addMetalOre("MoltenGold", 30, -1, 1, Quality.Holy);
		StarSilver = OreCore.addMetalOre("StarSilver", 40, -1, 1, Quality.Holy);

		// Armor upgrade chain: HolyCopper is the base. Each addArmorRespice1 call then names the
		// next armor, the previous armor in the chain, a number and a metal: MysteriousIron after
		// HolyCopper, SoulSteel after MysteriousIron, Mithril after SoulSteel, and Adamantine
		// after Mithril. The number rises through 800000, 1000000, 1500000 and 2000000.
		WeaponCore.addArmorRespice0(WeaponCore.armor_HolyCopper);
		WeaponCore.addArmorRespice1(WeaponCore.armor_MysteriousIron, WeaponCore.armor_HolyCopper, 800000, ItemCraft10.MysteriousIron);
		WeaponCore.addArmorRespice1(WeaponCore.armor_SoulSteel, WeaponCore.armor_MysteriousIron, 1000000, ItemCraft10.SoulSteel);
		WeaponCore.addArmorRespice1(WeaponCore.armor_Mithril, WeaponCore.armor_SoulSteel, 1500000, ItemCraft10.Mithril);
		WeaponCore.addArmorRespice1(WeaponCore.armor_Adamantine, WeaponCore.armor_Mithril, 2000000, ItemCraft10.Adamantine);

		// WeaponCore.MoltenGoldTool is assigned only here, so it is null until init() runs. Every
		// setting is passed as a literal.
		WeaponCore.MoltenGoldTool = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_UniverseEnergy, 0xE9FF2B, "MoltenGold", 200, true, true, false, 200, 40, 50, true, null, 0, 65);

		GameRegistry.registerItem(ingotGalaxy, "ingotGalaxy");
		GameRegistry.registerItem(ingotAdamman, "ingotAdamman");
		GameRegistry.registerItem(ingotMonahide, "ingotCreation");

		// These ore names are registered before the ore recipes below that ask for ingotGalaxy,
		// ingotMonahide and ingotBlackhole by name.
		OreDictionary.registerOre("ingotGalaxy", ingotGalaxy);
		OreDictionary.registerOre("ingotAdamman", ingotAdamman);
		OreDictionary.registerOre("ingotMonahide", ingotMonahide);
		OreDictionary.registerOre("ingotBlackhole", ingotBlackhole);

		// Boss item chain. ItemTimeBoss comes from six ingotGalaxy around
		// ItemBossBloodDragonsItems, ItemFlyStoneTrue and ItemBossBloodDragonsSkin. ItemMirrorBoss
		// comes from ItemTimeBoss and four ingotAdamman, and ItemDDragonBoss from ItemMirrorBoss
		// and four ingotGalaxy. Each step uses up the item before it.
		Craft.addShapedOreRecipe(ItemTimeBoss, "XXX", "SOP", "XXX", 'X', "ingotGalaxy", 'S', ItemBossBloodDragonsItems, 'O', ItemFlyStoneTrue, 'P',
				ItemBossBloodDragonsSkin);

		Craft.addShapelessRecipe(ItemMirrorBoss, ItemTimeBoss, ingotAdamman, ingotAdamman, ingotAdamman, ingotAdamman);

		Craft.addShapelessRecipe(ItemDDragonBoss, ItemMirrorBoss, ingotGalaxy, ingotGalaxy, ingotGalaxy, ingotGalaxy);

		ManaMetalAPI.addDarkItem(ItemCraft10.FlyGem.gem, 32);

		// MagicItem subtype 218 takes subtypes 214 to 217, one WorldThuliumRemains item of meta 3,
		// three ingotBlackhole and ItemDDragonHeart. These nine inputs fill the whole grid.
		Craft.addShapelessRecipe(new ItemStack(MagicItemCore.MagicItem, 1, 218), new ItemStack(MagicItemCore.MagicItem, 1, 214), new ItemStack(MagicItemCore.MagicItem, 1, 215),
				new ItemStack(MagicItemCore.MagicItem, 1, 216), new ItemStack(MagicItemCore.MagicItem, 1, 217), new ItemStack(WorldThuliumRemains.MagicItemLV_WorldThuliumRemains_0, 1, 3),
				ingotBlackhole, ingotBlackhole, ingotBlackhole, ItemDDragonHeart);

		// Both palace blocks use three Blocks.field_150411_aY and one SkyStoneS in a two by two
		// grid. SkyStoneS goes bottom left for BlockPalaceItems2 and bottom right for
		// BlockPalaceItems3, and Craft.addTrade then links the two.
		Craft.addShapedRecipe(PalaceCore.BlockPalaceItems2, "XX", "SX", 'X', Blocks.field_150411_aY, 'S', SkyStoneS);
		Craft.addShapedRecipe(PalaceCore.BlockPalaceItems3, "XX", "XS", 'X', Blocks.field_150411_aY, 'S', SkyStoneS);
		Craft.addTrade(PalaceCore.BlockPalaceItems2, PalaceCore.BlockPalaceItems3);

		GameRegistry.registerItem(ItemSourceOfChaos, "ItemSourceOfChaos");
		Craft.addShapelessRecipe(ItemSourceOfChaos, new ItemStack(ItemSkyDragonSummons, 1, 0), new ItemStack(ItemSkyDragonSummons, 1, 2),
				new ItemStack(ItemSkyDragonSummons, 1, 1), new ItemStack(ItemSkyDragonSummons, 1, 3), new ItemStack(ItemSkyDragonSummons, 1, 4),
				new ItemStack(ItemSkyDragonSummons, 1, 5), new ItemStack(ItemCraft10.LifeStone), new ItemStack(ItemCraft10.LifeStone),
				new ItemStack(ItemCraft10.LifeStone));

		Craft.addShapedOreRecipe(ItemKeyRoll2, "OGO", "GKG", "OGO", 'O', "ingotGalaxy", 'G',
				new ItemStack(InstanceDungeonCore.ItemSeasonGem, 1, 3), 'K', ItemKeyRoll);

		// ItemTimeBossTrue surrounds an ItemTimeBoss with four ingotMonahide and four
		// dreamCrystal. ItemBossAstrid below uses four ingotBlackhole, two dreamCrystal and two
		// courageGem around Blocks.field_150398_cm meta 4.
		Craft.addShapedOreRecipe(ItemTimeBossTrue, "OGO", "GKG", "OGO", 'O', "ingotMonahide", 'G', new ItemStack(ManaMetalMod.dreamCrystal), 'K',
				ItemTimeBoss);

		Craft.addShapedOreRecipe(ItemBossAstrid, "OCO", "GKG", "OCO", 'O', "ingotBlackhole", 'G', new ItemStack(ManaMetalMod.courageGem), 'K',
				new ItemStack(Blocks.field_150398_cm, 1, 4), 'C', new ItemStack(ManaMetalMod.dreamCrystal));

	}

	/**
	 * Builds a levelled four-piece armor set. It makes four armor materials named name_1 to name_4
	 * and one ItemToolArmorLevel per slot (0 helmet to 3 boots) that holds all four materials. It
	 * registers the pieces as name_helmet, name_ChestPlate, name_Legs and name_Boots, optionally
	 * adds casting recipes, and returns a LevelArmor that bundles materials and pieces.
	 */
	public static LevelArmor addArmorsLVs(String name, int durability, int[] armor, int enchantability, int needLV, int armor_magic, ItemStack item_ingot,
			int money_armor, int needxp, boolean can_add_exp, boolean recipe) {

		// All four materials receive the same numbers and the same repair item; only the name
		// suffix tells them apart.
		ItemArmor.ArmorMaterial Material_1 = addArmorMaterial(name + "_1", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
		ItemArmor.ArmorMaterial Material_2 = addArmorMaterial(name + "_2", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
		ItemArmor.ArmorMaterial Material_3 = addArmorMaterial(name + "_3", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
		ItemArmor.ArmorMaterial Material_4 = addArmorMaterial(name + "_4", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
		// After the four materials, each constructor takes the slot index, needLV, armor_magic and
		// needxp. The leading 0.0D is the same for every piece.
		ItemToolArmorLevel helmet = new ItemToolArmorLevel(0.0D, name, name + "_helmet", Material_1, Material_2, Material_3, Material_4, 0, needLV,
				armor_magic, needxp);
		ItemToolArmorLevel ChestPlate = new ItemToolArmorLevel(0.0D, name, name + "_ChestPlate", Material_1, Material_2, Material_3, Material_4, 1, needLV,
				armor_magic, needxp);
		ItemToolArmorLevel Legs = new ItemToolArmorLevel(0.0D, name, name + "_Legs", Material_1, Material_2, Material_3, Material_4, 2, needLV, armor_magic,
				needxp);
		ItemToolArmorLevel Boots = new ItemToolArmorLevel(0.0D, name, name + "_Boots", Material_1, Material_2, Material_3, Material_4, 3, needLV, armor_magic,
				needxp);

		helmet.setCan_add_exp(can_add_exp);
		ChestPlate.setCan_add_exp(can_add_exp);
		Legs.setCan_add_exp(can_add_exp);
		Boots.setCan_add_exp(can_add_exp);

		GameRegistry.registerItem(helmet, name + "_helmet");
		GameRegistry.registerItem(ChestPlate, name + "_ChestPlate");
		GameRegistry.registerItem(Legs, name + "_Legs");
		GameRegistry.registerItem(Boots, name + "_Boots");

		// The ingot's item and damage value are split apart so that each recipe can ask for its
		// own count of the same ingot subtype.
		Item ingot = item_ingot.func_77973_b();
		int data = item_ingot.func_77960_j();

		// A tag with Unbreakable set to true is attached to each of the four output stacks, so the
		// cast pieces carry it.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("Unbreakable", true);

		// Every piece's recipe uses the same extra inputs: 8 ingotMysteriousSoul, 5
		// SageofTheStone, 8 ChaosCrystal and 8 stickBedrock. The same three ItemStack objects
		// appear in all four arrays.
		ItemStack mana_other = new ItemStack(ManaMetalMod.SageofTheStone, 5);
		ItemStack plate = new ItemStack(ManaMetalMod.ChaosCrystal, 8);
		ItemStack bedrock = new ItemStack(ItemCraft10.stickBedrock, 8);

		ItemStack helmets = new ItemStack(helmet);
		ItemStack ChestPlates = new ItemStack(ChestPlate);
		ItemStack Legss = new ItemStack(Legs);
		ItemStack Bootss = new ItemStack(Boots);

		helmets.func_77982_d(tag);
		ChestPlates.func_77982_d(tag);
		Legss.func_77982_d(tag);
		Bootss.func_77982_d(tag);

		if (recipe) {
			// Ingot counts follow the slot: 8 for the helmet, 15 for the chest plate, 12 for the
			// legs and 8 for the boots, 43 for a full set. money_armor fills the first slot of
			// every array. When recipe is false, no casting recipe is added here.
			CastingData.getRecipes.add(new Object[] { money_armor, helmets, new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8),
					mana_other, plate, bedrock });
			CastingData.getRecipes.add(new Object[] { money_armor, ChestPlates, new ItemStack(ingot, 15, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8),
					mana_other, plate, bedrock });
			CastingData.getRecipes.add(new Object[] { money_armor, Legss, new ItemStack(ingot, 12, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8),
					mana_other, plate, bedrock });
			CastingData.getRecipes.add(new Object[] { money_armor, Bootss, new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8),
					mana_other, plate, bedrock });
		}

		// The materials are stored in suffix order, and each piece in its own field, so callers
		// such as MeteoriteArmor can reach them later.
		LevelArmor LA = new LevelArmor();

		LA.ArmorMaterials = new ItemArmor.ArmorMaterial[] { Material_1, Material_2, Material_3, Material_4 };
		LA.helmet = helmet;
		LA.ChestPlate = ChestPlate;
		LA.Legs = Legs;
		LA.Boots = Boots;

		return LA;
	}

	/**
	 * Looks up every ItemStack registered under orename and adds one IGoldItem per stack, all with
	 * the same count. A name with no entries yields an empty list and adds nothing.
	 */
	public static void addGoldOre(String orename, int count) {
		ArrayList<ItemStack> list = OreDictionary.getOres(orename);
		for (int s = 0; s < list.size(); s++) {
			ManaMetalAPI.GoldItemList.add(new IGoldItem(list.get(s), count));
		}
	}

	/**
	 * A simpler four-piece set. One material named name_1 with armor 4, 6, 6 and 4 is shared by
	 * all pieces, and each piece is an ItemToolArmorBase that takes hp first. If recipe is true,
	 * each piece gets a casting recipe that also requires 64 of ingot2 at damage 0. It returns the
	 * pieces in the order helmet, chest plate, legs, boots instead of a LevelArmor.
	 */
	public static Item[] addArmorLV2(String name, int durability, int hp, int enchantability, int needLV, int armor_magic, ItemStack item_ingot, int money_armor,
			int needxp, boolean can_add_exp, boolean recipe, Item ingot2) {

		ItemArmor.ArmorMaterial Material_1 = addArmorMaterial(name + "_1", enchantability, new int[] { 4, 6, 6, 4 }, enchantability, Item.func_150898_a(Blocks.field_150483_bI));

		Item helmet = new ItemToolArmorBase(hp, name, name + "_helmet", Material_1, 0, needLV, armor_magic);
		Item ChestPlate = new ItemToolArmorBase(hp, name, name + "_ChestPlate", Material_1, 1, needLV, armor_magic);
		Item Legs = new ItemToolArmorBase(hp, name, name + "_Legs", Material_1, 2, needLV, armor_magic);
		Item Boots = new ItemToolArmorBase(hp, name, name + "_Boots", Material_1, 3, needLV, armor_magic);

		GameRegistry.registerItem(helmet, name + "_helmet");
		GameRegistry.registerItem(ChestPlate, name + "_ChestPlate");
		GameRegistry.registerItem(Legs, name + "_Legs");
		GameRegistry.registerItem(Boots, name + "_Boots");
		// The extras are smaller than in addArmorsLVs: 2 SageofTheStone and 3 Neutron alongside 8
		// ingotMysteriousSoul, and the outputs carry no Unbreakable tag.
		ItemStack mana_other = new ItemStack(ManaMetalMod.SageofTheStone, 2);
		ItemStack plate = new ItemStack(ManaMetalMod.Neutron, 3);

		Item ingot = item_ingot.func_77973_b();
		int data = item_ingot.func_77960_j();

		if (recipe) {
			// The ingot counts per slot are the same as in addArmorsLVs: 8, 15, 12 and 8.
			CastingData.getRecipes.add(new Object[] { money_armor, new ItemStack(helmet), new ItemStack(ingot, 8, data), new ItemStack(ingot2, 64, 0),
					new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate });
			CastingData.getRecipes.add(new Object[] { money_armor, new ItemStack(ChestPlate), new ItemStack(ingot, 15, data), new ItemStack(ingot2, 64, 0),
					new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate });
			CastingData.getRecipes.add(new Object[] { money_armor, new ItemStack(Legs), new ItemStack(ingot, 12, data), new ItemStack(ingot2, 64, 0),
					new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate });
			CastingData.getRecipes.add(new Object[] { money_armor, new ItemStack(Boots), new ItemStack(ingot, 8, data), new ItemStack(ingot2, 64, 0),
					new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate });
		}

		Item[] armors = { helmet, ChestPlate, Legs, Boots };
		return armors;
	}

	/**
	 * Adds a new ArmorMaterial through Forge's EnumHelper with the given name, durability, armor
	 * array and enchantability, then stores item as its customCraftingMaterial. Both armor helpers
	 * above create their materials here.
	 */
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] armor, int enchantability, Item item) {
		ItemArmor.ArmorMaterial Material = EnumHelper.addArmorMaterial(name, durability, armor, enchantability);
		Material.customCraftingMaterial = item;
		return Material;
	}

}
