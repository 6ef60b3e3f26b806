/*
 * Creates the beekeeping items and blocks, builds the bee table, and connects them to the game.
 * Loading the class runs the two static blocks in text order: the first fills beelist with one
 * entry per bee, then beeCount is read from it, then the second block builds the items and blocks.
 * init() registers everything with the game registry and the ore dictionary, then walks beelist by
 * index. The index gives the honeycomb, larva and queen metadata, the separator recipes and the
 * royal jelly yields, so a bee's position in the list is its identity across those items.
 * isHoneyItem and isRoyaljellyItem check a stack against the extra lists and the base item.
 */
package project.studio.manametalmod.produce.beekeeping;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockFood;
import project.studio.manametalmod.blocks.BlockTopBottom;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.FuelType;
import project.studio.manametalmod.core.ItemStackOre;
import project.studio.manametalmod.core.RecipeOre;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.items.ItemAttributesItemBase;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.mine.MineCore;
import project.studio.manametalmod.utils.TileEntityCore;

/**
 * Holds only static state, so its content is fixed the first time the class is touched, and its
 * recipes exist only after init().
 */
public class BeekeepingCore
{
	
	// 蜜蜂表
	public static List<BeeItems> beelist = new ArrayList<BeeItems>();
	// 蜂蜜表
	public static List<ItemStack> honeyList = new ArrayList<ItemStack>(16);
	// 蜂王浆表
	public static List<ItemStack> royaljellyList = new ArrayList<ItemStack>(16);
	
	/**
	 * Declared above the first static block on purpose: static fields initialize in text order,
	 * and the last four bee entries wrap this item, so moving it below would leave them holding a
	 * null item.
	 */
	public static Item											dustBeeItem	= new ItemBaseSub(4, "dustBeeItem",
		ManaMetalMod.tab_beekeep);
	
	/**
	 * Fills the bee table, and must finish before beeCount is read just below. Had beeCount been
	 * declared above this block, it would be 0 and every loop in init() would be skipped.
	 */
	static
	{
		// Each entry takes a colour, a 0, the product stack, two ints and a group number from 1 to
		// 5. The first eight entries use -1 for both ints, and every later entry uses two values
		// smaller than its own index; for example, index 9 has 6 and 7.
		beelist.add(new BeeItems("FFFA7C", 0, new ItemStack(Items.field_151100_aR, 2, 11), -1, -1, 1));
		beelist.add(new BeeItems("00510D", 0, new ItemStack(Blocks.field_150392_bi, 2, 0), -1, -1, 1));
		beelist.add(new BeeItems("009118", 0, new ItemStack(Blocks.field_150362_t, 2, 0), -1, -1, 1));
		beelist.add(new BeeItems("77C9EF", 0, new ItemStack(ItemCraft10.ItemMana, 2, 0), -1, -1, 1));
		beelist.add(new BeeItems("EF1B00", 0, new ItemStack(Items.field_151065_br, 2, 0), -1, -1, 1));
		beelist.add(new BeeItems("EF4AC6", 0, new ItemStack(Items.field_151079_bi, 2, 0), -1, -1, 1));
		beelist.add(new BeeItems("FFFFFF", 0, new ItemStack(Items.field_151126_ay, 2, 0), -1, -1, 1));
		beelist.add(new BeeItems("5BFFD3", 0, new ItemStack(Blocks.field_150337_Q, 2, 0), -1, -1, 1));
		// Reordering or inserting entries shifts every later index, which changes the honeycomb
		// metadata and the larva and queen metadata that init() ties to each bee.
		beelist.add(new BeeItems("B78F0C", 0, new ItemStack(Items.field_151064_bs, 2, 0), 0, 4, 2));
		beelist.add(new BeeItems("21FF42", 0, new ItemStack(Items.field_151123_aH, 2, 0), 6, 7, 2));
		beelist.add(new BeeItems("CEFAFF", 0, new ItemStack(Items.field_151073_bk, 2, 0), 3, 1, 2));
		beelist.add(new BeeItems("FFFBF7", 0, new ItemStack(Items.field_151128_bU, 2, 0), 5, 2, 2));
		beelist.add(new BeeItems("633E00", 0, new ItemStack(Items.field_151100_aR, 2, 3), 0, 2, 2));
		beelist.add(new BeeItems("AAEFFF", 0, new ItemStack(Items.field_151008_G, 2, 0), 6, 3, 2));
		beelist.add(new BeeItems("FFE711", 0, new ItemStack(ManaMetalMod.dustGold, 2, 0), 8, 11, 3));
		beelist.add(new BeeItems("87EBFF", 0, new ItemStack(Items.field_151045_i, 2, 0), 11, 10, 3));
		beelist.add(new BeeItems("FFF0AF", 0, new ItemStack(Items.field_151114_aO, 2, 0), 10, 8, 3));
		beelist.add(new BeeItems("A3FFBD", 0, new ItemStack(Items.field_151166_bC, 2, 0), 12, 13, 3));
		beelist.add(new BeeItems("4C9FFF", 0, new ItemStack(Items.field_151100_aR, 2, 4), 10, 13, 3));
		beelist.add(new BeeItems("404040", 0, new ItemStack(Items.field_151044_h, 2, 0), 8, 9, 3));
		beelist.add(new BeeItems("FFFBA0", 0, new ItemStack(ItemCraft8.ExpCrystal1, 2, 0), 14, 16, 4));
		beelist.add(new BeeItems("D9D8FF", 0, new ItemStack(ManaMetalMod.dustPlatinum, 2, 0), 15, 18, 4));
		beelist.add(new BeeItems("DBD367", 0, new ItemStack(MineCore.ItemSulfur, 2, 0), 14, 19, 4));
		beelist.add(new BeeItems("5767DB", 0, new ItemStack(MineCore.ItemPhosphorus, 2, 0), 18, 19, 4));
		beelist.add(new BeeItems("D8D6D6", 0, new ItemStack(MineCore.ItemSaltpeter, 2, 0), 15, 19, 4));
		beelist.add(new BeeItems("D8566A", 0, new ItemStack(FarmCore.Strawberry, 2, 0), 17, 16, 4));
		beelist.add(new BeeItems("D6A16F", 0, new ItemStack(FarmCore.Pineapple, 2, 0), 17, 18, 4));
		// From this group on, the product stack size drops from 2 to 1.
		beelist.add(new BeeItems("A0A0A0", 0, new ItemStack(ManaMetalMod.MetalEnergy02, 1, 0), 21, 22, 5));
		beelist.add(new BeeItems("86009E", 0, new ItemStack(FeedDragonCore.sSPC, 1, 0), 20, 23, 5));
		beelist.add(new BeeItems("9B047D", 0, new ItemStack(ManaMetalMod.ingotMana, 1, 0), 20, 24, 5));
		beelist.add(new BeeItems("404040", 0, new ItemStack(ManaMetalMod.DarkMatter, 1, 0), 24, 22, 5));
		beelist.add(new BeeItems("6DAD8D", 0, new ItemStack(ManaMetalMod.Neutron, 1, 0), 25, 26, 5));
		beelist.add(new BeeItems("AD1D57", 0, new ItemStack(Items.field_151156_bN, 1, 0), 23, 25, 5));
		// These four entries produce dustBeeItem metadata 0 to 3, which are exactly the four dusts
		// that the perfect royal jelly and ItemHoneyEffect recipes in init() use.
		beelist.add(new BeeItems("3CD89C", 0, new ItemStack(dustBeeItem, 1, 0), 28, 29, 5));
		beelist.add(new BeeItems("D86599", 0, new ItemStack(dustBeeItem, 1, 1), 29, 31, 5));
		beelist.add(new BeeItems("5972D6", 0, new ItemStack(dustBeeItem, 1, 2), 27, 31, 5));
		beelist.add(new BeeItems("FF4444", 0, new ItemStack(dustBeeItem, 1, 3), 30, 32, 5));
		
	}
	
	// 蜜蜂数量
	public static int beeCount = beelist.size();
	
	public static Item											honey_bottle;
	public static Item											honey;
	public static Item											honeycomb;
	public static Item											beebase;
	public static Item											beelarva;
	public static Item											beequeen1;
	public static Block											BlockHoneycomb_wild;
	public static Block											BlockHoneycomb1;
	public static Block											BlockHoneycomb2;
	public static Block											BlockHoneycomb3;
	public static Block											BlockHoney;
	public static Block											BlockHoneycombS;
	public static Item											beeswax;
	public static Item											Tungoil;
	public static Block											moistureproofLog;
	public static Block											moistureproofPlank;
	public static Item											beeframe;
	public static Item											Royaljelly;
	public static Item											Propolis;
	public static Item											Pollen;
	public static Block											BlockBeeBreedings;
	public static Item											ItemHoneyPower;
	public static Item											ItemFlowerFertilizers; // 花肥
	public static Block											BlockFlowerBoxs; // 花箱
	public static Item											ItemToolAxeSpecial1;
	public static Item											ItemToolAxeSpecial2;
	public static Item											ItemToolAxeSpecial3;
	public static Block											BlockBeecultivates;
	public static Block											bee_separate; // 蜜蜂分离器
	public static Item											ItemHoneyEffect;
	
	/**
	 * Runs after the bee table and beeCount, so no bee entry can refer to these fields; they are
	 * still null when the first block runs.
	 */
	static
	{
		honey_bottle = new ItemHoneyFood(1, "honey_bottle");
		honey = new ItemHoneyFood(0, "honey");
		honeycomb = new ItemHoney();
		// Caps the stack at 12.
		beebase = new ItemBase("beebase").func_77625_d(12).func_77637_a(ManaMetalMod.tab_beekeep);
		// Marks the larva as having subtypes, so its metadata, one per bee index, keeps larvae of
		// different bees apart.
		beelarva = new ItemBase("beelarva").func_77627_a(true).func_77625_d(64).func_77637_a(ManaMetalMod.tab_beekeep);
		beequeen1 = new ItemBeeQueen();
		BlockHoneycomb_wild = new BlockHoneycomb_wild();
		BlockHoneycomb1 = new BlockHoneycomb("BlockHoneycomb1", 1730);
		BlockHoneycomb2 = new BlockHoneycomb("BlockHoneycomb2", 1555);
		BlockHoneycomb3 = new BlockHoneycomb("BlockHoneycomb3", 1380);
		// A storage block for honey; init() adds recipes in both directions, nine honey to one
		// block and one block to nine honey.
		BlockHoney = new BlockFood(Material.field_151576_e, "BlockHoney").func_149647_a(ManaMetalMod.tab_beekeep);
		BlockHoneycombS = new BlockBase(Material.field_151576_e, "BlockHoneycombS")
			.func_149647_a(ManaMetalMod.tab_beekeep);
		beeswax = new ItemBase("beeswax").func_77637_a(ManaMetalMod.tab_beekeep);
		Tungoil = new ItemBase("Tungoil").func_77637_a(ManaMetalMod.tab_beekeep);
		moistureproofLog = new BlockTopBottom(Material.field_151575_d, "moistureproofLog", "moistureproofLog_top",
			"moistureproofLog_top").func_149647_a(ManaMetalMod.tab_beekeep).func_149672_a(Block.field_149766_f);
		moistureproofPlank = new BlockBase(Material.field_151575_d, "moistureproofPlank")
			.func_149647_a(ManaMetalMod.tab_beekeep);
		beeframe = new ItemBase("beeframe").func_77637_a(ManaMetalMod.tab_beekeep);
		Royaljelly = new ItemBase("Royaljelly").func_77637_a(ManaMetalMod.tab_beekeep);
		Propolis = new ItemBase("Propolis").func_77637_a(ManaMetalMod.tab_beekeep);
		// 花粉：服用后获得花粉效果
		Pollen = new ItemBase("Pollen")
		{
			// Right-click use: on the server, it eats one pollen and applies the pollen potion
			// through the player's mod NBT.
			@Override
			public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
			{
				// Only the server side changes state; on the client the call just returns the
				// stack.
				if (!world.field_72995_K)
				{
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					// With no mod NBT root, nothing happens and the item is kept.
					if (root != null)
					{
						// The pitch is 0.9 plus up to 0.1 of random noise, so it falls in 0.9 to
						// 1.0.
						world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
						PotionEffectM3.addPotion(root, PotionM3.potionPollen, 300, 0);
						// The held item is removed here, not by shrinking the returned stack,
						// which goes back unchanged.
						MMM.removePlayerCurrentItem(player);
					}
				}
				// Returning the same stack lets the removal above take effect without replacing
				// the held item.
				return item;
			}
			
			@Override
			@SideOnly(Side.CLIENT)
			public void func_77624_a(ItemStack item, EntityPlayer Player, List list, boolean advanced)
			{
				// Adds one tooltip line, taken from the localization key, on the client only.
				list.add(StatCollector.func_74838_a("Pollen.lore.1"));
			}
		}.func_77637_a(ManaMetalMod.tab_beekeep);
		BlockBeeBreedings = new BlockBeeBreeding();
		ItemHoneyPower = new ItemAttributesItemBase("ItemHoneyPower", AttributesItemType.PerfectRoyalJelly,
			"random.drink");
		ItemFlowerFertilizers = new ItemFlowerFertilizer();
		BlockFlowerBoxs = new BlockFlowerBox();
		ItemToolAxeSpecial1 = new ItemToolAxeBee(ItemCraft10.ToolMaterialPickaxeSpecial, "ItemToolAxeSpecial1", 0);
		ItemToolAxeSpecial2 = new ItemToolAxeBee(ItemCraft10.ToolMaterialPickaxeSpecial, "ItemToolAxeSpecial2", 1);
		ItemToolAxeSpecial3 = new ItemToolAxeBee(ItemCraft10.ToolMaterialPickaxeSpecialLV3, "ItemToolAxeSpecial3", 2);
		BlockBeecultivates = new BlockBeecultivate("BlockBeecultivate");
		ItemHoneyEffect = new ItemBase("ItemHoneyEffect").func_77637_a(ManaMetalMod.tab_beekeep);
	}
	
	/**
	 * Must run after class loading and before the separator is used, since bee_separate is only
	 * assigned inside this method. Each call appends to the shared recipe lists again.
	 */
	public static final void init()
	{
		GameRegistry.registerBlock(BlockFlowerBoxs, "BlockFlowerBoxs");
		GameRegistry.registerItem(ItemFlowerFertilizers, "ItemFlowerFertilizers");
		GameRegistry.registerItem(ItemHoneyPower, "ItemHoneyPower");
		GameRegistry.registerBlock(BlockBeeBreedings, "BlockBeeBreedings");
		// The tile entity is registered under its string id; that id is what saved worlds use to
		// find the class.
		GameRegistry.registerTileEntity(TileEntityBeeBreeding.class, "TileEntityBeeBreeding");
		GameRegistry.registerItem(Royaljelly, "Royaljelly");
		GameRegistry.registerItem(Propolis, "Propolis");
		GameRegistry.registerItem(Pollen, "Pollen");
		GameRegistry.registerItem(Tungoil, "Tungoil");
		GameRegistry.registerItem(beeframe, "beeframe");
		GameRegistry.registerItem(dustBeeItem, "dustBeeItem");
		GameRegistry.registerBlock(moistureproofLog, "moistureproofLog");
		GameRegistry.registerBlock(moistureproofPlank, "moistureproofPlank");
		GameRegistry.registerItem(beeswax, "beeswax");
		GameRegistry.registerItem(honey_bottle, "honey_bottle");
		GameRegistry.registerItem(honey, "honey");
		GameRegistry.registerItem(honeycomb, "honeycomb");
		GameRegistry.registerItem(beebase, "beebase");
		GameRegistry.registerItem(beelarva, "beelarva");
		GameRegistry.registerItem(beequeen1, "beequeen1");
		GameRegistry.registerBlock(BlockHoneycomb1, "BlockHoneycomb1");
		GameRegistry.registerBlock(BlockHoneycomb2, "BlockHoneycomb2");
		GameRegistry.registerBlock(BlockHoneycomb3, "BlockHoneycomb3");
		// This registers the hive tile entity under an id that differs from its class name.
		GameRegistry.registerTileEntity(TileEntityBeehive.class, "TileEntityBeehiveM3");
		
		// Registered through the mod helper instead of GameRegistry, since this block is handled
		// as a sub-block with the count given here.
		MMM.registerSubBlock(BlockHoneycomb_wild, 8, "BlockHoneycomb_wild", false);
		
		GameRegistry.registerBlock(BlockHoneycombS, "BlockHoneycombS");
		
		GameRegistry.registerItem(ItemToolAxeSpecial1, "ItemToolAxeSpecial1");
		GameRegistry.registerItem(ItemToolAxeSpecial2, "ItemToolAxeSpecial2");
		GameRegistry.registerItem(ItemToolAxeSpecial3, "ItemToolAxeSpecial3");
		
		GameRegistry.registerBlock(BlockBeecultivates, "BlockBeecultivates");
		GameRegistry.registerTileEntity(TileEntityBeecultivate.class, "TileEntityBeecultivate");
		GameRegistry.registerItem(ItemHoneyEffect, "ItemHoneyEffect");
		
		// These ore names let other recipes accept royal jelly and honey by name; the BlockHoney
		// recipe below depends on dropHoney.
		OreDictionary.registerOre("dropRoyalJelly", Royaljelly);
		OreDictionary.registerOre("dropHoney", honey);
		// Propolis can stand in for slimeballs in any recipe that asks for that ore name.
		OreDictionary.registerOre("slimeball", Propolis);
		// 注册
		GameRegistry.addRecipe(new RecipeHoneyFood());
		// Adds the wild hive world generator; the number is the weight Forge uses to order
		// generators.
		GameRegistry.registerWorldGenerator(new WorldBeeGenerator(), 9);
		GameRegistry.registerBlock(BlockHoney, "BlockHoney");
		// This undoes the 3x3 dropHoney recipe two lines below: one block gives back nine honey.
		Craft.addShapelessRecipe(new ItemStack(honey, 9), BlockHoney);
		Craft.addShapedOreRecipe(new ItemStack(BlockHoneycombS), "XXX", "XXX", "XXX", 'X', "materialWaxcomb");
		Craft.addShapedOreRecipe(new ItemStack(BlockHoney), "XXX", "XXX", "XXX", 'X', "dropHoney");
		// 桐油
		ManaMetalAPI.FoodFermentationRecipeList.add(new RecipeOre(new ItemStackOre("treeSapling"), new ItemStackOre(
			"treeSapling"), new ItemStack(Tungoil)));
		// 木材
		ManaMetalAPI.FoodGrindingRecipeList.add(new RecipeOre(new ItemStackOre("logWood"), new ItemStackOre(Tungoil),
			new ItemStack(moistureproofLog)));
		// 木板
		Craft.addShapelessRecipe(new ItemStack(moistureproofPlank, 4), moistureproofLog);
		// 蜂框
		Craft.addShapedRecipe(beeframe, "XXX", "XOX", "XXX", 'X', moistureproofPlank, 'O', FarmCore.MapleSugar);
		// 蜂箱
		Craft.addShapedRecipe(BlockHoneycomb1, "XXX", "OOO", "XXX", 'X', moistureproofPlank, 'O', beeframe);
		// 蜜蜂培育器
		Craft.addShapedRecipe(BlockBeecultivates, "XXX", "OOO", "XXX", 'X', moistureproofPlank, 'O', BlockHoney);
		
		// 偶数为蜡脾，奇数为蜜脾
		for (int s = 0; s < beeCount * 2; s++)
		{
			// The honeycomb metadata pairs up two per bee. For bee s, 2s is its wax comb and 2s+1
			// is its honey comb; for example, bee 3 uses metadata 6 for wax and 7 for honey. The
			// loop covers 2 × beeCount values.
			if (s % 2 == 0)
			{
				// The BlockHoneycombS recipe above takes any of these wax combs by ore name.
				OreDictionary.registerOre("materialWaxcomb", new ItemStack(honeycomb, 1, s));
			} else
			{
				OreDictionary.registerOre("materialHoneycomb", new ItemStack(honeycomb, 1, s));
			}
		}
		
		for (int s = 0; s < beeCount; s++)
		{
			// The index s is the bee's identity: s + s*1 is 2s, the comb pair from the loop above.
			// The larva and queen also use s directly as their metadata.
			BeeItems temp = beelist.get(s);
			// 蜜蜂蜜脾分离
			ManaMetalAPI.BeeSeparateList.add(new RecipeOre(
				new ItemStackOre(new ItemStack(honeycomb, 1, (s + (s * 1)) + 0)),
				new ItemStackOre(new ItemStack(honeycomb, 1, (s + (s * 1)) + 0)), temp.out.func_77946_l()));
			// Both separator recipes take two identical combs of one bee and give a copy of that
			// bee's product, made with func_77946_l so no two recipes share one stack.
			// BeeSeparateList is filled here, before the separator tile entity below is built from
			// it.
			ManaMetalAPI.BeeSeparateList.add(new RecipeOre(new ItemStackOre(new ItemStack(honeycomb, 1,
				(s + (s * 1)) + 1)), new ItemStackOre(new ItemStack(honeycomb, 1, (s + (s * 1)) + 1)),
				temp.out.func_77946_l()));
			// 成蜂
			Craft.addShapelessRecipe(beebase, new ItemStack(beelarva, 1, s), honey);
			// 蜂皇浆
			Craft.addShapelessRecipe(new ItemStack(Royaljelly, temp.royaljelly), new ItemStack(beequeen1, 1, s));
			
		}
		// 完美蜂王浆
		Craft.addShapelessRecipe(ItemHoneyPower, honey, Royaljelly, Propolis, Pollen, new ItemStack(dustBeeItem, 1, 0),
			new ItemStack(dustBeeItem, 1, 1), new ItemStack(dustBeeItem, 1, 2), new ItemStack(dustBeeItem, 1, 3));
		// 蜜蜂分离器
		bee_separate = TileEntityCore.addTileEntity(Material.field_151576_e, "bee_separate",
			ManaMetalAPI.BeeSeparateList, 5, FuelType.Base);
		// 蜂巢繁殖器
		Craft.addShapedRecipe(BlockBeeBreedings, "XXX", "XOX", "XXX", 'X', moistureproofPlank, 'O', Royaljelly);
		// 蜜蜂分离器配方
		Craft.addShapedRecipe(bee_separate, "XXX", "OOO", "XXX", 'X', moistureproofPlank, 'O', ManaMetalMod.ironGear);
		// 花肥
		Craft.addShapelessRecipe(ItemFlowerFertilizers, Pollen, new ItemStack(Items.field_151100_aR, 1, 15));
		
		// Lists these blocks and tools under Produce.Beekeeping, each with the number shown; the
		// hive blocks, the fertilizer and the flower box come before the three axe tiers.
		ManaMetalAPI.addProduceStroeItem(BlockHoneycomb2, Produce.Beekeeping, 2000);
		ManaMetalAPI.addProduceStroeItem(BlockHoneycomb3, Produce.Beekeeping, 10000);
		ManaMetalAPI.addProduceStroeItem(ItemFlowerFertilizers, Produce.Beekeeping, 40);
		ManaMetalAPI.addProduceStroeItem(BlockFlowerBoxs, Produce.Beekeeping, 300);
		ManaMetalAPI.addProduceStroeItem(ItemToolAxeSpecial1, Produce.Beekeeping, 2000);
		ManaMetalAPI.addProduceStroeItem(ItemToolAxeSpecial2, Produce.Beekeeping, 10000);
		ManaMetalAPI.addProduceStroeItem(ItemToolAxeSpecial3, Produce.Beekeeping, 100000);
		
		// Combines the wine item with the same four bee dusts that the perfect royal jelly recipe
		// uses.
		Craft.addShapelessRecipe(ItemHoneyEffect, ItemCraft10.ItemWineF, new ItemStack(dustBeeItem, 1, 0),
			new ItemStack(dustBeeItem, 1, 1), new ItemStack(dustBeeItem, 1, 2), new ItemStack(dustBeeItem, 1, 3));
	}
	
	/**
	 * Matches on item and metadata only, ignoring stack size and NBT. With an empty honeyList,
	 * only the honey item passes, with any metadata. The stack must not be null.
	 */
	public static boolean isHoneyItem(ItemStack item)
	{
		for (int s = 0; s < honeyList.size(); s++)
		{
			ItemStack temp = honeyList.get(s);
			// A list entry has to match both the item and the damage value exactly; the same item
			// with other metadata falls through to the check below.
			if (temp.func_77973_b() == item.func_77973_b() && temp.func_77960_j() == item.func_77960_j()) return true;
		}
		// The base honey item counts whatever its metadata, even when it is not in the list.
		return item.func_77973_b() == honey;
	}
	
	/**
	 * Works like isHoneyItem, but for royal jelly: it checks royaljellyList first and then the
	 * base Royaljelly item.
	 */
	public static boolean isRoyaljellyItem(ItemStack item)
	{
		for (int s = 0; s < royaljellyList.size(); s++)
		{
			ItemStack temp = royaljellyList.get(s);
			// Both the item and the metadata must match a list entry for an early true.
			if (temp.func_77973_b() == item.func_77973_b() && temp.func_77960_j() == item.func_77960_j()) return true;
		}
		// Any metadata of the base Royaljelly item counts, whatever royaljellyList holds.
		return item.func_77973_b() == Royaljelly;
	}
}
