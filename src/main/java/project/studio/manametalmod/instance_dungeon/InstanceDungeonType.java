/*
 * Lists the instance dungeons and supplies per-dungeon settings through switch lookups: the
 * sacrifice item for a difficulty, whether it counts as a boss dungeon, a repair item, a position
 * offset and a required level. For Custom, the methods that take a name first look up a
 * CustomDungeon by that name and use its values; if the name is null or unknown they fall through
 * to the same switch as the built-in types. Types that a switch does not list get its default.
 * spawnType and getNeedDefense return 0 for every constant.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeon;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.farming.FarmCore;

public enum InstanceDungeonType {

	/**
	 * 火天之神殿
	 */
	FireDungeon,
	/**
	 * 水天之神殿
	 */
	WaterDungeon,
	/**
	 * 木天之神殿
	 */
	GrassDungeon,
	/**
	 * 冰天之神殿
	 */
	IceDungeon,

	/**
	 * 骷髅之塔
	 */
	SkullDungeon,

	/**
	 * 卡比尔之穴
	 */
	Pyramid,
	/**
	 * 寻宝之地
	 */
	TheLostTemple,

	/**
	 * 羽蛇神风暴神庙
	 */
	FeatherSnakeTemple,
	/**
	 * 红尖塔玫瑰
	 */
	RoseTallTower,

	/**
	 * 银法立之城
	 */
	Stronghold,

	/**
	 * 天空塔
	 */
	SkyTower,

	TheHeroTemple,

	/**
	 * 蛇杖神庙
	 */
	SnakeLibrary,

	/**
	 * 极点
	 */
	Mechanism,

	/**
	 * 地天之神殿
	 */
	EarthDungeon,

	/**
	 * 机械神殿
	 */
	TheGodTemple,

	/**
	 * 狼宫
	 */
	WolfPalace,

	/**
	 * 光天之神殿
	 */
	LightDungeon,

	/**
	 * 鸭城
	 */
	DuckVillage,

	/**
	 * 钢铁要塞
	 */
	SteelFortress,

	/**
	 * 暗天
	 */
	DarkDungeon,

	/**
	 * 沙天
	 */
	SandDungeon,

	/**
	 * 黑悬城
	 */
	BlackCastle,

	DragonDoor,

	/**
	 * 迷宫城
	 */
	GiantMaze,

	/**
	 * 白龙神殿
	 */
	WhiteDragonTemple,

	/**
	 * 四时之殿
	 */
	FourSeasonsTemple,

	/**
	 * 扭曲时空
	 */
	DistortSpaceTime,

	/**
	 * 雷神神殿
	 */
	ThunderTemple,

	/**
	 * 风神神殿
	 */
	WindTemple,

	/**
	 * 天空花园
	 */
	SkyGarden,

	/**
	 * 地狱龙宫
	 */
	PurgatoryDragonPalace,

	/**
	 * 白魔神殿
	 */
	WhiteStonePalace,

	/**
	 * 试炼高塔
	 */
	TrialTower,
	/**
	 * 镜之迷宫 幻影之塔
	 */
	IllusoryTower,
	/**
	 * 黑城
	 */
	AncientCity,

	RoseGarden,
	/**
	 * 自定义
	 */
	Custom,
	;

	/**
	 * Built once from values(), which returns a new array on each call, so callers can index by
	 * ordinal without reallocating; indices follow declaration order, so reordering constants
	 * changes them.
	 */
	public static final InstanceDungeonType[] dungeons = InstanceDungeonType.values();

	/**
	 * Returns the same value for every constant; no constant overrides it.
	 */
	public int spawnType() {
		return 0;
	}

	/**
	 * 获得牺牲品
	 */
	public ItemStack getSacrificeItem(IDungeonDifficult difficult, String customname) {

		// A found custom definition decides the item outright; a null name or a name with no
		// definition falls through to the rules below.
		if (this == InstanceDungeonType.Custom && customname != null) {
			CustomDungeon CD = CustomDungeonCore.get(customname);
			if (CD != null) {
				// Indexes keyItem by the difficulty's ordinal, so the custom definition's array
				// needs an entry for every difficulty that can be passed.
				return CD.keyItem[difficult.ordinal()].toItemStack();
			}
		}
		// RoseGarden has no sacrifice for any difficulty whose ordinal exceeds 1, and DragonDoor
		// has none for HELL; callers receive null in these cases.
		if (this == InstanceDungeonType.RoseGarden && difficult.ordinal() > 1) {
			return null;
		}
		if (this == InstanceDungeonType.DragonDoor && difficult == IDungeonDifficult.HELL) {
			return null;
		}

		// A null difficulty throws NullPointerException at this switch; the four named
		// difficulties map to key metadata 0 to 3, so HARD gives one key with damage 2.
		switch (difficult) {
		case EASY:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, 0);
		case NORMAL:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, 1);
		case HARD:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, 2);
		case HELL:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, 3);
		default:
			return null;
		}

	}

	/**
	 * 是不是老大
	 */
	public boolean isBossDungeon() {

		// Exactly six constants count as boss dungeons; every other, including Custom, does not.
		switch (this) {
		case BlackCastle:
		case DragonDoor:
		case RoseTallTower:
		case SkyTower:
		case TrialTower:
		case RoseGarden:
			return true;
		default:
			return false;
		}
	}

	/**
	 * 需要修理的东西
	 */
	public ItemStack getRepairItem() {
		// Eight constants have no case here, among them Custom, DistortSpaceTime and AncientCity,
		// and fall to the default, which returns the same item as SteelFortress.
		switch (this) {
		case RoseGarden:
			return new ItemStack(Blocks.field_150398_cm, 1, 4);
		case TrialTower:
			return new ItemStack(Blocks.field_150371_ca);
		case BlackCastle:
			return MMM.item(ItemCraft10.DarkScrap);
		case DragonDoor:
			return new ItemStack(ItemCraft5.ManaDragonCrystal.ingot);
		case RoseTallTower:
			return MMM.item(Blocks.field_150328_O);
		case SkyTower:
			return MMM.item(ItemCraft10.BlockCloudSkys);
		case DuckVillage:
			return new ItemStack(CuisineCore.itemmeats_cook, 1, 8);
		case EarthDungeon:
			return MMM.item(ManaMetalMod.Neutron);
		case FeatherSnakeTemple:
			return MMM.item(Items.field_151008_G);
		case FireDungeon:
			return MMM.item(Items.field_151065_br);
		case GrassDungeon:
			return new ItemStack(Blocks.field_150329_H, 1, 1);
		case IceDungeon:
			return MMM.item(Blocks.field_150432_aD);
		case LightDungeon:
			return MMM.item(ItemCraft10.LightScrap.gem);
		case Mechanism:
			return MMM.item(ManaMetalMod.ironGear);
		case Pyramid:
			return MMM.item(Items.field_151043_k);
		case SkullDungeon:
			return MMM.item(Items.field_151103_aS);
		case SnakeLibrary:
			return MMM.item(Items.field_151122_aG);
		case SteelFortress:
			return new ItemStack(Blocks.field_150483_bI);
		case Stronghold:
			return MMM.item(ManaMetalMod.ingotBloodMetal);
		case TheGodTemple:
			return MMM.item(ManaMetalMod.SageofTheStone);
		case TheHeroTemple:
			return new ItemStack(Items.field_151153_ao, 1, 1);
		case TheLostTemple:
			return MMM.item(Items.field_151073_bk);
		case WaterDungeon:
			return MMM.item(new ItemStack(Items.field_151100_aR, 1, 4));
		case WolfPalace:
			return MMM.item(new ItemStack(FarmCore.Pineapple));
		case DarkDungeon:
			return MMM.item(ManaMetalMod.ingotDark);
		case SandDungeon:
			return MMM.item(Blocks.field_150354_m);
		case GiantMaze:
			return new ItemStack(Blocks.field_150417_aV);
		case WhiteDragonTemple:
			return new ItemStack(ManaMetalMod.ingotPlatinum);
		case FourSeasonsTemple:
			return new ItemStack(Items.field_151156_bN);
		case WhiteStonePalace:
			return new ItemStack(ItemCraft9.WhiteStone1);
		default:
			return new ItemStack(Blocks.field_150483_bI);
		}
	}

	/**
	 * 需要访问的坐标值
	 */
	public Pos getPosOffset(String customname) {

		if (this == InstanceDungeonType.Custom && customname != null) {
			CustomDungeon CD = CustomDungeonCore.get(customname);
			if (CD != null) {
				// Copies the first three entries of the custom offset array into a new Pos, so the
				// array needs at least three elements.
				return new Pos(CD.offset[0], CD.offset[1], CD.offset[2]);
			}
		}
		// The 30 listed types get fixed coordinates; the other eight, including Custom without a
		// found definition, get null, so callers must check before using the result.
		switch (this) {
		case RoseGarden:
			return new Pos(61, 3, 124);
		case TrialTower:
			return new Pos(43, 17, 4);
		case BlackCastle:
			return new Pos(55, 1, 53);
		case DragonDoor:
			return new Pos(42, 10, 203);
		case RoseTallTower:
			return new Pos(34, 31, 34);
		case SkyTower:
			return new Pos(39, 16, 9);
		case DuckVillage:
			return new Pos(69, 10, 127);
		case EarthDungeon:
			return new Pos(20, 5, 5);
		case FeatherSnakeTemple:
			return new Pos(5, 15, 47);
		case FireDungeon:
			return new Pos(83, 24, 91);
		case GrassDungeon:
			return new Pos(5, 1, 48);
		case IceDungeon:
			return new Pos(5, 1, 41);
		case LightDungeon:
			return new Pos(60, 29, 4);
		case Mechanism:
			return new Pos(19, 5, 67);
		case Pyramid:
			return new Pos(4, 4, 50);
		case SkullDungeon:
			return new Pos(5, 55, 11);
		case SnakeLibrary:
			return new Pos(3, 4, 34);
		case SteelFortress:
			return new Pos(79, 3, 7);
		case Stronghold:
			return new Pos(77, 2, 8);
		case TheGodTemple:
			return new Pos(11, 11, 7);
		case TheHeroTemple:
			return new Pos(63, 7, 19);
		case TheLostTemple:
			return new Pos(7, 1, 49);
		case WaterDungeon:
			return new Pos(18, 2, 6);
		case WolfPalace:
			return new Pos(72, 37, 3);
		case DarkDungeon:
			return new Pos(93, 24, 7);
		case SandDungeon:
			return new Pos(5, 3, 32);
		case GiantMaze:
			return new Pos(70, 1, 10);
		case WhiteDragonTemple:
			return new Pos(57, 1, 5);
		case FourSeasonsTemple:
			return new Pos(86, 3, 14);
		case WhiteStonePalace:
			return new Pos(70, 1, 3);
		default:
			return null;
		}
	}

	/**
	 * 需要防御值
	 */
	public int getNeedDefense() {
		// Fixed at 0 for every constant.
		return 0;
	}

	/**
	 * 需要等级
	 */
	public int getNeedLV(String customname) {

		if (this == InstanceDungeonType.Custom && customname != null) {
			CustomDungeon CD = CustomDungeonCore.get(customname);
			if (CD != null) {
				// A found custom definition supplies its own level and skips the table below.
				return CD.needLV;
			}
		}
		// Among the listed types, levels run from 5 for FireDungeon up to 125 for RoseGarden; the
		// eight unlisted types, and Custom without a found definition, need level 1.
		switch (this) {
		case RoseGarden:
			return 125;
		case TrialTower:
			return 120;
		case BlackCastle:
			return 95;
		case DragonDoor:
			return 120;
		case RoseTallTower:
			return 50;
		case SkyTower:
			return 60;
		case DuckVillage:
			return 75;
		case EarthDungeon:
			return 70;
		case FeatherSnakeTemple:
			return 45;
		case FireDungeon:
			return 5;
		case GrassDungeon:
			return 15;
		case IceDungeon:
			return 20;
		case LightDungeon:
			return 60;
		case Mechanism:
			return 80;
		case Pyramid:
			return 35;
		case SkullDungeon:
			return 30;
		case SnakeLibrary:
			return 85;
		case SteelFortress:
			return 105;
		case Stronghold:
			return 55;
		case TheGodTemple:
			return 90;
		case TheHeroTemple:
			return 100;
		case TheLostTemple:
			return 40;
		case WaterDungeon:
			return 10;
		case WolfPalace:
			return 80;
		case DarkDungeon:
			return 65;
		case SandDungeon:
			return 25;
		case GiantMaze:
			return 105;
		case WhiteDragonTemple:
			return 110;
		case FourSeasonsTemple:
			return 115;
		case WhiteStonePalace:
			return 120;

		default:
			return 1;
		}

	}
}
