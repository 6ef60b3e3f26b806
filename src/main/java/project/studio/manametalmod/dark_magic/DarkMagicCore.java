package project.studio.manametalmod.dark_magic;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The dark magic blocks and items the ancient empire uses: the dark stone of its ruins, dark
 * runes, the dark machines made from blueprints in the ancient empire core (the recipes make
 * damage 1 of them, so each block has two subtypes), the dark totem and its five awakenings and
 * the awakened magic compass. Only their creation and their use as ingredients and products are
 * known from the callers, so they are plain blocks and items of the mod in the dark magic tab.
 * init() registers them under their field names; it runs once, in preInit, before
 * ThuliumEmpireCore.init().
 */
public class DarkMagicCore
{
	/** The stone of the ancient empire ruins (the world generator turns some of it into ore). */
	public static final Block BlockDarkStone = new BlockBase(Material.field_151576_e, "BlockDarkStone")
			.func_149647_a(ManaMetalMod.tab_darkmagic);
	/**
	 * Dark runes are a plain block of the mod in the dark magic tab.
	 */
	public static final Block BlockRuneDark = new BlockBase(Material.field_151576_e, "BlockRuneDark")
			.func_149647_a(ManaMetalMod.tab_darkmagic);

	/** Dark machines, subtypes 0 and 1. */
	public static final Block BlockTileEntityDarkEnchantings = new BlockBaseSub(Material.field_151576_e, 2,
			"BlockTileEntityDarkEnchanting").func_149647_a(ManaMetalMod.tab_darkmagic);
	/**
	 * The subtype count of 2 here must match the 2 passed to registerSubBlock in init().
	 */
	public static final Block BlockTileEntityDarkTattoos = new BlockBaseSub(Material.field_151576_e, 2,
			"BlockTileEntityDarkTattoo").func_149647_a(ManaMetalMod.tab_darkmagic);
	public static final Block BlockTileEntityDarkPerfusions = new BlockBaseSub(Material.field_151576_e, 2,
			"BlockTileEntityDarkPerfusion").func_149647_a(ManaMetalMod.tab_darkmagic);

	/**
	 * Stacks of totems hold one item.
	 */
	public static final Item ItemDarkTotems = new ItemBase("ItemDarkTotem").func_77637_a(ManaMetalMod.tab_darkmagic)
			.func_77625_d(1);
	/** Awakened dark totems, damage 0 to 4. */
	public static final Item ItemDarkTotemAwakenings = new ItemBaseSub(5, "ItemDarkTotemAwakening",
			ManaMetalMod.tab_darkmagic).func_77625_d(1);
	/**
	 * Stacks hold one item.
	 */
	public static final Item ItemMagicCompassAwakenings = new ItemBase("ItemMagicCompassAwakening")
			.func_77637_a(ManaMetalMod.tab_darkmagic).func_77625_d(1);

	/**
	 * The fields are created when the class loads. init() only registers them, and it must run
	 * once, since registering a name twice fails.
	 */
	public static final void init()
	{
		// The registry names identify these blocks in saved worlds, so they must stay as they are.
		GameRegistry.registerBlock(BlockDarkStone, "BlockDarkStone");
		GameRegistry.registerBlock(BlockRuneDark, "BlockRuneDark");
		// The registry name ends in "s", unlike the name given to the block. Saved worlds use the
		// registry name.
		MMM.registerSubBlock(BlockTileEntityDarkEnchantings, 2, "BlockTileEntityDarkEnchantings", false);
		MMM.registerSubBlock(BlockTileEntityDarkTattoos, 2, "BlockTileEntityDarkTattoos", false);
		MMM.registerSubBlock(BlockTileEntityDarkPerfusions, 2, "BlockTileEntityDarkPerfusions", false);
		// The item registry names also end in "s", unlike the names given to the items.
		GameRegistry.registerItem(ItemDarkTotems, "ItemDarkTotems");
		GameRegistry.registerItem(ItemDarkTotemAwakenings, "ItemDarkTotemAwakenings");
		GameRegistry.registerItem(ItemMagicCompassAwakenings, "ItemMagicCompassAwakenings");
	}
}
