/*
 * Builds the mod's armour sets and tool sets in init and stores each result in a public static
 * field for other code to read. It also adds casting and injection recipes to the shared
 * CastingData and ManaMetalAPI lists. The per-weapon base attack values are copied from M3Config
 * once, when the class is initialized. get maps a career to one weapon of a Tools set, and
 * getWeapon picks a random weapon from a combat category. The static set fields stay null until
 * init assigns them, so any caller that passes them on needs init to have run first.
 */
package project.studio.manametalmod.battle;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.item.customize.CustomizeToolType;
import project.studio.manametalmod.item.customize.ItemCustomizeTools;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.utils.ToolCore;

public class WeaponCore
{
	/**
	 * Tool sets built in init, the forged and vanilla-recipe ones through ToolCore.add and the
	 * rest through ItemCustomizeTools. A field holds null until init assigns it.
	 */
	public static Tools Bedrock;
	public static Tools TrueAncientThulium;
	public static Tools UniverseEnergy;
	public static Tools NeutronEnergy;
	public static Tools Endless;
	public static Tools Crimson;
	public static Tools BloodMetal;
	public static Tools Dark;
	public static Tools AncientThulium;
	public static Tools RuneSteel;
	public static Tools ManaS;
	public static Tools Palladium;
	public static Tools Cobalt;
	public static Tools Iron;
	public static Tools Gold;
	public static Tools Initial;
	public static Tools Diamond;
	public static Tools Paganism;
	public static Tools Pirate;
	public static Tools WorldPyramidTool;
	public static Tools MoltenGoldTool;
	
	/**
	 * Each NPC set gets its fourth argument from an integer product divided by 1000, worked out in
	 * init.
	 */
	public static Tools NPCT1;
	public static Tools NPCT2;
	public static Tools NPCT3;
	
	public static Tools Dirt3000;
	
	public static Tools Luna;
	public static Tools Astrid;

	/**
	 * Levelled armour sets from ToolCore.addArmorsLVs. The injection recipes in init read
	 * bedrock_level_1's four pieces, so it must be assigned before those recipes are built.
	 */
	public static LevelArmor legend_ore;// 传说T1历练
	public static LevelArmor epic_ore;// 史诗T2历练
	public static LevelArmor bedrock_level_1;
	public static LevelArmor bedrock_level_2;

	/**
	 * Armour piece arrays from ToolCore.addArmor. The recipe helpers below read indexes 0 to 3, so
	 * any array passed to them needs at least four entries.
	 */
	public static Item[] armor_Titanium;
	public static Item[] armor_Lead;
	public static Item[] armor_Adamantine;
	public static Item[] armor_Mithril;
	public static Item[] armor_SoulSteel;
	public static Item[] armor_MysteriousIron;
	public static Item[] armor_HolyCopper;

	/**
	 * Each value is cast to float and copied from M3Config once, during class initialization. A
	 * later change to the M3Config field is not seen through these copies.
	 */
	public static float attack_sword = (float) M3Config.attack_sword;// 剑的库存伤害
	public static float attack_dagger = (float) M3Config.attack_dagger;// 短剑的库存伤害
	public static float attack_hammer = (float) M3Config.attack_hammer;// 锤子的库存伤害
	public static float attack_bow = (float) M3Config.attack_bow;// 弓的库存伤害
	public static float attack_book = (float) M3Config.attack_book;// 法术书的库存伤害
	public static float attack_wand = (float) M3Config.attack_wand;// 魔法长杖基础伤害
	public static float attack_sickle = (float) M3Config.attack_sickle;// 镰刀基础伤害
	public static float attack_blowingarrow = (float) M3Config.attack_blowingarrow;// 吹箭基础伤害
	public static float attack_fan = (float) M3Config.attack_fan;// 扇子基础伤害
	public static float attack_javelin = (float) M3Config.attack_javelin;// 投矛基础伤害
	public static float attack_shortcane = (float) M3Config.attack_shortcane;// 短杖基础伤害
	public static float attack_katana = (float) M3Config.attack_katana;// 武士刀基础伤害

	/**
	 * Both are compile-time constants, so Java inlines them into the classes that read them. A new
	 * value only takes effect in classes that are recompiled.
	 */
	public static final int global_attack_speed = 15;// 全局攻击速度(CD值)
	public static final float global_attack_speed_float = 0.75F;// 全局攻击速度（百分比）

	/**
	 * Adds four casting recipes, one for each of armor[0] to armor[3]. Each is an Object array:
	 * the int 500000 first, then a stack of the armour piece, then five material stacks in fixed
	 * amounts. That element order is what CastingData.getRecipes holds, so it must stay in step
	 * with the code that reads the list.
	 */
	public static void addArmorRespice0(Item[] armor)
	{
		// The four entries differ only in the armour index. Every one ends with ten
		// ItemCraft10.stickUniverseEnergy.
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[0]), new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[1]), new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[2]), new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[3]), new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
	}

	/**
	 * Same recipe layout as addArmorRespice0, but the cost comes from money, the first material is
	 * thirty of ore.ingot, and the last material is the armorRes piece at the same index. For
	 * example, armor[2] is paired with armorRes[2], so both arrays must list their pieces in the
	 * same slot order.
	 */
	public static void addArmorRespice1(Item[] armor, Item[] armorRes, int money, Ores ore)
	{
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[0]), new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(armorRes[0]) });
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[1]), new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(armorRes[1]) });
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[2]), new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(armorRes[2]) });
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[3]), new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20), new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10), new ItemStack(armorRes[3]) });
	}

	/**
	 * Order matters here: the bedrock LevelArmor sets are created before the injection recipes
	 * that read bedrock_level_1.helmet and the other pieces. Swapping those blocks would
	 * dereference a null field.
	 */
	public static void init()
	{
		// Titanium and Lead differ only in the third and sixth numbers, 10/8 against 35/6. The
		// five ItemCraft10 metals share every other value, and those two numbers step down from
		// Adamantine to HolyCopper: 300/45, 250/42, 200/40, 150/38, 100/35.
		armor_Titanium = ToolCore.addArmor("armor_Titanium", 5000, 10, 10, 12, 8, new ItemStack(ManaMetalMod.ingotTitanium), 100, 0, false, false);
		armor_Lead = ToolCore.addArmor("armor_Lead", 5000, 35, 10, 12, 6, new ItemStack(ManaMetalMod.ingotLead), 100, 0, false, false);
		armor_Adamantine = ToolCore.addArmor("Adamantine", 25000, 300, 30, 70, 45, new ItemStack(ItemCraft10.Adamantine.ingot), 100, 0, false, false);
		armor_Mithril = ToolCore.addArmor("Mithril", 25000, 250, 30, 70, 42, new ItemStack(ItemCraft10.Mithril.ingot), 100, 0, false, false);
		armor_SoulSteel = ToolCore.addArmor("SoulSteel", 25000, 200, 30, 70, 40, new ItemStack(ItemCraft10.SoulSteel.ingot), 100, 0, false, false);
		armor_MysteriousIron = ToolCore.addArmor("MysteriousIron", 25000, 150, 30, 70, 38, new ItemStack(ItemCraft10.MysteriousIron.ingot), 100, 0, false, false);
		armor_HolyCopper = ToolCore.addArmor("HolyCopper", 25000, 100, 30, 70, 35, new ItemStack(ItemCraft10.HolyCopper.ingot), 100, 0, false, false);

		// legend_ore and epic_ore share every argument except two numbers, the ItemAlloys damage
		// value (0 against 1) and the pair 90000/200 against 30000/100.
		legend_ore = ToolCore.addArmorsLVs("legend_ore", 100, new int[] { 4, 6, 6, 4 }, 35, 24, 20, new ItemStack(ItemCraft10.ItemAlloys, 1, 0), 90000, 200, true, true);
		epic_ore = ToolCore.addArmorsLVs("epic_ore", 100, new int[] { 4, 6, 6, 4 }, 25, 17, 20, new ItemStack(ItemCraft10.ItemAlloys, 1, 1), 30000, 100, true, true);
		// Both bedrock sets use the same material stack and the same 75000 and 100. They differ in
		// name, in the sixth number (35 against 40) and in the last boolean.
		bedrock_level_1 = ToolCore.addArmorsLVs("bedrock_level", 100, new int[] { 4, 6, 6, 4 }, 25, 18,35,  new ItemStack(ManaMetalMod.ingotBedrock,1,0), 75000, 100, false,true);
		bedrock_level_2 = ToolCore.addArmorsLVs("bedrock_level2", 100, new int[] { 4, 6, 6, 4 }, 25, 18,40,  new ItemStack(ManaMetalMod.ingotBedrock,1,0), 75000, 100, false,false);

		
		// Each injection entry holds ten stacks: eight copies of one catalyst, then
		// bedrock_level_1's damage-0 piece and a piece of another damage value, both made
		// unbreakable through NBTHelp. SageofTheStone pairs with damage 1. The same sas object
		// fills all eight slots, so changing one slot in place changes all of them.
		ItemStack sas = new ItemStack(ManaMetalMod.SageofTheStone);
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 1)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 1)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 1)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 1)) });
		
		// Same pattern with Antimatter and damage value 2, again one shared stack object in all
		// eight slots.
		ItemStack ant = new ItemStack(ManaMetalMod.Antimatter);
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 2)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 2)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 2)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 2)) });
		
		// Same pattern with Neutron and damage value 3, completing the three variants of each of
		// the four pieces.
		ItemStack neu = new ItemStack(ManaMetalMod.Neutron);
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 3)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 3)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 3)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu, NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 0)), NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 3)) });

		
		
		// The third argument is written as a sum, so TrueAncientThulium passes 52519 + 1 = 52520,
		// UniverseEnergy 41500, NeutronEnergy 35000 and Endless 12000. All forging_alloy sets use
		// stickBedrock, 3, and the values 5, 3, 0 after the cost.
		TrueAncientThulium = ToolCore.add("TrueAncientThulium", 20, 4, (52519 + 1), 20, 120, 40, 30, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 750000, 5, 3, 0, 35, Quality.Epic, 75000, 150000, 300000, 25);
		
		UniverseEnergy = ToolCore.add("UniverseEnergy", 16, 4, (41499 + 1), 20, 100, 40, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 650000, 5, 3, 0, 30, Quality.Epic, 50000, 100000, 200000, 20);
		NeutronEnergy = ToolCore.add("NeutronEnergy", 10, 4, (34999 + 1), 20, 85, 40, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 450000, 5, 3, 0, 25, Quality.Epic, 35000, 100000, 150000, 20);
		Endless = ToolCore.add("Endless", 8, 4, (11999 + 1), 20, 65, 35, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 250000, 5, 3, 0, 20, Quality.Epic, 25000, 80000, 125000, 20);
		
		
		// Crimson 9000, BloodMetal 6000 and Dark 4000 in the same third position. Dark is the only
		// forging_alloy set here given Quality.Excellent.
		Crimson = ToolCore.add("Crimson", 8, 4, (8999 + 1), 20, 52, 30, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 100000, 5, 3, 0, 15, Quality.Epic, 30000, 65000, 100000, 15);
		BloodMetal = ToolCore.add("BloodMetal", 5, 4, (5999 + 1), 20, 45, 25, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 80000, 5, 3, 0, 10, Quality.Epic, 20000, 50000, 80000, 15);
		Dark = ToolCore.add("Dark", 5, 4, (3999 + 1), 20, 36, 20, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging_alloy, 30000, 5, 3, 0, 10, Quality.Excellent, 15000, 40000, 60000, 15);
	
		// Bedrock uses the plain forging recipe type and passes 1, 1 where the forging_alloy sets
		// pass 5, 3.
		Bedrock = ToolCore.add("Bedrock", 4, 4,  2000, 5, 30, 30, 15, "stickBedrock", 3, ToolCore.ToolRecipeType.forging, 10000, 1, 1, 0, 10,Quality.Excellent, 7500, 10000, 20000, 10);

		// Vanilla-recipe sets pass 0 in the four cost-style positions used by the forged sets and
		// pass a smaller final number. Palladium and Cobalt put 1 in the second of those
		// positions.
		AncientThulium = ToolCore.add("AncientThulium", 4, 4, 1200, 24, 22, 24, 11, "stickQuartz", 2, ToolCore.ToolRecipeType.vanilla, 0, 0, 0, 0, 4,Quality.VeryRare, 0, 0, 0, 5);
		RuneSteel = ToolCore.add("RuneSteel", 3, 4, 800, 22, 16, 22, 10, "stickQuartz", 2, ToolCore.ToolRecipeType.vanilla, 0, 0, 0, 0, 3,Quality.Sophisticated, 0, 0, 0, 1);
		ManaS = ToolCore.add("ManaS", 3, 4, 600, 20, 10, 20, 4, "stickIron", 1, ToolCore.ToolRecipeType.vanilla, 0, 0, 0, 0, 2,Quality.Rare, 0, 0, 0, 1);
		Palladium = ToolCore.add("Palladium", 2, 3, 500, 16, 10, 15, 3, "stickGold", 1, ToolCore.ToolRecipeType.vanilla, 0, 1, 0, 0, 2,Quality.Rare, 0, 0, 0, 1);
		Cobalt = ToolCore.add("Cobalt", 2, 3, 400, 16, 10, 15, 3, "stickGold", 1, ToolCore.ToolRecipeType.vanilla, 0, 1, 0, 0, 2, Quality.Rare, 0, 0, 0, 1);
		// Iron, Gold and Diamond wrap vanilla Item.ToolMaterial values. In this Minecraft API,
		// EMERALD is the diamond tool material, which is why it backs Diamond.
		Iron = ItemCustomizeTools.addBaseToolCore(Item.ToolMaterial.IRON, CustomizeToolType.Base, 0xFFFFFF, "Iron", 6, true, false, false);
		Gold = ItemCustomizeTools.addBaseToolCore(Item.ToolMaterial.GOLD, CustomizeToolType.Base, 0xF7E96F, "Gold", 22, false, false, false);
		Diamond = ItemCustomizeTools.addBaseToolCore(Item.ToolMaterial.EMERALD, CustomizeToolType.Base, 0x77E4F4, "Diamond", 7, true, false, false);
		// Initial and the sets below are built by addItemCustomizeTools without a vanilla
		// material, each with its own CustomizeToolType.
		Initial = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.Base, 0xFFE496, "Initial", 5, true, true, false, -1, 0, 10, false, null, 0,1);

		Paganism = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.TitanBase, 0xC10300, "Paganism", 12, false, false, false, 1000, 0, 10, false, null, 0,10);
		Pirate = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.TitanBase, 0xF7E96F, "Pirate", 11, false, false, false, 1000, 0, 10, false, null, 0,10);
		// The integer arithmetic gives 500 * 640 / 1000 = 320 for WorldPyramidTool. The NPC sets
		// get 2000 * 20 / 1000 = 40, 3500 * 20 / 1000 = 70 and 5000 * 20 / 1000 = 100.
		WorldPyramidTool = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.LegendOre, 0xF7E96F, "WorldPyramidTool", (500 * 640 / 1000), false, false, false, 100, 0, 10, false, null, 0,75);
		NPCT1 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_Dark, 0xF7E96F, "NPCT1", (2000 * 20 / 1000), false, false, false, 1000, 0, 10, false, null, 0,30);
		NPCT2 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_Mithril, 0xF7E96F, "NPCT2", (3500 * 20 / 1000), false, false, false, 2200, 0, 10, false, null, 0,50);
		NPCT3 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_UniverseEnergy, 0xF7E96F, "NPCT3", (5000 * 20 / 1000), false, false, false, 3300, 0, 10, false, null, 0,70);
		
		Dirt3000 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.Base, 0x79553A, "Dirt3000", 3, true, true, false, 32, 0, 2, false, null, 0,1);
		Luna = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.LegendOre, 0xD6E6FF, "Luna", 28, false, false, false, 1000, 0, 10, false, null, 0,15);
		
		
		// Astrid is the only set here passing true in the boolean before the null argument. It
		// also has the largest values: 385, 20000 and 125.
		Astrid = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.TitanBase, 0xF7E96F, "Astrid", 385, false, false, false, 20000, 0, 10, true, null, 0,125);
			
	}

	/**
	 * Maps each of the twelve listed careers to one weapon field of tools; for example, Knight
	 * returns tools.hammer. Any other CareerCore constant returns null. A null type throws
	 * NullPointerException at the enum switch. The result is whatever the field holds, so callers
	 * should handle null.
	 */
	public static final Item get(CareerCore type, Tools tools)
	{
		switch (type)
		{
		case Assassin:// 刺客
			return tools.dagger;
		case BeastTrainer:// 驯兽者
			return tools.Shortcane;
		case BlowingArrows://吹箭手
			return tools.BlowingArrows;
		case Curseman:// 妖僧
			return tools.fan;
		case Hunter:// 猎人
			return tools.Javelin;
		case Knight:// 骑士
			return tools.hammer;
		case Priest:// 神父
			return tools.book;
		case Ranger:// 游侠
			return tools.Bow;
		case Samurai:// 武士
			return tools.Katana;
		case Summoner:// 召唤使
			return tools.sickle;
		case Swordsman:// 剑士
			return tools.sword;
		case Wizard:// 魔法战士
			return tools.MagicWand;
		default:
			return null;
		}
	}

	/**
	 * Picks a weapon from tools at random within the category given by type. A null type throws
	 * NullPointerException at the enum switch. The random draw only happens inside a matched case.
	 */
	public static final Item getWeapon(WeaponType type, Tools tools)
	{
		switch (type)
		{
		case Magic:
			// The bound 5 matches the five magic weapons; for example, a draw of 3 returns
			// tools.sickle.
			switch (MMM.rand.nextInt(5))
			{
			case 0:
				return tools.MagicWand;
			case 1:
				return tools.fan;
			case 2:
				return tools.Shortcane;
			case 3:
				return tools.sickle;
			case 4:
				return tools.book;
			default:
				return null;
			}
		case PhysicalMelee:
			// The bound 4 matches the four melee weapons: 0 is the sword, 1 the hammer, 2 the
			// dagger and 3 the Katana.
			switch (MMM.rand.nextInt(4))
			{
			case 0:
				return tools.sword;
			case 1:
				return tools.hammer;
			case 2:
				return tools.dagger;
			case 3:
				return tools.Katana;
			default:
				return null;
			}
		case PhysicalRange:
			// The bound 3 matches the three ranged weapons; for example, a draw of 1 returns
			// tools.Bow.
			switch (MMM.rand.nextInt(3))
			{
			case 0:
				return tools.BlowingArrows;
			case 1:
				return tools.Bow;
			case 2:
				return tools.Javelin;
			default:
				return null;
			}
		// Any other WeaponType breaks out of the switch and reaches the final return null.
		default:
			break;

		}
		return null;
	}
}
