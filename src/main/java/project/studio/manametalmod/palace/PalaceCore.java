package project.studio.manametalmod.palace;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockGlassPane;

/**
 * The palace blocks that the instance dungeons put in place of vanilla blocks
 * (IDungeonSpawnSpecialReplacement): BlockPalaceGlass for glass panes, BlockPalaceItems1 for the
 * marked dirt, BlockPalaceItems2 and 3 for stairs (LapudaCore crafts 2 and 3 from iron bars and sky
 * stone stairs, mirrored, and trades one for the other). The blocks are created with the class, so
 * LapudaCore's recipes can use them; init registers them. What the three items do beyond being
 * decoration cannot be worked out from the files present, so they are plain blocks.
 */
public class PalaceCore
{
	/**
	 * These are created when the class loads, before init runs, so LapudaCore's recipes can use
	 * them as soon as they touch this class.
	 */
	public static Block BlockPalaceGlass = new BlockGlassPane("PalaceGlass", "PalaceGlass_top", Material.field_151592_s, false).func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Block BlockPalaceItems1 = new BlockBase(Material.field_151576_e, "BlockPalaceItems1").func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Block BlockPalaceItems2 = new BlockBase(Material.field_151576_e, false, "BlockPalaceItems2").func_149647_a(ManaMetalMod.tab_Lapuda);

	public static Block BlockPalaceItems3 = new BlockBase(Material.field_151576_e, false, "BlockPalaceItems3").func_149647_a(ManaMetalMod.tab_Lapuda);

	/**
	 * Must run once during startup; registering the same block twice fails.
	 */
	public static void init()
	{
		// Registry names differ from the blocks' own names; keep them fixed, since saved worlds
		// look blocks up by them.
		GameRegistry.registerBlock(BlockPalaceGlass, "BlockPalaceGlass");
		GameRegistry.registerBlock(BlockPalaceItems1, "BlockPalaceItems1");
		GameRegistry.registerBlock(BlockPalaceItems2, "BlockPalaceItems2");
		GameRegistry.registerBlock(BlockPalaceItems3, "BlockPalaceItems3");
	}
}
