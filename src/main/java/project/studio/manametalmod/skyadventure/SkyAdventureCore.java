package project.studio.manametalmod.skyadventure;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The sky adventure part. Only its block is known from the files present (LapudaCore makes it with
 * a sky recipe from Aethercrystal, brass gears and SageofTheStone); it is created with the class so
 * the recipe can use it, and init registers it. What the block does cannot be worked out, so it is
 * a plain block of the Lapuda tab.
 */
public class SkyAdventureCore
{
	/**
	 * The block is built when the class loads, before init runs, so a recipe can take it.
	 * func_149647_a returns the block, so the tab is set in the same expression.
	 */
	public static Block block = new BlockBase(Material.field_151573_f, "SkyAdventureBlock").func_149647_a(ManaMetalMod.tab_Lapuda);

	public static void init()
	{
		// The registry name is the same as the name the block was built with.
		GameRegistry.registerBlock(block, "SkyAdventureBlock");
	}
}
