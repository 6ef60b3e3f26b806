/*
 * Creates each cosmetic item and block as a public static field when the JVM first loads the
 * class, so every other class reading these fields shares one instance. init() then registers
 * those instances with Forge's GameRegistry under fixed string keys, registers the statue and
 * ender chest tile entity classes, and adds one shapeless recipe. init() is meant to run once
 * during mod loading; until then the objects exist but are not in the registry. ItemDamageNumbers
 * here is an ItemDamageNumber, and the recipe's value 11 picks its text11 array.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockEnderChestM3;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.fashion.weapon.ItemFashionWeaponCore;
import project.studio.manametalmod.items.ItemBaseLore;
import project.studio.manametalmod.loot.HolyDeviceSkin;
import project.studio.manametalmod.mob.MobDoomsdayDragonTame;
import project.studio.manametalmod.mob.MobSakuraDeerVehicle;
import project.studio.manametalmod.mob.MobSnakeTame;
import project.studio.manametalmod.tileentity.TileEntityEnderChestM3;
import project.studio.manametalmod.utils.ToolCore;

public class FashionCore {

	/**
	 * Static fields are set in the order written, so any field whose initializer reads an earlier
	 * one, such as the armor items reading FashionsArmor, sees it already built.
	 */
	public static Item ItemTransformSlates = new ItemTransformSlate();
	public static Item ItemTextColors = new ItemTextColor();
	public static Item ItemParticles = new ItemParticle();

	/**
	 * One material shared by both ItemToolArmorFashion pieces below; it is declared above them so
	 * it is non-null when their initializers run.
	 */
	public static ItemArmor.ArmorMaterial FashionsArmor = ToolCore
			.addArmorMaterial("FashionsArmor", -1, new int[] { 0, 0, 0, 0 }, 0,
					Item.func_150898_a(Blocks.field_150483_bI));

	/**
	 * Helmet and chestplate are the same class and differ only in their key string and the two int
	 * arguments passed here (0 and 6, then 1 and 2).
	 */
	public static Item ItemToolArmorFashion0 = new ItemToolArmorFashion(
			"fashion_helmet", 0, 6);
	public static Item ItemToolArmorFashion1 = new ItemToolArmorFashion(
			"fashion_chestplate", 1, 2);

	// 黄金工作台
	public static Block BlockGoldCrafttables = new BlockGoldCrafttable();
	// 黄金火炬
	public static Block BlockTorchGoldens = new BlockTorchGolden();
	// 雪球枪
	public static Item ItemSnowballGuns = new ItemSnowballGun();
	// 雪球块
	public static Block BlockSnowBalls = new BlockSnowBall();

	public static Block BlockFirework = new BlockFirework();
	// 石海勇者炸弹
	public static Block BlockHeroOfTheStoneSeas = new BlockHeroOfTheStoneSea();
	// 芝士蛋糕块
	public static Block BlockCakeMeyas = new BlockCakeMeya();
	// 铂铂枪
	public static Item ItemBoboGuns = new ItemBoboGun();
	// 黄金笛
	public static Item ItemGoldenFlutes = new ItemGoldenFlute();
	// 音效剑
	public static Item ItemSoundSwords = new ItemSoundSword();
	// 喵
	public static Item ItemSound1 = new ItemSound("cat_stick", "");
	// 假蛋糕头
	public static Block BlockFakeCakes = new BlockFakeCake();
	// 烟花指挥棒(烟花棒)
	public static Item ItemStarWand = new ItemStarWand();
	// 财运骰子
	public static Item ItemDices = new ItemDice();
	/**
	 * Same ItemSound class as ItemSound1; the second argument here is a manametalmod-domain
	 * string, and only the key and this string tell the two instances apart.
	 */
	public static Item ItemSound2 = new ItemSound("duck_tool", "manametalmod:duck");
	// 僵尸药水
	public static Item ItemZombiePotion = new ItemZombiePotion();

	public static Block BlockBalloon = new BlockBalloon();
	// 调试1
	public static Item ItemCombatTest = new ItemCombatTest();
	// 玩家雕像方块
	public static Block BlockPlayerStatue = new BlockPlayerStatue();
	// 水球
	public static Item ItemWaterballs = new ItemWaterball();
	// 鱼之音
	public static Item ItemFishSwords = new ItemFishSword();
	// 黄金铁砧
	public static Block BlockAnvilGolds = new BlockAnvilGold();
	// 头饰道具
	public static Item ItemHeadFashion = new ItemHeadFashion();
	// 尾部道具
	public static Item ItemTailFashion = new ItemTailFashion();
	// 冰雪之剑
	public static Item ItemIceballs = new ItemIceball();
	// 雪球枪
	public static Item ItemSnowguns = new ItemSnowgun();
	// 龙门药
	public static Item ItemDragonPotions = new ItemBaseLore("ItemDragonPotions");
	// 末影箱M3
	public static Block BlockEnderChestM3s = new BlockEnderChestM3()
			.func_149711_c(22.5F).func_149752_b(1000.0F)
			.func_149672_a(Block.field_149780_i).func_149663_c("enderChestM3")
			.func_149715_a(0.5F);
	// 雪球
	public static Item ItemSnowBalls = new ItemSnowBall();
	// 不会融化的冰
	public static Item ItemForeverIces = new ItemForeverIce();
	// 万圣节圣器皮肤
	public static Item ItemFashionHolySkin_halloween = new ItemFashionHolySkin(
			"ItemFashionHolySkin_halloween",
			HolyDeviceSkin.Halloween);
	//猫猫emoji
	public static Item ItemFashionEmojiCat = new ItemFashionEmoji(
			"ItemFashionEmoji",
			EmojiType.cat);
	// 神秘的闹钟
	public static Item ItemMysteriousClocks = new ItemMysteriousClock();
	// 飞行者之剑
	public static Item ItemFlySwords = new ItemFlySword();
	// 末日之龙的末日之心
	public static Item ItemVehicleDoomsdayDragon = new ItemVehicleM3(
			"ItemVehicleDoomsdayDragon", MobDoomsdayDragonTame.class);
	//emoji
	public static Item ItemFashionEmojiRLuo = new ItemFashionEmoji(
			"",
			EmojiType.RLuo);
	// 神秘冰淇淋
	public static Item ItemMysteriousIcecreams = new ItemMysteriousIcecream();
	// 自定义工具图标
	public static Item ItemIconCustomTools = new ItemIconCustomTool();
	// 圣器西瓜皮肤
	public static Item ItemFashionHolySkin_watermelon = new ItemFashionHolySkin(
			"ItemFashionHolySkin_watermelon",
			HolyDeviceSkin.Watermelon);
	//八周年
	public static Item ItemVehicleDoomsdayDragon8Year = new ItemVehicleM3(
			"ItemVehicleDoomsdayDragon8Year", MobDoomsdayDragonTame.class);
	/**
	 * A second ItemBaseLore, separate from ItemDragonPotions and told apart only by its
	 * constructor string.
	 */
	public static Item ItemDragonPotions8Year = new ItemBaseLore("ItemDragonPotions8Year");
	//丝带枪
	public static Item ItemRibbonsGuns = new ItemRibbonsGun();
	//蛋糕药水
	public static Item ItemCakePotions = new ItemCakePotion();
	//数字
	public static Item ItemDamageNumbers = new ItemDamageNumber();
	//特殊道具
	public static Item ItemSpecialFashions = new ItemSpecialFashion();
	//蛇坐骑
	public static Item ItemVehicleMobSnakeTame = new ItemVehicleM3(
			"ItemVehicleMobSnakeTame", MobSnakeTame.class);
	//蛇圣器皮肤
	public static Item ItemFashionHolySkin_snake = new ItemFashionHolySkin(
			"ItemFashionHolySkin_snake",
			HolyDeviceSkin.Snake);
	//彩色名字，在聊天框发言说话的时候的姓名显示颜色
	public static Item ItemNameColors = new ItemNameColor();
	//海带绷带
	public static Item ItemSeaweedBandages = new ItemSeaweedBandage();
	//樱之鹿
	public static Item ItemVehicleSakuraDeer = new ItemVehicleM3(
			"ItemVehicleSakuraDeer", MobSakuraDeerVehicle.class);
	//方块破坏粒子效果
	public static Item ItemBreakParticles = new ItemBreakParticle();
	// 武器核心
	public static Item ItemFashionWeaponCores = new ItemFashionWeaponCore();

	/**
	 * Each call pairs a field with the string key that identifies it in the registry; renaming a
	 * key, not the Java field, is what changes that identity. The recipe is added at the end,
	 * after ItemDamageNumbers has been registered.
	 */
	public static void init() {
		// 武器核心
		GameRegistry.registerItem(ItemFashionWeaponCores,
				"ItemFashionWeaponCores");
		// Each vehicle item is an ItemVehicleM3 whose behaviour differs by the mob class given at
		// construction; the deer, snake and both dragon items are registered under their own keys.
		GameRegistry.registerItem(ItemVehicleSakuraDeer,
				"ItemVehicleSakuraDeer");
		GameRegistry.registerItem(ItemBreakParticles, "ItemBreakParticles");
		GameRegistry.registerItem(ItemVehicleMobSnakeTame,
				"ItemVehicleMobSnakeTame");
		GameRegistry.registerItem(ItemFashionHolySkin_snake,
				"ItemFashionHolySkin_snake");
		GameRegistry.registerItem(ItemNameColors, "ItemNameColors");
		GameRegistry.registerItem(ItemSeaweedBandages, "ItemSeaweedBandages");
		GameRegistry.registerItem(ItemSpecialFashions, "ItemSpecialFashions");
		GameRegistry.registerItem(ItemDamageNumbers, "ItemDamageNumbers");
		GameRegistry.registerItem(ItemRibbonsGuns, "ItemRibbonsGuns");
		GameRegistry.registerItem(ItemCakePotions, "ItemCakePotions");
		GameRegistry.registerItem(ItemDragonPotions8Year,"ItemDragonPotions8Year");
		GameRegistry.registerItem(ItemVehicleDoomsdayDragon8Year,"ItemVehicleDoomsdayDragon8Year");
		// 神秘冰淇淋
		GameRegistry.registerItem(ItemMysteriousIcecreams,
				"ItemMysteriousIcecreams");
		// 自定义工具图标
		GameRegistry.registerItem(ItemIconCustomTools, "ItemIconCustomTools");
		
		// The registry key ItemFashionEmojiCat is independent of the ItemFashionEmoji string
		// passed to the constructor; only this key is used for registration.
		GameRegistry.registerItem(ItemFashionEmojiCat, "ItemFashionEmojiCat");
		// 万圣节圣器皮肤
		GameRegistry.registerItem(ItemFashionHolySkin_halloween,
				"ItemFashionHolySkin_halloween");
		// 龙门药
		GameRegistry.registerItem(ItemDragonPotions, "ItemDragonPotions");

		// 冰雪之剑
		GameRegistry.registerItem(ItemIceballs, "ItemIceballs");
		// 雪球枪
		GameRegistry.registerItem(ItemSnowguns, "ItemSnowguns");
		// 头饰道具
		GameRegistry.registerItem(ItemHeadFashion, "ItemHeadFashion");
		// 尾部道具
		GameRegistry.registerItem(ItemTailFashion, "ItemTailFashion");
		// 石海勇者
		GameRegistry.registerBlock(BlockHeroOfTheStoneSeas,
				"BlockHeroOfTheStoneSeas");
		// 芝士蛋糕块
		GameRegistry.registerBlock(BlockCakeMeyas, "BlockCakeMeyas");
		// Blocks go through registerBlock, which registers the block together with its item form;
		// items use registerItem.
		GameRegistry.registerBlock(BlockFirework, "BlockFirework");
		GameRegistry.registerBlock(BlockSnowBalls, "BlockSnowBalls");
		GameRegistry.registerItem(ItemSnowballGuns, "ItemSnowballGuns");
		GameRegistry.registerBlock(BlockGoldCrafttables, "BlockGoldCrafttables");
		GameRegistry.registerBlock(BlockTorchGoldens, "BlockTorchGoldens");

		// ItemParticles and ItemTextColors are distinct from ItemBreakParticles and
		// ItemNameColors, which are separate items registered above under their own keys.
		GameRegistry.registerItem(ItemParticles, "ItemParticles");
		GameRegistry.registerItem(ItemTextColors, "ItemTextColors");
		// 外观道具
		GameRegistry.registerItem(ItemTransformSlates, "ItemTransformSlates");

		// 盔甲
		GameRegistry
				.registerItem(ItemToolArmorFashion0, "ItemToolArmorFashion0");
		GameRegistry
				.registerItem(ItemToolArmorFashion1, "ItemToolArmorFashion1");

		GameRegistry.registerItem(ItemBoboGuns, "ItemBoboGuns");
		GameRegistry.registerItem(ItemSoundSwords, "ItemSoundSwords");
		GameRegistry.registerItem(ItemGoldenFlutes, "ItemGoldenFlutes");
		GameRegistry.registerItem(ItemSound1, "ItemSound1");
		// 假蛋糕头
		GameRegistry.registerBlock(BlockFakeCakes, ItemBlockFakeCake.class,
				"BlockFakeCakes");
		// 烟花指挥棒
		GameRegistry.registerItem(ItemStarWand, "ItemStarWand");
		// 财运骰子
		GameRegistry.registerItem(ItemDices, "ItemDices");
		GameRegistry.registerItem(ItemSound2, "ItemSound2");
		GameRegistry.registerItem(ItemZombiePotion, "ItemZombiePotion");
		GameRegistry.registerBlock(BlockBalloon, "BlockBalloon");
		// 调试1
		GameRegistry.registerItem(ItemCombatTest, "ItemCombatTest");
		// The tile entity class is registered by key just before its block; the key is the id that
		// tile data is stored under.
		GameRegistry.registerTileEntity(TileEntityPlayerStatue.class,
				"TileEntityPlayerStatue");
		GameRegistry.registerBlock(BlockPlayerStatue, "BlockPlayerStatue");
		// 水球
		GameRegistry.registerItem(ItemWaterballs, "ItemWaterballs");
		// 鱼之音
		GameRegistry.registerItem(ItemFishSwords, "ItemFishSwords");
		// 黄金铁砧
		MMM.registerSubBlock(BlockAnvilGolds, 3, "BlockAnvilGolds", false);
		// 末影箱M3
		GameRegistry.registerBlock(BlockEnderChestM3s, "BlockEnderChestM3s");
		// The ender chest's tile entity class is registered right after its block, under its own
		// key.
		GameRegistry.registerTileEntity(TileEntityEnderChestM3.class,
				"TileEntityEnderChestM3");
		// 雪球
		GameRegistry.registerItem(ItemSnowBalls, "ItemSnowBalls");
		// 不会融化的冰
		GameRegistry.registerItem(ItemForeverIces, "ItemForeverIces");
		// 神秘的闹钟
		GameRegistry.registerItem(ItemMysteriousClocks, "ItemMysteriousClocks");
		// 飞行者之剑
		GameRegistry.registerItem(ItemFlySwords, "ItemFlySwords");
		// 末日之龙的末日之心
		GameRegistry.registerItem(ItemVehicleDoomsdayDragon,
				"ItemVehicleDoomsdayDragon");
		GameRegistry.registerItem(ItemFashionEmojiRLuo, "ItemFashionEmojiRLuo");
		// 圣器西瓜皮肤
		GameRegistry.registerItem(ItemFashionHolySkin_watermelon,
				"ItemFashionHolySkin_watermelon");

		// Shapeless recipe whose output is one ItemDamageNumbers stack with value 11 (ItemStack
		// item, size, value), made from Items.field_151121_aF, three Blocks.field_150359_w and two
		// ManaMetalMod.dustMana. Value 11 is inside ItemDamageNumber's 0–18 range and selects
		// text11.
		Craft.addShapelessRecipe(
				new ItemStack(ItemDamageNumbers, 1, 11),
				Items.field_151121_aF, Blocks.field_150359_w,
				Blocks.field_150359_w, Blocks.field_150359_w,
				ManaMetalMod.dustMana, ManaMetalMod.dustMana);

	}

}
