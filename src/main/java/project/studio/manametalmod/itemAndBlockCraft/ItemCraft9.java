package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * 制造类方块: the white stones.
 */
public class ItemCraft9
{

	/** Replaces quartz blocks in the white stone palace dungeon. */
	public static Block WhiteStone1;
	/** Replaces snow in the white stone palace dungeon. */
	public static Block WhiteStone2;
	/** The pillars of the sky portal frame. */
	public static Block WhiteStone6;

	/**
	 * Creates and registers every block of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void addItem()
	{
		// There is no WhiteStone3 to 5 in this group. The numbers are part of the names, not
		// indexes.
		WhiteStone1 = new BlockBase("WhiteStone1");
		WhiteStone2 = new BlockBase("WhiteStone2");
		WhiteStone6 = new BlockBase("WhiteStone6");

		// Registering a block with only a name also gives it a default ItemBlock, so each block
		// can be held and placed.
		GameRegistry.registerBlock(WhiteStone1, "WhiteStone1");
		GameRegistry.registerBlock(WhiteStone2, "WhiteStone2");
		GameRegistry.registerBlock(WhiteStone6, "WhiteStone6");
	}
}
