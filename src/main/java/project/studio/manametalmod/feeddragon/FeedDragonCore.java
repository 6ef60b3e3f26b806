package project.studio.manametalmod.feeddragon;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;
import project.studio.manametalmod.items.ItemBase;

/**
 * Feeding dragons (the pet dragons): their items and the dragon adventure block. init() creates and
 * registers every item and block under its field name, once, in preInit.
 */
public class FeedDragonCore
{
	/**
	 * The dragon adventure teams block, given once to each player by the third boss bag. Its own
	 * class (a block with a tile entity) is not known; this plain block has its name.
	 */
	public static Block BlockTileEntityDragonAdventureTeams;
	/** A broken dragon egg shell, one of the six things the wand turns into the strawberry page. */
	public static Item Eggbreak;
	/** Lucky dragon paws: an attribute item, used up for lasting attack and healing (AttributesItemCore). */
	public static Item LuckyDragonPaws;
	/** An item of the dragon feeding; one of the bees also makes it. */
	public static Item sSPC;

	/**
	 * Run this before anything reads these fields, which are null until then.
	 */
	public static void init()
	{
		BlockTileEntityDragonAdventureTeams = new BlockBase("BlockTileEntityDragonAdventureTeams");
		Eggbreak = new ItemBase("Eggbreak");
		LuckyDragonPaws = new ItemAttributesItemBase("LuckyDragonPaws", AttributesItemType.LuckyDragonPaws, "random.drink");
		sSPC = new ItemBase("sSPC");

		// Registry names match the field names; renaming one breaks the link with things already
		// saved under the old name.
		GameRegistry.registerBlock(BlockTileEntityDragonAdventureTeams, "BlockTileEntityDragonAdventureTeams");
		GameRegistry.registerItem(Eggbreak, "Eggbreak");
		GameRegistry.registerItem(LuckyDragonPaws, "LuckyDragonPaws");
		GameRegistry.registerItem(sSPC, "sSPC");
	}
}
