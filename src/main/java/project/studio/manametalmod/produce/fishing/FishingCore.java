package project.studio.manametalmod.produce.fishing;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * Fishing: the fish, fishing helpers, the ocean ingot and the fish pool and fish box. init()
 * creates and registers them under their field names, once, in preInit.
 */
public class FishingCore
{
	/** Live fish, damage 0 to 125 (ItemFoodFishs.count kinds); a live fish rots into the dead fish of the same damage. */
	public static Item fish_M3_Life;
	public static Item fish_M3_Dead;
	/** Fish roe, damage = the fish kind it comes from. */
	public static Item fish_egg;
	/** A fish a season target asks for. */
	public static Item fish_s8;
	/** The legendary fish saw. */
	public static Item FishSaw;
	/** Fishing helpers that work while carried in the inventory. */
	public static Item ItemFishOther4;
	public static Item ItemFishOther5;
	public static Item ingotOcean;

	/** Fish kept in these do not rot. */
	public static Block BlockFishPools;
	public static Block BlockTileEntityFishBoxs;

	/**
	 * Each field is assigned before it is registered, since the GameRegistry calls take the
	 * instances.
	 */
	public static void init()
	{
		// Shelf lives chosen: a live fish dies in half the time a dead one takes to rot (cooked dishes keep 2400).
		fish_M3_Life = new ItemFoodFishs(false, 1200);
		fish_M3_Dead = new ItemFoodFishs(true, 2400);
		fish_egg = new ItemFoodFishEgg();
		fish_s8 = new ItemBase("fish_s8").func_77637_a(ManaMetalMod.tab_Fishery);
		FishSaw = new ItemAttributesItemBase("FishSaw", AttributesItemType.LegendFishSaw, "random.drink").func_77637_a(ManaMetalMod.tab_Fishery);
		ItemFishOther4 = new ItemBase("ItemFishOther4").func_77637_a(ManaMetalMod.tab_Fishery);
		ItemFishOther5 = new ItemBase("ItemFishOther5").func_77637_a(ManaMetalMod.tab_Fishery);
		ingotOcean = new ItemBase("ingotOcean");
		BlockFishPools = new BlockBase(Material.field_151573_f, false, "BlockFishPools").func_149647_a(ManaMetalMod.tab_Fishery);
		// Its tile entity class is registered below.
		BlockTileEntityFishBoxs = new BlockTileEntityFishBox();

		// Worlds save items under these registered names, so renaming one loses existing stacks of
		// it.
		GameRegistry.registerItem(fish_M3_Life, "fish_M3_Life");
		GameRegistry.registerItem(fish_M3_Dead, "fish_M3_Dead");
		GameRegistry.registerItem(fish_egg, "fish_egg");
		GameRegistry.registerItem(fish_s8, "fish_s8");
		GameRegistry.registerItem(FishSaw, "FishSaw");
		GameRegistry.registerItem(ItemFishOther4, "ItemFishOther4");
		GameRegistry.registerItem(ItemFishOther5, "ItemFishOther5");
		GameRegistry.registerItem(ingotOcean, "ingotOcean");
		GameRegistry.registerBlock(BlockFishPools, "BlockFishPools");
		GameRegistry.registerBlock(BlockTileEntityFishBoxs, "BlockTileEntityFishBoxs");
		// Saved fish boxes are loaded back by this id, so it must not change.
		GameRegistry.registerTileEntity(TileEntityFishbox.class, "TileEntityFishbox");
	}
}
