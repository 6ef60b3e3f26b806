/*
 * Defines the mod's nether content as static fields that are built when the class loads: blocks
 * with overridden behaviour, eight custom biomes, two tiers of weapons and a fluid block. init()
 * then wires these into the game. It changes the sounds of vanilla nether blocks, gives every
 * custom biome the same monster table through addMob, registers the blocks and items, and adds
 * smelting, crafting and casting recipes. It also fills netherBiomes with weighted entries, then
 * either hands the nether to the BiomesOPlenty hook or replaces the dimension -1 provider with
 * WorldNetherM3. The static fields must exist before init() runs, and init() should run only once.
 */
package project.studio.manametalmod.world.nether;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

import project.studio.manametalmod.Author;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.addon.biomeOP.BiomesOPlentyHell;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockFireBase;
import project.studio.manametalmod.bluecave.BlockAmethystCluster;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.FluidType;
import project.studio.manametalmod.core.TreeItems;
import project.studio.manametalmod.decoration.BlockCaveLeaves;
import project.studio.manametalmod.decoration.BlockTallPlant;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemFoodHuman;
import project.studio.manametalmod.items.ItemToolCrossbowBase;
import project.studio.manametalmod.items.ItemToolMagicHarp;
import project.studio.manametalmod.items.ItemToolMagicHorn;
import project.studio.manametalmod.items.ItemToolMagicPotion;
import project.studio.manametalmod.items.ItemToolMagicSword;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.mob.hell.MobDemonLow;
import project.studio.manametalmod.mob.hell.MobFireWolf;
import project.studio.manametalmod.mob.hell.MobGrimReaper;
import project.studio.manametalmod.mob.hell.MobHoglin;
import project.studio.manametalmod.mob.hell.MobPiglin;
import project.studio.manametalmod.mob.hell.MobScorpionFire;
import project.studio.manametalmod.mob.hell.MobZombieFatFire;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.produce.brewing.BrewingCore;
import project.studio.manametalmod.sound.SoundTypeCore;
import project.studio.manametalmod.utils.FluidCore;
import project.studio.manametalmod.utils.TreeCore;
import project.studio.manametalmod.world.biome.hell.BiomeForestHell;
import project.studio.manametalmod.world.biome.hell.BiomeGlowForestHell;
import project.studio.manametalmod.world.biome.hell.BiomeGlowVolcanicAsh;
import project.studio.manametalmod.world.biome.hell.BiomeHell1;
import project.studio.manametalmod.world.biome.hell.BiomeHell2;
import project.studio.manametalmod.world.biome.hell.BiomeHellGlowCrystal;
import project.studio.manametalmod.world.biome.hell.BiomeHellMeat;
import project.studio.manametalmod.world.biome.hell.BiomeHellSoulDirt;
import project.studio.manametalmod.world.biome.hell.BlockGlowDirt;

public class NetherCore
{
	/**
	 * Filled only by init(), and calling init() again would add every entry a second time.
	 */
	public static List<BiomeManager.BiomeEntry> netherBiomes = new ArrayList<BiomeManager.BiomeEntry>();
	
	/**
	 * Only the fluid's block is kept; the rest of the object that addFluid returns is dropped.
	 */
	public static Block BlockHellBlood=FluidCore.addFluid("HellBlood",FluidType.Base).FluidBlock;
	
	///===============生物群系==============//
		///-glowtree==梦幻之树=OK=//
		public static TreeItems glowtree=TreeCore.addTree("glowtree", ManaMetalMod.dustMana, true, 2, 2);
		
		///-BlockCaveLeavessBlue==蓝梦之叶=OK=//
		public static Block BlockCaveLeavessBlue=new BlockCaveLeaves(false,"BlockCaveLeavessBlue",5);
		
		///-glowDirt==荧光泥土=OK=//
		public static Block glowDirt=new BlockGlowDirt("glowDirt",Blocks.field_150424_aL).func_149672_a(SoundTypeCore.nether);
		
		///-VolcanicAshBlock==火山灰块=OK=//
		public static Block VolcanicAshBlock=new BlockBase(Material.field_151595_p,"VolcanicAsh"){
			// Reports fertile and accepts any plant from any side, so every IPlantable can be
			// placed on volcanic ash.
			public boolean isFertile(World world, int x, int y, int z){
		        return true;
			}
	        public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
	        {
	            return true;
	        }
		};
		
		///-boneSpiack==骨刺=OK=//
		public static Block boneSpiack=new BlockTallPlant("boneSpiack"){
			// The placement-base check accepts every block, so the bone spike is not limited to
			// soil.
			protected boolean func_149854_a(Block block){
				return true;
			}
		}.func_149672_a(SoundTypeCore.bone_block).func_149647_a(ManaMetalMod.tab_Necromancy);

		///-meatBlock==肉块=OK=//
		public static Block meatBlock=new BlockBase(Material.field_151572_C,"meatBlock"){
			// Ignores metadata and fortune. If Author.useChina is set, the drop is always 3 rotten
			// flesh. Otherwise there is a 1 in 9 chance of one named food from ItemFoodHuman, and
			// in every other case 3 rotten flesh.
			public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune){
			   if(Author.useChina){
				   ArrayList<ItemStack> as=new ArrayList<ItemStack>();
				   as.add(new ItemStack(Items.field_151078_bh,3));
				   return as;
			   }
			   
				ArrayList<ItemStack> as=new ArrayList<ItemStack>();
				// nextInt(9)==0 gives 1/9. Each of the four name arrays is then picked with chance
				// 1/4, so any one array supplies the name in 1/36 of drops.
				if(world.field_73012_v.nextInt(9)==0)
				{
					// Always overwritten, because nextInt(4) gives only 0 to 3 and every case
					// assigns a name.
					String name="sampleplayer01";
					switch(world.field_73012_v.nextInt(4))
					{
					case 0:
						// Each Author array must be non-empty, because nextInt(0) throws
						// IllegalArgumentException.
						name=Author.alpha[world.field_73012_v.nextInt(Author.alpha.length)];
					break;
					case 1:
						name=Author.beta[world.field_73012_v.nextInt(Author.beta.length)];
					break;
					case 2:
						name=Author.season1[world.field_73012_v.nextInt(Author.season1.length)];
					break;
					case 3:
						name=Author.AuthorStatue[world.field_73012_v.nextInt(Author.AuthorStatue.length)];
					break;
					}
					
					as.add(ItemFoodHuman.getRandomFoodFromName(name));
				}
				else
				{
				  as.add(new ItemStack(Items.field_151078_bh,3));
				}
				return as;
			}
		}.func_149647_a(ManaMetalMod.tab_Necromancy).func_149672_a(Block.field_149773_n).func_149711_c(0.2F);

		///-soul_soil==灵魂土=OK=//
		public static Block soul_soil=new BlockBase(Material.field_151595_p,"soul_soil"){
			// Forge treats a block that is a fire source as fuel for fire that never burns out.
			// Here that holds only for fire on the top face.
			public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side)
			{
			if(side== ForgeDirection.UP)
			{
				return true;
			}
			else
			{
				return false;
			}
			}
		}.func_149672_a(SoundTypeCore.soulsand).func_149647_a(ManaMetalMod.tab_Necromancy);
		
		///-glow_crystal==魔法荧光晶体=OK=//
		public static Block glow_crystal=new BlockGlowDirt("glow_crystal",Blocks.field_150424_aL){
		    // Glow crystal is not fertile and supports no plants, unlike glowDirt, which uses the
		    // same base class.
		    public boolean isFertile(World world, int x, int y, int z){
		        return false;
			}
		    
	        // On a random tick, a 1-in-100 roll grows a BlockYellowCluster into the air space
	        // above. This happens only in dimension -1. BlockYellowCluster is declared further
	        // down, but static setup has finished before any tick, so the field is set by then.
	        public void func_149674_a(World world, int x, int y, int z, Random rand)
	        {
	        if(rand.nextInt(100)==0){
	          // The nested ifs without braces require both conditions: the dimension is -1 and the
	          // block above is air.
	          if(MMM.getDimensionID(world)==-1)
	          if(world.func_147437_c(x, y+1, z))
	          world.func_147449_b(x, y+1, z, BlockYellowCluster);
	        }
	        }
	        
	        public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable){
	            return false;
	        }
	        
		}.func_149672_a(SoundTypeCore.nether);
		
		///-BlockYellowCluster==魔法荧光晶体=OK
		public static Block BlockYellowCluster=new BlockAmethystCluster("BlockYellowCluster").func_149715_a(1.0F).func_149711_c(0.15F);
		
		///-soul_fire_1==蓝色灵魂火点燃方块=OK//
		public static Block soul_fire_1=new BlockFireBase("soul_fire_1");
		
	///===============生物群系==============//
        ///-BiomeHell1s==寂静炼狱=OK=//
        public static BiomeGenBase BiomeHell1s=new BiomeHell1(176);
        ///-BiomeHell2s==寂静荒原=OK=//
        public static BiomeGenBase BiomeHell2s=new BiomeHell2(177);
         ///-BiomeForestHells==百鬼之森=OK=//
        public static BiomeGenBase BiomeForestHells=new BiomeForestHell(178);
        ///-BiomeGlowForestHells==地狱荧光之森=OK=//
        public static BiomeGenBase BiomeGlowForestHells=new BiomeGlowForestHell(179);
        ///-BiomeGlowVolcanicAshs==地狱火山灰之原=OK=//
        public static BiomeGenBase BiomeGlowVolcanicAshs=new BiomeGlowVolcanicAsh(180);
        ///-BiomeHellGlowCrystals==地狱荧光水晶之地=OK=//
        public static BiomeGenBase BiomeHellGlowCrystals=new BiomeHellGlowCrystal(181);
        ///-BiomeHellMeats==地狱的餐桌=OK=//
        public static BiomeGenBase BiomeHellMeats=new BiomeHellMeat(182);
        ///-BiomeHellSoulDirts==地狱灵魂泥土=OK=//
        public static BiomeGenBase BiomeHellSoulDirts=new BiomeHellSoulDirt(183);
	///===============武器==============//
		///-Hell_Harp==地狱竖琴=OK=//
		public static Item Hell_Harp=new ItemToolMagicHarp("Hell_Harp",40,2.0F).setNeedLV(10);
		///-Hell_Horn==地狱号角=OK=//
		public static Item Hell_Horn=new ItemToolMagicHorn("Hell_Horn",600,30).setNeedLV(10);
		///-Hell_Sword==地狱之剑=OK=//
		public static Item Hell_Sword=new ItemToolMagicSword("Hell_Sword",80.0).setNeedLV(10);
		///-Hell_Crossbow==地狱弩=OK=//
		public static Item Hell_Crossbow=new ItemToolCrossbowBase(100F,"Hell_Crossbow").setNeedLV(10);
		///-Hell_Potion==地狱魔法药水=OK=//
		public static Item Hell_Potion=new ItemToolMagicPotion("Hell_Potion",300.0,120).setNeedLV(10);
		
		///-AT_Harp==地狱先王竖琴=OK=//
		public static Item AT_Harp=new ItemToolMagicHarp("AT_Harp",70,4.0F).setNeedLV(30);
		///-AT_Horn==地狱先王号角=OK=//
		public static Item AT_Horn=new ItemToolMagicHorn("AT_Horn",600,40).setNeedLV(30);
		///-AT_Sword==地狱先王之剑=OK=//
		public static Item AT_Sword=new ItemToolMagicSword("AT_Sword",160.0).setNeedLV(30);
		///-AT_Crossbow==地狱先王弩=OK=//
		public static Item AT_Crossbow=new ItemToolCrossbowBase(200F,"AT_Crossbow").setNeedLV(30);
		///-AT_Potion==地狱先王魔法药水=OK=//
		public static Item AT_Potion=new ItemToolMagicPotion("AT_Potion",600.0,180).setNeedLV(30);

	///===============其他存在==============//
		///-shroomlight==菌萤体=OK=//
		public static Block shroomlight=new BlockBase(Material.field_151575_d,"shroomlight").func_149715_a(0.5F);
        
	/**
	 * Works on the list it is given, clearing it and then adding 11 entries. That list must be the
	 * biome's live spawn list and must allow changes, or the biome keeps its old spawns or clear()
	 * throws. Every group is 4 to 4 mobs. The weights add up to 2050, so Blaze (20) comes to about
	 * 1%, while PigZombie and Piglin (350 each) come to about 17% each.
	 */
	public static final void addMob(List list)
	{
		list.clear();
		list.add(new BiomeGenBase.SpawnListEntry(EntityGhast.class, 120, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(EntityPigZombie.class, 350, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(EntityMagmaCube.class, 100, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobDemonLow.class, 300, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobFireWolf.class, 120, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobGrimReaper.class, 250, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobScorpionFire.class, 120, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobZombieFatFire.class, 120, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(EntityBlaze.class, 20, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobPiglin.class, 350, 4, 4));
		list.add(new BiomeGenBase.SpawnListEntry(MobHoglin.class, 200, 4, 4));
	}
    
	public static final void init()
	{
		// These sound changes apply to the shared vanilla blocks, so they take effect wherever
		// those blocks appear, not only in the mod's biomes.
		Blocks.field_150424_aL.func_149672_a(SoundTypeCore.nether);
		Blocks.field_150425_aM.func_149672_a(SoundTypeCore.soulsand);
		
		Blocks.field_150385_bj.func_149672_a(SoundTypeCore.nether_bricks);
		Blocks.field_150386_bk.func_149672_a(SoundTypeCore.nether_bricks);
		Blocks.field_150387_bl.func_149672_a(SoundTypeCore.nether_bricks);
		
		 // Only the monster lists are replaced. Creature, water and ambient spawns of these biomes
		 // are left untouched.
		 addMob(BiomeHell1s.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeHell2s.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeForestHells.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeGlowForestHells.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeGlowVolcanicAshs.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeHellGlowCrystals.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeHellMeats.func_76747_a(EnumCreatureType.monster));
		 addMob(BiomeHellSoulDirts.func_76747_a(EnumCreatureType.monster));
		 
	   	// These strings become registry names that are stored in world saves. Renaming one breaks
	   	// existing worlds. VolcanicAshBlock is registered under a name that differs from the
	   	// "VolcanicAsh" name given to its constructor.
	   	GameRegistry.registerBlock(shroomlight, "shroomlight");
	   	GameRegistry.registerBlock(BlockCaveLeavessBlue, "BlockCaveLeavessBlue");
	   	GameRegistry.registerBlock(glowDirt, "glowDirt");
	   	GameRegistry.registerBlock(VolcanicAshBlock, "VolcanicAshBlock");
	   	GameRegistry.registerBlock(boneSpiack, "boneSpiack");
	   	GameRegistry.registerBlock(meatBlock, "meatBlock");
	   	GameRegistry.registerBlock(soul_soil, "soul_soil");
	   	GameRegistry.registerBlock(glow_crystal, "glow_crystal");
	   	GameRegistry.registerBlock(BlockYellowCluster, "BlockYellowCluster");
	   	GameRegistry.registerBlock(soul_fire_1, "soul_fire_1");

	   	// Smelting soul sand yields soul_soil and gives 0 experience.
	   	Craft.addFurnace(Blocks.field_150425_aM, soul_soil,0.0F);
	   	
	   	// Each decorative block crafts back into a vanilla item: glowDirt gives 1 glowstone dust,
	   	// volcanic ash 1 coal, a bone spike 4 bone meal (dye meta 15), and meatBlock 3 rotten
	   	// flesh, which matches its usual drop.
	   	Craft.addShapelessRecipe(new ItemStack(Items.field_151114_aO), glowDirt);
	   	Craft.addShapelessRecipe(new ItemStack(Items.field_151044_h), VolcanicAshBlock);
	   	Craft.addShapelessRecipe(new ItemStack(Items.field_151100_aR,4,15), boneSpiack);
	   	Craft.addShapelessRecipe(new ItemStack(Items.field_151078_bh,3), meatBlock);
	   	
	   	// One yellow cluster gives 4 glowstone dust, which is also why glow_crystal's growth in
	   	// the nether yields resources.
	   	Craft.addShapelessRecipe(new ItemStack(Items.field_151114_aO,4), BlockYellowCluster);
	   	
	   	// This sets the top and filler blocks of the shared vanilla hell biome object, so the
	   	// change affects every user of that biome.
	   	BiomeGenBase.field_76778_j.field_76752_A = Blocks.field_150424_aL;
	   	BiomeGenBase.field_76778_j.field_76753_B = Blocks.field_150424_aL;
	   	// Vanilla hell has weight 30 and each of the eight custom biomes has 10, for a total of
	   	// 110. As weights, that gives vanilla about 27% and each custom biome about 9%.
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeGenBase.field_76778_j, 30));
		
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeHell1s, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeHell2s, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeForestHells, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeGlowForestHells, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeGlowVolcanicAshs, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeHellGlowCrystals, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeHellMeats, 10));
	   	netherBiomes.add(new BiomeManager.BiomeEntry(BiomeHellSoulDirts, 10));
		
        // With BiomesOPlenty present, its hook handles the nether and the vanilla provider stays
        // in place. Otherwise dimension -1 switches to WorldNetherM3.
        if(Loader.isModLoaded("BiomesOPlenty"))
        {
    		BiomesOPlentyHell.init();
        }
		else
		{
			// Forge refuses to register a provider id that is already taken, so the vanilla one
			// must be removed first. The true argument keeps the dimension loaded.
			DimensionManager.unregisterProviderType(-1);
			DimensionManager.registerProviderType(-1,WorldNetherM3.class, true);
		}
		
	    GameRegistry.registerItem(Hell_Harp, "Hell_Harp");
	    GameRegistry.registerItem(Hell_Horn, "Hell_Horn");
	    GameRegistry.registerItem(Hell_Sword, "Hell_Sword");
	    GameRegistry.registerItem(Hell_Crossbow, "Hell_Crossbow");
	    GameRegistry.registerItem(Hell_Potion, "Hell_Potion");
	    
	    // Entries follow the layout CastingData uses: a number (30000 for this tier), the result
	    // stack, then the inputs. Each weapon takes 16 ingots of its own metal (Mithril for the
	    // harp, Adamantine for the horn, SoulSteel for the sword, MysteriousIron for the crossbow,
	    // HolyCopper for the potion). On top of that it needs 1 netherite ingot, 2 bedrock ingots
	    // and 4 yellow clusters.
	    CastingData.getRecipes.add(new Object[] {30000,new ItemStack(Hell_Harp, 1), (new ItemStack(ItemCraft10.Mithril.ingot, 16)), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 1), new ItemStack(ManaMetalMod.ingotBedrock, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {30000,new ItemStack(Hell_Horn, 1), (new ItemStack(ItemCraft10.Adamantine.ingot, 16)), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 1), new ItemStack(ManaMetalMod.ingotBedrock, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {30000,new ItemStack(Hell_Sword, 1), (new ItemStack(ItemCraft10.SoulSteel.ingot, 16)), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 1), new ItemStack(ManaMetalMod.ingotBedrock, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {30000,new ItemStack(Hell_Crossbow, 1), (new ItemStack(ItemCraft10.MysteriousIron.ingot, 16)), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 1), new ItemStack(ManaMetalMod.ingotBedrock, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {30000,new ItemStack(Hell_Potion, 1), (new ItemStack(ItemCraft10.HolyCopper.ingot, 16)), new ItemStack(NewMinecraftCore.NetheriteOres.ingot, 1), new ItemStack(ManaMetalMod.ingotBedrock, 2),new ItemStack(BlockYellowCluster, 4)});
	    
	    GameRegistry.registerItem(AT_Harp, "AT_Harp");
	    GameRegistry.registerItem(AT_Horn, "AT_Horn");
	    GameRegistry.registerItem(AT_Sword, "AT_Sword");
	    GameRegistry.registerItem(AT_Crossbow, "AT_Crossbow");
	    GameRegistry.registerItem(AT_Potion, "AT_Potion");
	    
	    // The AT tier uses the same metal for each weapon but consumes the matching Hell weapon
	    // and 2 true ancient thulium ingots, and its number is ten times higher (300000). A player
	    // therefore has to make the Hell version first.
	    CastingData.getRecipes.add(new Object[] {300000,new ItemStack(AT_Harp, 1), (new ItemStack(ItemCraft10.Mithril.ingot, 16)), new ItemStack(Hell_Harp, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {300000,new ItemStack(AT_Horn, 1), (new ItemStack(ItemCraft10.Adamantine.ingot, 16)), new ItemStack(Hell_Horn, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {300000,new ItemStack(AT_Sword, 1), (new ItemStack(ItemCraft10.SoulSteel.ingot, 16)), new ItemStack(Hell_Sword, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {300000,new ItemStack(AT_Crossbow, 1), (new ItemStack(ItemCraft10.MysteriousIron.ingot, 16)), new ItemStack(Hell_Crossbow, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2),new ItemStack(BlockYellowCluster, 4)});
	    CastingData.getRecipes.add(new Object[] {300000,new ItemStack(AT_Potion, 1), (new ItemStack(ItemCraft10.HolyCopper.ingot, 16)), new ItemStack(Hell_Potion, 1), new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2),new ItemStack(BlockYellowCluster, 4)});
	    
		// The two recipes differ only in BlockVineBlue metadata (0 or 1), so either vine variant
		// works together with a glass bottle, glowstone dust and a yellow cluster.
		Craft.addShapelessOreRecipe(new ItemStack(BrewingCore.ItemPotionUP), Items.field_151069_bo, Items.field_151114_aO,BlockYellowCluster,new ItemStack(NewMinecraftCore.BlockVineBlue, 1,0));
		Craft.addShapelessOreRecipe(new ItemStack(BrewingCore.ItemPotionUP), Items.field_151069_bo, Items.field_151114_aO,BlockYellowCluster,new ItemStack(NewMinecraftCore.BlockVineBlue, 1,1));
	   	

	}	
	
}
