/*
 * Maps a block and its data value to a replacement for a given dungeon type, mostly swapping
 * vanilla blocks for the mod's themed blocks. The caller passes the world, the dungeon type, the
 * incoming block and data, and a separate integer ID, and gets back a new BlockData with the
 * possibly changed pair. A few target blocks are looked up by registry name into static fields
 * when the class first loads; the rest come from other cores' static fields. Some rules draw on
 * the world's random generator, so the same input can give different results between calls.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.palace.PalaceCore;

public class IDungeonSpawnSpecialReplacement {
	
	


	/**
	 * Looked up once by registry name under the mod's ID when the class initialises, so these
	 * blocks must already be registered before any code first touches this class; a later
	 * registration is not seen by these fields.
	 */
	public static final  Block atlantis_stairs_0=
	GameRegistry.findBlock(MMM.getMODID(), "atlantis_stairs_0");
	
	public static final  Block atlantis_slab_0=
	GameRegistry.findBlock(MMM.getMODID(), "atlantis_slab_0");
	
	public static final  Block atlantis_dragon_stairs_6=
	GameRegistry.findBlock(MMM.getMODID(), "atlantis_dragon_stairs_6");
	
	public static final  Block RockBlockNewMinecraft_stairs_6 = GameRegistry.findBlock(MMM.getMODID(),
			"RockBlockNewMinecraft_stairs_6");
	
	public static final  Block blocksignwall_quartz = GameRegistry.findBlock(MMM.getMODID(),
			"blocksignwall_quartz");
	
	public static final  Block blocksign_quartz = GameRegistry.findBlock(MMM.getMODID(),
			"blocksignwall_quartz");
	
	/**
	 * Each type branch is a run of independent if statements checked in order, not an else-if
	 * chain, so every test sees the block and data left by the earlier ones. When a rule swaps the
	 * block but sets no data, the incoming data value is kept. A type with no branch, such as
	 * FireDungeon, or a null type, returns the input pair unchanged.
	 */
	public static BlockData doSpecialReplacement(World world,InstanceDungeonType type,Block block,int data,int blockID){
		
		if (type== InstanceDungeonType.DragonDoor) {
			if(block==Blocks.field_150425_aM)block=Blocks.field_150340_R;
			if(block==Blocks.field_150444_as)block=blocksign_quartz;
			if(block==Blocks.field_150410_aZ)block=PalaceCore.BlockPalaceGlass;
			if(block==Blocks.field_150476_ad)
				block=AtlantisCore.BlockStairsWaterQuartz;
			if(block==Blocks.field_150354_m){
				block=AtlantisCore.BlockAtlantisRailings;
				data=1;
			}
			if(block==Blocks.field_150351_n){
				block=AtlantisCore.atlantis_block_wall;
				// Picks one of five wall variants: nextInt(5) yields 0 to 4, so data lands in 4 to
				// 8, and two identical inputs can come out different.
				data=4+world.field_73012_v.nextInt(5);
			}
			if(block==Blocks.field_150411_aY){
				block=AtlantisCore.BlockAtlantisRailings;
				data=0;
			}
			if(block==Blocks.field_150423_aK)
				block=Decoration.BlockDungeonRotate40;
			// Only data 1 is matched here, while the other types with this rule match data 2; any
			// other data value of this block passes through unchanged.
			if(block==Blocks.field_150346_d&&data==1){
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
			if(block==Blocks.field_150321_G)
				block=AtlantisCore.BlockCypresss;
			if(block==Blocks.field_150327_N)
				{
				block=ItemCraft10.Flowers;
				data=1;
				}
			if(block==Blocks.field_150347_e)
				{
				block=AtlantisCore.atlantis_block_wall;
				data=1;
				}
			if(block==Blocks.field_150399_cn&&data==11){
				block=AtlantisCore.atlantis_glass;
				data=0;
			}
			// Three data values are matched: data 0, 4 or 8 becomes the cherry log with that same
			// data, while for example data 1 keeps the original block.
			if(block==Blocks.field_150364_r&&(data==0||data==8||data==4))
				block=ItemCraft10.Cherry.log;
			if(block==Blocks.field_150362_t)
				block=ItemCraft10.Cherry.leave;
			// The rules keyed on this block are mutually exclusive by data: data 3 becomes
			// atlantis_glass with 12, data 4 becomes the block in the next rule with 0, and any
			// other data is left as is.
			if(block==Blocks.field_150325_L&&data==3){
				block=AtlantisCore.atlantis_glass;
				data=12;
			}
			if(block==Blocks.field_150325_L&&data==4)
			{
				block=Blocks.field_150340_R;
				data=0;
			}
			if(block==Blocks.field_150341_Y)
				{
				block=AtlantisCore.BlockAtlantisNoCollisions;
				data=0;
				}
			// Runs after all block tests and keys on blockID alone, so for 168, 169, 179 and 201
			// it overwrites whatever the earlier rules produced, regardless of the block passed
			// in; any other ID leaves the result alone.
			switch (blockID) {
			
			case 168:
				block=AtlantisCore.atlantis_block_wall;
				data=3;
				break;
			case 169:
				block=AtlantisCore.atlantis_glass;
				data=6;
				break;
			case 179:
				block=AtlantisCore.atlantis_block_wall;
				data=2;
				break;	
			case 201:
				block=AtlantisCore.atlantis_block_wall;
				data=0;
				break;
			}
		}
		
		if(type==InstanceDungeonType.RoseGarden){
			if(block==Blocks.field_150346_d&&data==2){
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
			if(block==Blocks.field_150410_aZ)block=PalaceCore.BlockPalaceGlass;
			if(block==Blocks.field_150417_aV&&data==0){
				block=DungeonCore.t2;
				data=2;
			}
			if(block==Blocks.field_150347_e)
			{
				block=DungeonCore.t2;
				data=4;
			}
			// Only about half of the matching leaves are swapped, decided per call by the world's
			// random generator; the data value is kept either way.
			if(block==Blocks.field_150362_t&&world.field_73012_v.nextBoolean())block=ItemCraft10.FlowerLeaves;
		}
		
		if(type==InstanceDungeonType.TrialTower){
			if(block==Blocks.field_150346_d&&data==2){
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
			if(block==Blocks.field_150403_cj)block=AtlantisCore.atlantis_glass;
		}
		
		
		if(type==InstanceDungeonType.WhiteStonePalace)
		{
			if(block==Blocks.field_150389_bf)block=PalaceCore.BlockPalaceItems2;
			if(block==Blocks.field_150372_bz)block=PalaceCore.BlockPalaceItems3;
			if(block==Blocks.field_150476_ad)block=PalaceCore.BlockPalaceItems3;
			if(block==Blocks.field_150485_bF)block=PalaceCore.BlockPalaceItems2;
			
			if(block==Blocks.field_150346_d&&data==2){
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
			if(block==Blocks.field_150371_ca)block=ItemCraft9.WhiteStone1;
			if(block==Blocks.field_150433_aE)block=ItemCraft9.WhiteStone2;
			
			if(block==Blocks.field_150410_aZ)block=PalaceCore.BlockPalaceGlass;
		}
		
		
		// Several targets in this branch are the registry-looked-up fields declared at the top of
		// the class rather than core fields.
		if (type== InstanceDungeonType.WhiteDragonTemple) {
			if(block==Blocks.field_150328_O){
				block=ItemCraft10.Flowers;
				data=1;
			}
			if(block==Blocks.field_150435_aG){
				block=AtlantisCore.atlantis_pillar_1;
				data=0;
			}
			if(block==Blocks.field_150410_aZ)block=PalaceCore.BlockPalaceGlass;
			
			if(block==Blocks.field_150391_bh){
				block=PalaceCore.BlockPalaceItems3;
				data=3;
			}
			if(block==Blocks.field_150321_G){
				block=PalaceCore.BlockPalaceItems2;
				data=3;
			}
			
			if(block==Blocks.field_150325_L&&data==9){
				block=AtlantisCore.atlantis_glass;
				data=6;
			}
			if(block==Blocks.field_150325_L&&data==4){
				block=AtlantisCore.atlantis_glass;
				data=15;
			}
			if(block==Blocks.field_150417_aV&&data==0)
			{
				block=AtlantisCore.atlantis_block_0;
			}
			if(block==Blocks.field_150390_bg)
			{
				block=atlantis_stairs_0;
			}
			// The two slab data values map onto atlantis_slab_0: input data 13 gives data 1, input
			// 5 gives data 0, and any other slab data keeps the vanilla slab.
			if(block==Blocks.field_150333_U&&data==13)
			{
				block=atlantis_slab_0;
				data=1;
			}
			if(block==Blocks.field_150333_U&&data==5)
			{
				block=atlantis_slab_0;
				data=0;
			}
			if(block==Blocks.field_150385_bj){
				block=AtlantisCore.atlantis_block_0;
				data=15;
			}
			if(block==Blocks.field_150386_bk)
				block=NewMinecraftCore.fence_quartz;
			
			if(block==Blocks.field_150372_bz)
				block=atlantis_dragon_stairs_6;
			
			if(block==Blocks.field_150446_ar)
				block=RockBlockNewMinecraft_stairs_6;
			
			if(block==Blocks.field_150444_as)
				block=blocksignwall_quartz;
		}
		if (type== InstanceDungeonType.DarkDungeon) {
			if (block==Blocks.field_150346_d&&data==2) {
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
		}
		
		if (type== InstanceDungeonType.WolfPalace) {
			if (block==Blocks.field_150346_d&&data==2) {
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
			if (block==Blocks.field_150469_bN) {
				// The crop block is looked up by registry name on each matching call rather than
				// held in a field, and its data is forced to 7.
				block=GameRegistry.findBlock(MMM.getMODID(), "Pineapple_cropBlock");
				data=7;
			}
			if (block==Blocks.field_150458_ak) {
				block=ItemCraft10.FertileDirt;
				data=0;
			}
			if(block==Blocks.field_150478_aa)
				{
					block=NewMinecraftCore.BlockCandles;
					data=0;
				}
			
		}
		
		if (type== InstanceDungeonType.LightDungeon) {
			if(block==Blocks.field_150386_bk)
			block=NewMinecraftCore.fence_quartz;
		}
		
		if (type== InstanceDungeonType.Pyramid) {
			if(block==Blocks.field_150322_A)block=InstanceDungeonCore.goldenBlocks;
			if(block==Blocks.field_150372_bz)block=InstanceDungeonCore.goldenBlocksstairs;
			// Only slab data 1 and 9 are converted, so the inner branches cover every case that
			// reaches them: 1 becomes goldenSalb data 0 and 9 becomes data 1; other slab data
			// stays untouched.
			if(block==Blocks.field_150333_U&&(data == 1||data == 9)){
				block=InstanceDungeonCore.goldenSalb;
				if (data == 1) {
					data=0;
				}else if (data == 9) {
					data=1;
				}
				
			}
			if(block==Blocks.field_150334_T&&data==1)
				block=InstanceDungeonCore.goldenBlocks;
		}
		
		if (type== InstanceDungeonType.IceDungeon) {
			if(block==Blocks.field_150387_bl)block=InstanceDungeonCore.Icestairs;
			if(block==Blocks.field_150359_w)block=InstanceDungeonCore.IceGlass;
			if(block==Blocks.field_150410_aZ)block=InstanceDungeonCore.IceGlassPane;
		}
		if (type== InstanceDungeonType.WaterDungeon) {
			if(block==Blocks.field_150410_aZ)block=PalaceCore.BlockPalaceGlass;
		}
		
		// Repeats the Pyramid rules unchanged and adds the stairs, the stained-data and the data-0
		// rules that follow.
		if (type== InstanceDungeonType.TheHeroTemple) {
			if(block==Blocks.field_150322_A)block=InstanceDungeonCore.goldenBlocks;
			if(block==Blocks.field_150372_bz)block=InstanceDungeonCore.goldenBlocksstairs;
			if(block==Blocks.field_150390_bg)block=LapudaCore.herosstairs;
			if(block==Blocks.field_150333_U&&(data == 1||data == 9)){
				block=InstanceDungeonCore.goldenSalb;
				if (data == 1) {
					data=0;
				}else if (data == 9) {
					data=1;
				}
				
			}
			if(block==Blocks.field_150334_T&&data==1)
				block=InstanceDungeonCore.goldenBlocks;
			
			if(block==Blocks.field_150399_cn&&data==10)
			{
				block=LapudaCore.LapudaBlocks;
				data=13;
			}
			
			if(block==Blocks.field_150417_aV&&data==0)
			{
				block=LapudaCore.LapudaBlocks;
				data=14;
			}
			
			if (block==Blocks.field_150346_d&&data==2) {
				block=PalaceCore.BlockPalaceItems1;
				data=0;
			}
		}
		
		// Allocates a new BlockData even when neither the block nor the data changed.
		return new BlockData(block, data);
		
	}
	
}
