package project.studio.manametalmod.newmc;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.utils.ToolCore;

/**
 * Blocks and items of the newer Minecraft versions (stones, deepslate, mud, candles, the iron
 * trapdoor, netherite), in the New Minecraft tab. init() creates and registers them once, in
 * preInit.
 */
public class NewMinecraftCore
{
	/** Stone variants, 16 kinds each (the stonecutter makes every one from stone). */
	public static Block RockBlockNewMinecraft;
	public static Block RockBlockNewMinecraft2_;
	public static Block RockBlockNewMinecraft3_;
	public static Block RockBlockNewMinecraft4_;
	/** Generated in veins below y 32. */
	public static Block deepslate;
	/** Three kinds, cut from dirt. */
	public static Block mud;
	/** Stands in for nether brick fences in the dungeons. */
	public static Block fence_quartz;
	/** Stands in for torches in the wolf palace; gives light. */
	public static Block BlockCandles;
	/** Two kinds (damage 0 and 1), both a potion ingredient. */
	public static Block BlockVineBlue;
	/** The iron trapdoor: only redstone opens it. */
	public static Block iron_trapdoor;
	/** Netherite ore and its ingot. */
	public static Ores NetheriteOres;
	/** The netherite armor, tool and weapon set (the novice weapon bag gives it from level 50). */
	public static Tools Netherite;

	public static void init()
	{
		// Each variant block carries 16 subtypes, so four blocks give 64 stones, all in the New
		// Minecraft tab.
		RockBlockNewMinecraft = new BlockBaseSub(Material.field_151576_e, 16, "RockBlockNewMinecraft").func_149647_a(ManaMetalMod.tab_NewMinecraft);
		RockBlockNewMinecraft2_ = new BlockBaseSub(Material.field_151576_e, 16, "RockBlockNewMinecraft2_").func_149647_a(ManaMetalMod.tab_NewMinecraft);
		RockBlockNewMinecraft3_ = new BlockBaseSub(Material.field_151576_e, 16, "RockBlockNewMinecraft3_").func_149647_a(ManaMetalMod.tab_NewMinecraft);
		RockBlockNewMinecraft4_ = new BlockBaseSub(Material.field_151576_e, 16, "RockBlockNewMinecraft4_").func_149647_a(ManaMetalMod.tab_NewMinecraft);
		// Harder than stone.
		deepslate = new BlockBase(Material.field_151576_e, "deepslate", 0, 3.0F).func_149647_a(ManaMetalMod.tab_NewMinecraft);
		// Three subtypes, with hardness 0.5.
		mud = new BlockBaseSub(Material.field_151578_c, 3, "mud").func_149647_a(ManaMetalMod.tab_NewMinecraft).func_149711_c(0.5F);
		fence_quartz = new BlockBase(Material.field_151576_e, false, "fence_quartz").func_149647_a(ManaMetalMod.tab_NewMinecraft);
		// A light level of 0.8 gives light 12 of 15; hardness 0.1 breaks almost at once.
		BlockCandles = new BlockBase(Material.field_151582_l, false, "BlockCandles").func_149647_a(ManaMetalMod.tab_NewMinecraft).func_149715_a(0.8F).func_149711_c(0.1F);
		// The two subtypes are damage 0 and 1.
		BlockVineBlue = new BlockBaseSub(Material.field_151585_k, 2, "BlockVineBlue").func_149647_a(ManaMetalMod.tab_NewMinecraft).func_149711_c(0.2F);
		// Chosen: the one trapdoor made is the iron one, the material BlockTrapDoorM3 treats apart.
		iron_trapdoor = new BlockTrapDoorM3(Material.field_151573_f, "iron");

		// These names are the ids saved with placed blocks; renaming one loses those blocks in
		// existing worlds.
		GameRegistry.registerBlock(RockBlockNewMinecraft, "RockBlockNewMinecraft");
		GameRegistry.registerBlock(RockBlockNewMinecraft2_, "RockBlockNewMinecraft2_");
		GameRegistry.registerBlock(RockBlockNewMinecraft3_, "RockBlockNewMinecraft3_");
		GameRegistry.registerBlock(RockBlockNewMinecraft4_, "RockBlockNewMinecraft4_");
		GameRegistry.registerBlock(deepslate, "deepslate");
		GameRegistry.registerBlock(mud, "mud");
		GameRegistry.registerBlock(fence_quartz, "fence_quartz");
		GameRegistry.registerBlock(BlockCandles, "BlockCandles");
		GameRegistry.registerBlock(BlockVineBlue, "BlockVineBlue");
		GameRegistry.registerBlock(iron_trapdoor, "iron_trapdoor");

		// register() returns the ore set, so the ingot exists before ToolCore.add below uses it.
		NetheriteOres = new Ores("Netherite", false, 3, 5.0F).register();
		// Needs the netherite ingot registered just above. Numbers chosen between AncientThulium
		// and Bedrock, as the novice bag places it between Cobalt and Endless.
		Netherite = ToolCore.add("Netherite", 4, 4, 1500, 22, 26, 26, 12, "stickQuartz", 2, ToolCore.ToolRecipeType.vanilla, 0, 0, 0, 0, 5, Quality.VeryRare, 0, 0, 0, 8);
	}
}
