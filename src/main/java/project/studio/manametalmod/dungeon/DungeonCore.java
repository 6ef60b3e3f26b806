/*
 * Builds, configures and registers the dungeon blocks, traps, railings, walls and pillars, and
 * adds their smelting and crafting recipes. A few blocks and the tomb door are built in static
 * initializers when the class loads, but most fields stay null until init assigns them. init first
 * builds each block or block set and only then registers it and writes recipes that refer to it.
 * The four t-block sets must exist before the wall blocks that wrap them are built.
 */
package project.studio.manametalmod.dungeon;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockGlassM3;
import project.studio.manametalmod.blocks.BlockStairsBase;
import project.studio.manametalmod.blocks.BlockWallSub;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.decoration.BlockPillarNew;
import project.studio.manametalmod.furniture.ItemDoorBase;
import project.studio.manametalmod.items.ItemBlockSubWall;
import project.studio.manametalmod.renderer.RenderPillarNew;

public class DungeonCore {

	/**
	 * Like most of the Block fields below, this is assigned only inside init, so reading it before
	 * init runs yields null.
	 */
	public static Block Dungeon1;
	public static Block Dungeon2;
	public static Block Dungeon3;
	public static Block Dungeon4_light;
	public static Block DungeonHell1;
	public static Block DungeonHell2;
	
	
	public static Block Dungeonrailing1;
	public static Block Dungeonrailing2;
	public static Block Dungeonrailing3;
	public static Block Dungeonrailing4;
	public static Block Dungeonrailing5;
	
	public static Block SpikedTrap;//地刺陷阱
	public static Block poisonSpikedTrap;//地刺陷阱
	public static Block DarkSpikedTrap;//地刺陷阱
	public static Block KnifeTrap;//地刺陷阱
	public static Block LavaTrap;//熔岩陷阱
	
	public static Block poisonTrap;//毒液陷阱
	
	public static Block thornsTrap;//荆棘陷阱
	
	public static Block leavePand;//树叶障碍板
	public static Block webPand;//蛛网障碍板
	
	public static Block quicksandTrap;//流沙陷阱
	
	public static Block fireTrap1;//火盆
	public static Block fireTrap2;//灯笼
	
	public static Block arrowTrap;//射箭陷阱
	
	public static Block fireTrapM;//喷火机器
	
	public static Block spearTrap;//长矛陷阱
	
	public static Block iceTrapM;//冰针机器
	
	/**
	 * Each is a BlockBaseSub with 16 metadata variants, built in init and later used as the source
	 * block of one BlockWallSub*DD wall.
	 */
	public static Block t1,t2,t3,t4;//砖块
	
	
	/**
	 * Built when the class loads, unlike most fields, but not added to the registry until init
	 * calls registerBlock for them.
	 */
	public static Block DungeonWalls1 = new BlockDungeonWall(Material.field_151576_e, "cobblestone");
	public static Block DungeonWalls2 = new BlockDungeonWall(Material.field_151576_e, "stonebrick");
	
	/**
	 * The chained call sets hardness to 26, making this block slower to break than the t-blocks,
	 * which get 5.
	 */
	public static Block ThuliumBlock = new BlockDungeon(Material.field_151576_e, "ThuliumBlock", false).func_149711_c(26F);
	
	public static Block ThuliumPillar1 = new BlockPillarNew("ThuliumPillar1");
	public static Block QuartzPillar1 = new BlockPillarNew("QuartzPillar1");
	
	public static Item tombDoor = ItemDoorBase.gemeRegDoors("tombDoor", Material.field_151573_f, 6400000, false);
	
	public static Block BlockTrapArrowSuper = new BlockTrapArrowSuper(Material.field_151576_e, "BlockTrapArrowSuper");
	public static Block BlockTrapLandmine = new BlockTrapLandmine();
	
	public static Block BlockPressurePlateTransparent = new BlockPressurePlateTransparent();
	
	public static Block SpawnRendom;//随机生成
	public static Block SpawnDungeon;//地牢生物
	
	public static Block BlockWallSub1DD,BlockWallSub2DD,BlockWallSub3DD,BlockWallSub4DD;
	
	public static void initStarirs(Block block,String name)
	{
	}
	
	
	/**
	 * Call once during mod loading; the order matters, because recipes and wall blocks refer to
	 * blocks that must already be built.
	 */
	public static void init()
	{
		
		GameRegistry.registerBlock(BlockTrapArrowSuper, "BlockTrapArrowSuper");
		GameRegistry.registerBlock(BlockTrapLandmine, "BlockTrapLandmine");
		GameRegistry.registerBlock(BlockPressurePlateTransparent, "BlockPressurePlateTransparent");
		
		// Registers ThuliumBlock with 16 subtypes; the loop then builds one stair block per
		// metadata value, so s = 3 gives a stair from variant 3 registered as
		// "ThuliumBlock_starirs_3".
		MMM.registerSubBlock(ThuliumBlock,16,"ThuliumBlock",true);
		for(int s = 0; s < 16; s ++)
		{
			Block starirs = new BlockStairsBase(ThuliumBlock,s,"ThuliumBlock_starirs_" + s);
			GameRegistry.registerBlock(starirs, "ThuliumBlock_starirs_" + s);
		}
		GameRegistry.registerBlock(ThuliumPillar1, "ThuliumPillar1");
		GameRegistry.registerBlock(QuartzPillar1, "QuartzPillar1");
		// Metadata 32767 is Forge's wildcard value, so smelting any variant of the block or pillar
		// yields one thulium piece and 0 experience.
		GameRegistry.addSmelting(new ItemStack(ThuliumBlock, 1,32767), new ItemStack(ManaMetalMod.pieceThulium), 0.0F);
		GameRegistry.addSmelting(new ItemStack(ThuliumPillar1, 1,32767), new ItemStack(ManaMetalMod.pieceThulium), 0.0F);
		// Three pieces make one ingot, so smelting three blocks or pillars gets back one thulium
		// ingot.
		GameRegistry.addShapelessRecipe(new ItemStack(ManaMetalMod.ingotThulium),ManaMetalMod.pieceThulium,ManaMetalMod.pieceThulium,ManaMetalMod.pieceThulium);
		// Blocks whose render type returns this ID are drawn by RenderPillarNew; the same number
		// must be used on both sides.
		RenderingRegistry.registerBlockHandler(80093, new RenderPillarNew());
		
		
		GameRegistry.registerBlock(DungeonWalls1, "DungeonWalls1");
		GameRegistry.registerBlock(DungeonWalls2, "DungeonWalls2");
		
		
		// Hardness 5 for all four sets; these must be built before the BlockWallSub constructors
		// further down, which take them as arguments.
		t1 = new BlockBaseSub(Material.field_151576_e, 16,"bs").func_149711_c(5F);
		t2 = new BlockBaseSub(Material.field_151576_e, 16,"sp").func_149711_c(5F);
		t3 = new BlockBaseSub(Material.field_151576_e, 16,"we").func_149711_c(5F);
		t4 = new BlockBaseSub(Material.field_151576_e, 16,"zx").func_149711_c(5F);
		MMM.registerSubBlock(t1, 16, "DungeonBlockT1", true);
		MMM.registerSubBlock(t2, 16, "DungeonBlockT2", true);
		MMM.registerSubBlock(t3, 16, "DungeonBlockT3", true);
		MMM.registerSubBlock(t4, 16, "DungeonBlockT4", true);

		// Hardness -1 makes these blocks unbreakable in survival; the chain also puts them on the
		// machine creative tab and sets their step sound.
		SpawnRendom = new BlockGlassM3(Material.field_151576_e,true,"SpawnRendom").func_149711_c(-1F).func_149647_a(ManaMetalMod.tab_Machine).func_149672_a(Block.field_149769_e);
		SpawnDungeon = new BlockGlassM3(Material.field_151576_e,true,"SpawnDungeon").func_149711_c(-1F).func_149647_a(ManaMetalMod.tab_Machine).func_149672_a(Block.field_149769_e);
		
		GameRegistry.registerBlock(SpawnRendom, "SpawnRendom");
		GameRegistry.registerBlock(SpawnDungeon, "SpawnDungeon");
		
		// The string passed here differs from the registry key used below, for example "dungeon"
		// against "Dungeon1"; the registry key is the one that identifies the block.
		Dungeon1 = new BlockDungeon(Material.field_151576_e, "dungeon",true);
		Dungeon2 = new BlockDungeon(Material.field_151576_e, "DungeonB",false);
		Dungeon3 = new BlockDungeon(Material.field_151576_e, "DungeonC",true);
		// Light value 1.0 is the highest, so every variant of this block gives off full light.
		Dungeon4_light = new BlockDungeon(Material.field_151576_e, "DungeonD",false).func_149715_a(1.0F);
		
		DungeonHell1 = new BlockDungeon(Material.field_151576_e, "DungeonHell1",true);
		DungeonHell2 = new BlockDungeon(Material.field_151576_e, "DungeonHell2",true);
		
		// Each dungeon block is registered with 16 subtypes, one item variant per metadata value.
		MMM.registerSubBlock(Dungeon1, 16, "Dungeon1", true);
		MMM.registerSubBlock(Dungeon2, 16, "Dungeon2", true);
		MMM.registerSubBlock(Dungeon3, 16, "Dungeon3", true);
		MMM.registerSubBlock(Dungeon4_light, 16, "Dungeon4", true);
		
		MMM.registerSubBlock(DungeonHell1, 16, "DungeonHell1", true);
		MMM.registerSubBlock(DungeonHell2, 16, "DungeonHell2", true);
		
		
		
		
		// Each trap is built and registered at once, with the field name as its registry key.
		arrowTrap = new BlockTrapArrow(Material.field_151576_e, "arrowTrap");
		GameRegistry.registerBlock(arrowTrap, "arrowTrap");
		
		
		spearTrap = new BlockTrapSpear(Material.field_151576_e, "spearTrap");
		GameRegistry.registerBlock(spearTrap, "spearTrap");
		
		fireTrapM = new BlockTrapFireMachine(Material.field_151576_e, "fireTrapM");
		GameRegistry.registerBlock(fireTrapM, "fireTrapM");
		
		iceTrapM = new BlockTrapIceMachine(Material.field_151576_e, "iceTrapM");
		GameRegistry.registerBlock(iceTrapM, "iceTrapM");
		
		// The float argument is a per-trap setting passed to the constructor; the spiked traps use
		// 0.1 and the knife trap 0.15.
		SpikedTrap = new BlockTrapSpiked(Material.field_151576_e, "SpikedTrap",0.1f);
		GameRegistry.registerBlock(SpikedTrap, "SpikedTrap");
		
		poisonSpikedTrap = new BlockTrapSpikedPoison(Material.field_151576_e, "poisonSpikedTrap",0.1f);
		GameRegistry.registerBlock(poisonSpikedTrap, "poisonSpikedTrap");
		
		DarkSpikedTrap = new BlockTrapSpikedDark(Material.field_151576_e, "DarkSpikedTrap",0.1f);
		GameRegistry.registerBlock(DarkSpikedTrap, "DarkSpikedTrap");
		
		KnifeTrap = new BlockTrapKnife(Material.field_151576_e, "KnifeTrap",0.15f);
		GameRegistry.registerBlock(KnifeTrap, "KnifeTrap");
		
		LavaTrap = new BlockTrapLava(Material.field_151587_i, "LavaTrap",16F);
		GameRegistry.registerBlock(LavaTrap, "LavaTrap");
		
		poisonTrap = new BlockTrapPoison(Material.field_151576_e, "poisonTrap",5);
		GameRegistry.registerBlock(poisonTrap, "poisonTrap");
		
		thornsTrap = new BlockTrapThorns(Material.field_151584_j, "thornsTrap",0.5f).func_149672_a(Block.field_149779_h);
		GameRegistry.registerBlock(thornsTrap, "thornsTrap");
		
		// Unlike the traps, these panes get hardness 35, step sound, block name, creative tab and
		// texture all through the chain before registration.
		leavePand = new BlockPaneWeb("leavePand", "leavePandtop", Material.field_151584_j,true).func_149711_c(35F).func_149672_a(Block.field_149779_h).func_149663_c("leavePand").func_149647_a(ManaMetalMod.tab_Machine).func_149658_d("manametalmod:leavePand");
		webPand = new BlockPaneWeb("webPand", "webPandtop", Material.field_151569_G,true).func_149711_c(35F).func_149672_a(Block.field_149769_e).func_149663_c("webPand").func_149647_a(ManaMetalMod.tab_Machine).func_149658_d("manametalmod:webPand");
		
		GameRegistry.registerBlock(leavePand, "leavePand");
		GameRegistry.registerBlock(webPand, "webPand");
		
		quicksandTrap = new BlockTrapQuicksand(Material.field_151595_p, "quicksandTrap");
		GameRegistry.registerBlock(quicksandTrap, "quicksandTrap");
		
		
		// Both fire blocks share one class and the same 1.5 setting and differ only in name.
		fireTrap1 = new BlockTrapFire(Material.field_151576_e, "fireTrap1",1.5f);
		fireTrap2 = new BlockTrapFire(Material.field_151576_e, "fireTrap2",1.5f);
		GameRegistry.registerBlock(fireTrap1, "fireTrap1");
		GameRegistry.registerBlock(fireTrap2, "fireTrap2");
		
		// All five railings share the "Dungeonrailing_top" texture, hardness 10 and the name
		// "Dungeonrailing1"; only the registry key and the side texture differ.
		Dungeonrailing1 = new BlockDungeonRailing("Dungeonrailing1", "Dungeonrailing_top", Material.field_151576_e,true).func_149711_c(10F).func_149672_a(Block.field_149777_j).func_149663_c("Dungeonrailing1").func_149647_a(ManaMetalMod.tab_Block).func_149658_d("manametalmod:Dungeonrailing1");
		Dungeonrailing2 = new BlockDungeonRailing("Dungeonrailing2", "Dungeonrailing_top", Material.field_151576_e,true).func_149711_c(10F).func_149672_a(Block.field_149777_j).func_149663_c("Dungeonrailing1").func_149647_a(ManaMetalMod.tab_Block).func_149658_d("manametalmod:Dungeonrailing2");
		Dungeonrailing3 = new BlockDungeonRailing("Dungeonrailing3", "Dungeonrailing_top", Material.field_151576_e,true).func_149711_c(10F).func_149672_a(Block.field_149777_j).func_149663_c("Dungeonrailing1").func_149647_a(ManaMetalMod.tab_Block).func_149658_d("manametalmod:Dungeonrailing3");
		Dungeonrailing4 = new BlockDungeonRailing("Dungeonrailing4", "Dungeonrailing_top", Material.field_151576_e,true).func_149711_c(10F).func_149672_a(Block.field_149777_j).func_149663_c("Dungeonrailing1").func_149647_a(ManaMetalMod.tab_Block).func_149658_d("manametalmod:Dungeonrailing4");
		Dungeonrailing5 = new BlockDungeonRailing("Dungeonrailing5", "Dungeonrailing_top", Material.field_151576_e,true).func_149711_c(10F).func_149672_a(Block.field_149777_j).func_149663_c("Dungeonrailing1").func_149647_a(ManaMetalMod.tab_Block).func_149658_d("manametalmod:Dungeonrailing5");
		
		GameRegistry.registerBlock(Dungeonrailing1, "Dungeonrailing1");
		GameRegistry.registerBlock(Dungeonrailing2, "Dungeonrailing2");
		GameRegistry.registerBlock(Dungeonrailing3, "Dungeonrailing3");
		GameRegistry.registerBlock(Dungeonrailing4, "Dungeonrailing4");
		GameRegistry.registerBlock(Dungeonrailing5, "Dungeonrailing5");
		
		// Two rows of three wrought iron ingots, six in all, give 32 railings of the first style
		// at metadata 0.
		Craft.addShapedRecipe(new ItemStack(DungeonCore.Dungeonrailing1,32,0),
				"XXX",
				"XXX",
				'X',ManaMetalMod.ingotWroughtIron);
		
		// These shapeless recipes turn each style into the next one.
		Craft.addShapelessRecipe(Dungeonrailing2, Dungeonrailing1);
		Craft.addShapelessRecipe(Dungeonrailing3, Dungeonrailing2);
		Craft.addShapelessRecipe(Dungeonrailing4, Dungeonrailing3);
		Craft.addShapelessRecipe(Dungeonrailing5, Dungeonrailing4);
		
		// This closes the cycle 1→2→3→4→5→1, so five single-item crafts bring a railing back to
		// its first style.
		Craft.addShapelessRecipe(Dungeonrailing1, Dungeonrailing5);
		
		// Each wall takes its source t-block and 16 variants, which is why the t-blocks had to be
		// built earlier in init.
		BlockWallSub1DD = new BlockWallSub("BlockWallSub1DD",t1,16);
		BlockWallSub2DD = new BlockWallSub("BlockWallSub2DD",t2,16);
		BlockWallSub3DD = new BlockWallSub("BlockWallSub3DD",t3,16);
		BlockWallSub4DD = new BlockWallSub("BlockWallSub4DD",t4,16);

		// The Object array holds extra constructor arguments (16 and true) that Forge passes to
		// ItemBlockSubWall after the block when it builds the item.
		GameRegistry.registerBlock(BlockWallSub1DD, ItemBlockSubWall.class, "BlockWallSub1DD",new Object[]{16,true});
		GameRegistry.registerBlock(BlockWallSub2DD, ItemBlockSubWall.class, "BlockWallSub2DD",new Object[]{16,true});
		GameRegistry.registerBlock(BlockWallSub3DD, ItemBlockSubWall.class, "BlockWallSub3DD",new Object[]{16,true});
		GameRegistry.registerBlock(BlockWallSub4DD, ItemBlockSubWall.class, "BlockWallSub4DD",new Object[]{16,true});
		
		// For each metadata value s, six source blocks of variant s in two rows make six walls of
		// the same variant; s = 5 turns six t1:5 into six BlockWallSub1DD:5, giving 64 recipes
		// over 16 passes.
		for(int s = 0 ; s < 16; s ++)
		{

			Craft.addShapedRecipe(new ItemStack(DungeonCore.BlockWallSub1DD,6,s),
					"XXX",
					"XXX",
					'X', new ItemStack(DungeonCore.t1,1,s));
			
			Craft.addShapedRecipe(new ItemStack(DungeonCore.BlockWallSub2DD,6,s),
					"XXX",
					"XXX", 
					'X', new ItemStack(DungeonCore.t2,1,s));
			
			Craft.addShapedRecipe(new ItemStack(DungeonCore.BlockWallSub3DD,6,s),
					"XXX",
					"XXX",
					'X', new ItemStack(DungeonCore.t3,1,s));
			
			Craft.addShapedRecipe(new ItemStack(DungeonCore.BlockWallSub4DD,6,s),
					"XXX",
					"XXX",
					'X', new ItemStack(DungeonCore.t4,1,s));
			
			
	}
	
	}
	
	
}
