package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * Farming: crops, their seeds and the plants they grow into. init() creates and registers every
 * item and block under its field name, once, in preInit.
 */
public class FarmCore
{
	/** Crops with two kinds: damage 0 the normal one, damage 1 the fine one of a lucky harvest. */
	public static Item Strawberry;
	public static Item Pineapple;
	public static Item MapleSugar;
	/** A cooking ingredient. */
	public static Item Milkweed;
	/** Finished essence drinks. */
	public static Item chicken_essence_ok;
	public static Item clam_essence_ok;
	/** The hops the wine barrel takes, one per aging level (classic, premium, prestige). */
	public static Item itemHops;
	public static Item itemHlupulus;
	public static Item itemHumulusdragon;
	/**
	 * Seeds planted on the grape shelf (ItemGrapeSeed): the tooltip names the plant each grows and
	 * a Farmer level (levels chosen: 1, 4 and 7 by how slowly the plant spreads).
	 */
	public static Item Grape_seed;
	public static Item Grape_seedGold;
	public static Item itemHopsSeed;
	public static Item itemHlupulusSeed;
	public static Item itemHumulusdragonSeed;
	/** The third mushroom's seed: plants BlockMushroom1, from Farmer level 7. */
	public static Item ItemSeedsMushroom3Seed;
	/** The second mushroom's seed, 16 kinds: plants BlockMushroom1 of its damage, from Farmer level 7. */
	public static Item ItemSeedsMushroom2;
	/**
	 * The seed of the mushroom crop BlockMushroomCropM3, and what a ripe one gives; the crop finds
	 * both by these names.
	 */
	public static Item BlockMushroomCropM3_seed;
	public static Item BlockMushroomCropM3_crop;

	/** The plants the grape shelf grows below itself from the seeds above. */
	public static Block BlockGrapes;
	public static Block BlockGrapesGold;
	public static Block BlockHops;
	public static Block BlockHlupulus;
	public static Block BlockHumulusdragon;
	/** The mushroom crop the mushroom seeds plant on mycelium. */
	public static Block BlockMushroom1;
	/** The pineapple plant; the dungeons look it up by its name and place it ripe (metadata 7). */
	public static Block Pineapple_cropBlock;
	/** The shelf the grape, hops and their kin seeds are planted on. */
	public static Block BlockgrapeShelf;
	/**
	 * A mushroom crop that grows on wood, mycelium or the wine cellar's blocks and is picked ripe by
	 * hand (name, level 1 and Base growth chosen).
	 */
	public static Block BlockMushroomCropM3;

	/**
	 * Call once, in preInit; where a seed takes its block, the block must be made first.
	 */
	public static void init()
	{
		Strawberry = new ItemBaseSub(2, "Strawberry", ManaMetalMod.tab_Crop);
		Pineapple = new ItemBaseSub(2, "Pineapple", ManaMetalMod.tab_Crop);
		MapleSugar = new ItemBase("MapleSugar").func_77637_a(ManaMetalMod.tab_Crop);
		Milkweed = new ItemBase("Milkweed").func_77637_a(ManaMetalMod.tab_Crop);
		chicken_essence_ok = new ItemAttributesItemBase("chicken_essence_ok", AttributesItemType.ChickenEssence, "random.drink").func_77637_a(ManaMetalMod.tab_Foods);
		clam_essence_ok = new ItemAttributesItemBase("clam_essence_ok", AttributesItemType.ClamEssence, "random.drink").func_77637_a(ManaMetalMod.tab_Foods);
		itemHops = new ItemBase("itemHops").func_77637_a(ManaMetalMod.tab_Brewing);
		itemHlupulus = new ItemBase("itemHlupulus").func_77637_a(ManaMetalMod.tab_Brewing);
		itemHumulusdragon = new ItemBase("itemHumulusdragon").func_77637_a(ManaMetalMod.tab_Brewing);
		// The key must be "tile." plus the block name given below, e.g. "tile.BlockGrapes.name"
		// for BlockGrapes.
		Grape_seed = new ItemGrapeSeed("Grape_seed", 1, "tile.BlockGrapes.name").func_77637_a(ManaMetalMod.tab_Crop);
		Grape_seedGold = new ItemGrapeSeed("Grape_seedGold", 4, "tile.BlockGrapesGold.name").func_77637_a(ManaMetalMod.tab_Crop);
		itemHopsSeed = new ItemGrapeSeed("itemHopsSeed", 1, "tile.BlockHops.name").func_77637_a(ManaMetalMod.tab_Crop);
		itemHlupulusSeed = new ItemGrapeSeed("itemHlupulusSeed", 4, "tile.BlockHlupulus.name").func_77637_a(ManaMetalMod.tab_Crop);
		itemHumulusdragonSeed = new ItemGrapeSeed("itemHumulusdragonSeed", 7, "tile.BlockHumulusdragon.name").func_77637_a(ManaMetalMod.tab_Crop);

		BlockGrapes = plant("BlockGrapes");
		BlockGrapesGold = plant("BlockGrapesGold");
		BlockHops = plant("BlockHops");
		BlockHlupulus = plant("BlockHlupulus");
		BlockHumulusdragon = plant("BlockHumulusdragon");
		// Built from the BlockMushroom2 class, but registered under the field's name,
		// "BlockMushroom1".
		BlockMushroom1 = new BlockMushroom2("BlockMushroom1");
		Pineapple_cropBlock = plant("Pineapple_cropBlock");
		// Made after the crop it plants.
		ItemSeedsMushroom3Seed = new ItemSeedsMushroom3();
		ItemSeedsMushroom2 = new ItemSeedsMushroom2();
		BlockgrapeShelf = new BlockgrapeShelf();
		// Made before its seed, which is handed this block, and before the crop item.
		BlockMushroomCropM3 = new BlockMushroomCropM3("BlockMushroomCropM3", 1, CropDifficult.Base);
		// The crop finds this item and the next by their registry names, so both names must stay
		// as they are.
		BlockMushroomCropM3_seed = new ItemSeedsMushroom(1, "BlockMushroomCropM3", BlockMushroomCropM3);
		BlockMushroomCropM3_crop = new ItemBase("BlockMushroomCropM3_crop").func_77637_a(ManaMetalMod.tab_Crop);

		GameRegistry.registerItem(Strawberry, "Strawberry");
		GameRegistry.registerItem(Pineapple, "Pineapple");
		GameRegistry.registerItem(MapleSugar, "MapleSugar");
		GameRegistry.registerItem(Milkweed, "Milkweed");
		GameRegistry.registerItem(chicken_essence_ok, "chicken_essence_ok");
		GameRegistry.registerItem(clam_essence_ok, "clam_essence_ok");
		GameRegistry.registerItem(itemHops, "itemHops");
		GameRegistry.registerItem(itemHlupulus, "itemHlupulus");
		GameRegistry.registerItem(itemHumulusdragon, "itemHumulusdragon");
		GameRegistry.registerItem(Grape_seed, "Grape_seed");
		GameRegistry.registerItem(Grape_seedGold, "Grape_seedGold");
		GameRegistry.registerItem(itemHopsSeed, "itemHopsSeed");
		GameRegistry.registerItem(itemHlupulusSeed, "itemHlupulusSeed");
		GameRegistry.registerItem(itemHumulusdragonSeed, "itemHumulusdragonSeed");
		GameRegistry.registerItem(ItemSeedsMushroom3Seed, "ItemSeedsMushroom3Seed");
		GameRegistry.registerItem(ItemSeedsMushroom2, "ItemSeedsMushroom2");
		GameRegistry.registerItem(BlockMushroomCropM3_seed, "BlockMushroomCropM3_seed");
		GameRegistry.registerItem(BlockMushroomCropM3_crop, "BlockMushroomCropM3_crop");
		GameRegistry.registerBlock(BlockGrapes, "BlockGrapes");
		GameRegistry.registerBlock(BlockGrapesGold, "BlockGrapesGold");
		GameRegistry.registerBlock(BlockHops, "BlockHops");
		GameRegistry.registerBlock(BlockHlupulus, "BlockHlupulus");
		GameRegistry.registerBlock(BlockHumulusdragon, "BlockHumulusdragon");
		// Sixteen sub-blocks, one per mushroom kind at metadata 0 to 15, as the seeds plant them.
		MMM.registerSubBlock(BlockMushroom1, 16, "BlockMushroom1", false);
		// The dungeons find this block by its name, so the name must not change.
		GameRegistry.registerBlock(Pineapple_cropBlock, "Pineapple_cropBlock");
		GameRegistry.registerBlock(BlockgrapeShelf, "BlockgrapeShelf");
		GameRegistry.registerBlock(BlockMushroomCropM3, "BlockMushroomCropM3");
	}

	/** A plant: not a full cube, broken at once, in the crop tab. */
	private static Block plant(String name)
	{
		// Shared by the five shelf plants and the pineapple, so a change here affects all of them.
		return new BlockBase(Material.field_151585_k, false, name).func_149647_a(ManaMetalMod.tab_Crop).func_149711_c(0.0F);
	}
}
