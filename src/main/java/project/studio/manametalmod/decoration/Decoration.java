package project.studio.manametalmod.decoration;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * Decorations: the turnable dungeon decorations drawn as models, the ruins' chest, the magic
 * structures and the paintings. init() creates and registers every item and block under its field
 * name, once, in preInit.
 */
public class Decoration
{
	/** The ancient thulium chest the ancient empire ruins fill with loot. */
	public static Block BlockAncientThuliumChestssd;

	// Turnable decorations; the number is the model's id (see RenderDungeonRotate1).
	/** The ancient thulium obelisk. */
	public static Block BlockDungeonRotate9;
	/** The forbidden inscription (black rock brick). */
	public static Block BlockDungeonRotate31;
	/** The dark magic inscription (deep green brick). */
	public static Block BlockDungeonRotate32;
	/** The ghost lamp, made from the nightmare light: gives full light. */
	public static Block BlockDungeonRotate33;
	/** Ancient documents, and the other look of them that the ruins place three times in four. */
	public static Block BlockDungeonRotate34;
	public static Block BlockDungeonRotate35;
	/** The arrow shelf and the cannonball box, full; Astrid's arena refills them. */
	public static Block BlockDungeonRotate36;
	public static Block BlockDungeonRotate37;
	/** The arrow shelf and the cannonball box, empty. */
	public static Block BlockDungeonRotate38;
	public static Block BlockDungeonRotate39;
	/** The fountain. */
	public static Block BlockDungeonRotate40;

	/**
	 * The three magic structures made at the ancient empire core. Their own classes are not known;
	 * these plain blocks have their names.
	 */
	public static Block BlockMagicObject1;
	public static Block BlockMagicObject2;
	public static Block BlockMagicObject3;

	/**
	 * The painting item: damage 0 to 4 are the groups of EntityPaintingM3's pictures, and a painting
	 * taken down drops the item of its group.
	 */
	public static Item ItemHangingEntityM31;

	/**
	 * Must run before any world loads; each registry name below is what saved worlds store.
	 */
	public static void init()
	{
		BlockAncientThuliumChestssd = new BlockAncientThuliumChest("BlockAncientThuliumChestssd");
		BlockDungeonRotate9 = new BlockDungeonRotate(9);
		BlockDungeonRotate31 = new BlockDungeonRotate(31);
		BlockDungeonRotate32 = new BlockDungeonRotate(32);
		// Only the ghost lamp gives light; func_149715_a returns the block, so the chain still
		// yields a Block.
		BlockDungeonRotate33 = new BlockDungeonRotate(33).func_149715_a(1.0F);
		BlockDungeonRotate34 = new BlockDungeonRotate(34);
		BlockDungeonRotate35 = new BlockDungeonRotate(35);
		BlockDungeonRotate36 = new BlockDungeonRotate(36);
		BlockDungeonRotate37 = new BlockDungeonRotate(37);
		BlockDungeonRotate38 = new BlockDungeonRotate(38);
		BlockDungeonRotate39 = new BlockDungeonRotate(39);
		BlockDungeonRotate40 = new BlockDungeonRotate(40);
		// These three sit in the dark magic tab; the chest and the turnable decorations get no tab
		// here.
		BlockMagicObject1 = new BlockBase("BlockMagicObject1").func_149647_a(ManaMetalMod.tab_darkmagic);
		BlockMagicObject2 = new BlockBase("BlockMagicObject2").func_149647_a(ManaMetalMod.tab_darkmagic);
		BlockMagicObject3 = new BlockBase("BlockMagicObject3").func_149647_a(ManaMetalMod.tab_darkmagic);
		// 5 matches the five painting groups, damage 0 to 4.
		ItemHangingEntityM31 = new ItemHangingEntityM3(5, "ItemHangingEntityM31", ManaMetalMod.tab_Block);

		// Registry names equal the field names; renaming one loses the blocks already placed in
		// saved worlds.
		GameRegistry.registerBlock(BlockAncientThuliumChestssd, "BlockAncientThuliumChestssd");
		register(BlockDungeonRotate9);
		register(BlockDungeonRotate31);
		register(BlockDungeonRotate32);
		register(BlockDungeonRotate33);
		register(BlockDungeonRotate34);
		register(BlockDungeonRotate35);
		register(BlockDungeonRotate36);
		register(BlockDungeonRotate37);
		register(BlockDungeonRotate38);
		register(BlockDungeonRotate39);
		register(BlockDungeonRotate40);
		GameRegistry.registerBlock(BlockMagicObject1, "BlockMagicObject1");
		GameRegistry.registerBlock(BlockMagicObject2, "BlockMagicObject2");
		GameRegistry.registerBlock(BlockMagicObject3, "BlockMagicObject3");
		GameRegistry.registerItem(ItemHangingEntityM31, "ItemHangingEntityM31");

		// One tile class serves every turnable decoration; which one it is lives in the tile's own
		// save.
		GameRegistry.registerTileEntity(TileEntityDungeonRotate.class, "TileEntityDungeonRotate");
	}

	/** Registers a turnable decoration under "BlockDungeonRotate" + its id. */
	private static void register(Block block)
	{
		// The cast throws for any block that is not a BlockDungeonRotate, so only those may be
		// passed here.
		GameRegistry.registerBlock(block, "BlockDungeonRotate" + ((BlockDungeonRotate) block).id);
	}
}
