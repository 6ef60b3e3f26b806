/*
 * Creates the Atlantis blocks and items once, as static fields, when the class first loads, and
 * registers them with Forge when init runs. init registers items, multi-variant blocks with their
 * variant counts, the ocean energy generator block with its tile entity, and the pillars, railings
 * and other blocks. It also adds derived stairs and slabs, the dragon door key recipe and two
 * block render handlers. stairs_sub loops over chosen metadata values and hands each to sub, which
 * builds, names and registers one stairs block and one slab block and gives each a recipe.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockGlassSub;
import project.studio.manametalmod.blocks.BlockSlabBase;
import project.studio.manametalmod.blocks.BlockStairsBase;
import project.studio.manametalmod.blocks.BlockStoneLog;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.sound.SoundTypeCore;

public class AtlantisCore
{
	public static final Block atlantis_block_0 = new BlockAtlantisSub1("atlantis");
	
	public static final Block atlantis_block_1 = new BlockAtlantisSub2("atlantis_dragon"); 
	
	public static final Block atlantis_block_wall = new BlockAtlantisWall();
	
	public static final Block BlockStairsWaterQuartz = new BlockStairsWater(Blocks.field_150371_ca,0,"BlockStairsWaterQuartz");
	public static final Block BlockAtlantisRailings = new BlockAtlantisRailing("BlockAtlantisRailing");
	
	public static final Block BlockCypresss = new BlockCypress();
	
	/**
	 * Sixteen glass variants; a light value of 1.0 makes the glass glow at full brightness.
	 */
	public static final Block atlantis_glass = new BlockGlassSub(16, "atlantis_glass").func_149647_a(ManaMetalMod.tab_Atlantis).func_149715_a(1F).func_149672_a(SoundTypeCore.crystal);
	
	public static final Block atlantis_pillar_0 = new BlockStoneLog("atlantis_pillar_0",Material.field_151576_e).func_149672_a(SoundTypeCore.bone_block).func_149647_a(ManaMetalMod.tab_Atlantis);
	public static final Block atlantis_pillar_1 = new BlockStoneLog("atlantis_pillar_1",Material.field_151576_e).func_149672_a(SoundTypeCore.bone_block).func_149647_a(ManaMetalMod.tab_Atlantis);
	
	public static final Block BlockTileEntityOceanEnergyGenerators = new BlockTileEntityOceanEnergyGenerator();
	
	public static final Item LeviathanScales = new ItemBase("LeviathanScales");
	public static final Item keyDragonDoor = new ItemBaseSub(2, "AtlantisKeyDragonDoor",ManaMetalMod.tab_Atlantis).setLoreSub(true);
	
	public static final Item CibolaKey = new ItemBase("CibolaKey");
	
	public static final Block BlockAtlantisNoCollisions = new BlockAtlantisNoCollision();
	
	public static final Item CertificationBadge = new ItemBase("CertificationBadge");
	
	public static Item ItemBagBossAtlantis1 = new ItemBagBossAtlantis1();
	
    public final static void init() {
    	GameRegistry.registerItem(keyDragonDoor, "keyDragonDoor");
    	GameRegistry.registerItem(CibolaKey, "CibolaKey");
    	GameRegistry.registerItem(CertificationBadge, "CertificationBadge");
    	GameRegistry.registerItem(ItemBagBossAtlantis1, "ItemBagBossAtlantis1");
    	// The variant count passed here matches the count the block's own constructor declares,
    	// for example 3 for BlockAtlantisNoCollision and 9 for the wall below.
    	MMM.registerSubBlock(BlockAtlantisNoCollisions, 3, "BlockAtlantisNoCollisions",false);
    	MMM.registerSubBlock(atlantis_block_0, 16,"atlantis",false);
    	MMM.registerSubBlock(atlantis_glass, 16, "atlantis_glass",false);
    	MMM.registerSubBlock(atlantis_block_1, 16, "atlantis_dragon",false);
    	
    	GameRegistry.registerBlock(BlockTileEntityOceanEnergyGenerators, "BlockTileEntityOceanEnergyGenerator");
    	GameRegistry.registerTileEntity(TileEntityOceanEnergyGenerator.class, "TileEntityOceanEnergyGenerator");
    	// Only the listed metadata values get derived blocks: five variants here and ten of the
    	// dragon block on the next line, each adding one stairs and one slab block.
    	stairs_sub(atlantis_block_0, 0,1,2,7,12);
    	stairs_sub(atlantis_block_1, 0,5,6,7,8,9,10,12,14,15);
    	GameRegistry.registerBlock(atlantis_pillar_0, "atlantis_pillar_0");
    	GameRegistry.registerBlock(atlantis_pillar_1, "atlantis_pillar_1");
    	
    	GameRegistry.registerItem(LeviathanScales, "LeviathanScales");
    	MMM.registerSubBlock(atlantis_block_wall, 9, "atlantis_block_wall",false);
    	stairs_sub(atlantis_block_wall, 1,3);
    	GameRegistry.registerBlock(BlockStairsWaterQuartz, "BlockStairsWaterQuartz");
    	GameRegistry.registerBlock(BlockCypresss, "BlockCypresss");
    	MMM.registerSubBlock(BlockAtlantisRailings, 2, "BlockAtlantisRailings",false);
    	
    	// Monahide ingots in the corners, dragon crystal ingots on the edges and SageofTheStone in
    	// the centre make one dragon door key.
    	Craft.addShapedRecipe(keyDragonDoor, "XOX", "OWO", "XOX", 
    			'X',LapudaCore.ingotMonahide,
    			'O',ItemCraft5.ManaDragonCrystal.ingot,
    			'W',ManaMetalMod.SageofTheStone);
    	
    	// These handlers draw the blocks whose render type is a custom id, such as the water
    	// stairs and cypress.
    	RenderingRegistry.registerBlockHandler(new RenderStairsWater());
    	RenderingRegistry.registerBlockHandler(new RenderCypress());
    }
    public final static void stairs_sub(Block block,int... metadata)	{
    	// An empty argument list registers nothing; each value is passed to sub in the given
    	// order.
    	for(int s=0;s<metadata.length;s++)sub(block,metadata[s]);
    }
	// registers a stairs block and a slab block, with recipes, for one metadata variant of the given block
	public final static void sub(Block block, int metadata)	{
		// Registry names come from the unlocalized name minus its tile prefix, so an unlocalized
		// name tile.atlantis with metadata 7 gives atlantis_stairs_7 and atlantis_slab_7, one
		// distinct pair per variant.
		String name=block.func_149739_a().replaceAll("tile.", "");
		Block stairsblock=new BlockStairsBase(block,metadata,name+"_stairs_"+metadata).func_149647_a(ManaMetalMod.tab_Atlantis);
		// The stairs copy the source block's step sound, as the slab does below.
		stairsblock.func_149672_a(block.field_149762_H);
		GameRegistry.registerBlock(stairsblock, name+"_stairs_"+metadata);
		// One craft yields 6 stairs, and the ingredient is tied to this variant's metadata.
		Craft.addShapedRecipe(new ItemStack(stairsblock,6,0), "XOO", "XXO", "XXX", 'X',new ItemStack(block,4,metadata));
		// The slab takes the source block's material and is told which block and metadata it is
		// cut from.
		Block slab=new BlockSlabBase(name+"_slab_"+metadata,block.func_149688_o(),block,metadata).func_149647_a(ManaMetalMod.tab_Atlantis);
		slab.func_149672_a(block.field_149762_H);
		GameRegistry.registerBlock(slab, name+"_slab_"+metadata);
		// A single row of three yields 6 slabs.
		Craft.addShapedRecipe(new ItemStack(slab,6,0), "XXX", 'X',new ItemStack(block,6,metadata));
	}
}
