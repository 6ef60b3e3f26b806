/*
 * Wires Harvestcraft content into this mod's systems when init runs, reading each item and block
 * from Harvestcraft's static registries. It adds 25 raw seafood items to the fish pool, gives
 * drinks water values, lists 16 candles, maps three crops to wine types and adds the sink as a
 * kettle water source. It also feeds the hot pot and food-collection effects, puts honey and royal
 * jelly on the beekeeping lists and puts honey on the food blacklist. It registers a new market
 * block and replaces the recipes for Harvestcraft's own market with two recipes for the new one.
 */
package project.studio.manametalmod.api.addon.harvestcraft;

import com.pam.harvestcraft.BlockRegistry;
import com.pam.harvestcraft.ItemRegistry;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.RecipeRemover;
import project.studio.manametalmod.food_collection.FoodCollectionCore;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;
import project.studio.manametalmod.produce.brewing.WineType;
import project.studio.manametalmod.produce.cuisine.HotPot;
import project.studio.manametalmod.survivalfactor.ItemKettle;

public class HarvestcraftCore {

	/**
	 * Built when the class loads, so the same instance is registered in init and is the output of
	 * both market recipes.
	 */
	public static Block BlockPamMarketM3 = new BlockPamMarketM3();

	/**
	 * Nothing here checks for earlier entries, so a second call would repeat every add and
	 * registration.
	 */
	public static final void init() {
		// Twenty-five raw seafood items, from anchovy down to walleye, go into the fish pool list.
		ManaMetalAPI.FishPoolList.add(ItemRegistry.anchovyrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.bassrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.carprawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.catfishrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.charrrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.clamrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.crabrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.crayfishrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.eelrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.frograwItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.grouperrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.herringrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.jellyfishrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.mudfishrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.octopusrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.perchrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.scalloprawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.shrimprawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.snailrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.snapperrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.tilapiarawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.troutrawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.tunarawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.turtlerawItem);
		ManaMetalAPI.FishPoolList.add(ItemRegistry.walleyerawItem);

		// Registered under the name BlockPamMarketM3 before the recipes that produce it are added.
		GameRegistry.registerBlock(BlockPamMarketM3, "BlockPamMarketM3");

		// Water values: tea and coffee give 350, apple cider and energy drink give 400, and every
		// juice and soda below gives 350.
		ManaMetalAPI.addItemWater(ItemRegistry.teaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.coffeeItem, 350);


		ManaMetalAPI.addItemWater(ItemRegistry.appleciderItem, 400);
		ManaMetalAPI.addItemWater(ItemRegistry.energydrinkItem, 400);

		// 果汁水
		ManaMetalAPI.addItemWater(ItemRegistry.applejuiceItem, 350);
		// With apple juice on the line above, twenty-four fruit and vegetable juices share the
		// value 350.
		ManaMetalAPI.addItemWater(ItemRegistry.apricotjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.blackberryjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.blueberryjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.cactusfruitjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.carrotjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.cherryjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.cranberryjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.grapefruitjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.grapejuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.kiwijuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.limejuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.mangojuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.melonjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.orangejuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.papayajuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.peachjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.pearjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.persimmonjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.plumjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.pomegranatejuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.raspberryjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.starfruitjuiceItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.strawberryjuiceItem, 350);

		// 苏打水
		ManaMetalAPI.addItemWater(ItemRegistry.cherrysodaItem, 350);
		// With cherry soda on the line above, nine sodas, from cherry through ginger, get the same
		// 350 as the juices.
		ManaMetalAPI.addItemWater(ItemRegistry.colasodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.grapefruitsodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.grapesodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.lemonlimesodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.orangesodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.rootbeersodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.strawberrysodaItem, 350);
		ManaMetalAPI.addItemWater(ItemRegistry.gingersodaItem, 350);

		// 蜡烛
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco1);
		// With the line above, the sixteen decorative candle blocks, numbered 1 to 16, join the
		// candle list.
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco2);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco3);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco4);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco5);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco6);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco7);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco8);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco9);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco10);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco11);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco12);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco13);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco14);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco15);
		ManaMetalAPI.CandleList.add(BlockRegistry.pamcandleDeco16);

		// 酿造配方
		ManaMetalAPI.addWineFormulaList(WineType.RedWin, ItemRegistry.grapeItem);
		// Wine ingredients: grape for red wine on the line above, then strawberry for brandy and
		// barley for beer.
		ManaMetalAPI.addWineFormulaList(WineType.Brandy, ItemRegistry.strawberryItem);
		ManaMetalAPI.addWineFormulaList(WineType.Beer, ItemRegistry.barleyItem);

		// 水槽
		ItemKettle.waterSources.add(BlockRegistry.pamSink);

		// Drops every recipe for Harvestcraft's own market, looked up by its item form, so that
		// market can no longer be made through those removed recipes.
		RecipeRemover.removeAnyRecipe(Item.func_150898_a(BlockRegistry.pamMarket));

		// Planks match the plankWood ore name and the center matches gemEmerald, so any registered
		// plank or emerald works. This layout puts planks in the four corners and the W block on
		// the four edges.
		Craft.addShapedOreRecipe(BlockPamMarketM3, "PWP", "WEW", "PWP", 'P', "plankWood", 'W', Blocks.field_150325_L,
				'E', "gemEmerald");

		// The mirror layout puts the W block in the corners and planks on the edges, so either
		// arrangement yields one new market block.
		Craft.addShapedOreRecipe(BlockPamMarketM3, "WPW", "PEP", "WPW", 'P', "plankWood", 'W', Blocks.field_150325_L,
				'E', "gemEmerald");

		// 热锅汤
		HotPot.addItemEffect(ItemRegistry.whitemushroomItem, MagicItemType.critDamage, 0.04f);
		// Hot pot effects: white mushroom on the line above adds 0.04 crit damage. The five raw
		// shellfish add 0.04 attack multiplier each. Tomato and cauliflower add 4 physical attack,
		// and lettuce and cabbage add 4 magic attack.
		HotPot.addItemEffect(ItemRegistry.scalloprawItem, MagicItemType.attackMultiplier, 0.04f);
		HotPot.addItemEffect(ItemRegistry.crayfishrawItem, MagicItemType.attackMultiplier, 0.04f);
		HotPot.addItemEffect(ItemRegistry.crabrawItem, MagicItemType.attackMultiplier, 0.04f);
		HotPot.addItemEffect(ItemRegistry.clamrawItem, MagicItemType.attackMultiplier, 0.04f);
		HotPot.addItemEffect(ItemRegistry.shrimprawItem, MagicItemType.attackMultiplier, 0.04f);
		HotPot.addItemEffect(ItemRegistry.tomatoItem, MagicItemType.physicalAttack, 4f);
		HotPot.addItemEffect(ItemRegistry.cauliflowerItem, MagicItemType.physicalAttack, 4f);
		HotPot.addItemEffect(ItemRegistry.lettuceItem, MagicItemType.magicAttack, 4f);
		HotPot.addItemEffect(ItemRegistry.cabbageItem, MagicItemType.magicAttack, 4f);

		// 美食
		FoodCollectionCore.addItemEffect(ItemRegistry.epicbaconItem, MagicItemType.attackMultiplier, 0.05f, (short) 2);
		// Food-collection effects take a value and a short fourth argument. Epic bacon on the line
		// above, extreme chili and rainbow curry use 0.05 attack multiplier with 2. The fatigue
		// foods use 5 with 4.
		FoodCollectionCore.addItemEffect(ItemRegistry.extremechiliItem, MagicItemType.attackMultiplier, 0.05f, (short) 2);
		FoodCollectionCore.addItemEffect(ItemRegistry.rainbowcurryItem, MagicItemType.attackMultiplier, 0.05f, (short) 2);
		FoodCollectionCore.addItemEffect(ItemRegistry.caramelappleItem, MagicItemType.fatigue, 5f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.deluxechickencurryItem, MagicItemType.fatigue, 5f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.marzipanItem, MagicItemType.fatigue, 5f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.ploughmanslunchItem, MagicItemType.fatigue, 5f, (short) 4);

		// The rest all use a fourth argument of 4: three meals give 20 HP, two give 5 max mana,
		// and three give 5 water.
		FoodCollectionCore.addItemEffect(ItemRegistry.steakandchipsItem, MagicItemType.HP, 20f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.lambwithmintsauceItem, MagicItemType.HP, 20f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.maplesyruppancakesItem, MagicItemType.HP, 20f, (short) 4);

		FoodCollectionCore.addItemEffect(ItemRegistry.sundayroastItem, MagicItemType.manaMax, 5f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.zestyzucchiniItem, MagicItemType.manaMax, 5f, (short) 4);

		FoodCollectionCore.addItemEffect(ItemRegistry.delightedmealItem, MagicItemType.water, 5f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.heartybreakfastItem, MagicItemType.water, 5f, (short) 4);
		FoodCollectionCore.addItemEffect(ItemRegistry.porklomeinItem, MagicItemType.water, 5f, (short) 4);

		// 蜂蜜
		BeekeepingCore.honeyList.add(new ItemStack(ItemRegistry.honeyItem));

		// 蜂王浆
		BeekeepingCore.royaljellyList.add(new ItemStack(ItemRegistry.royaljellyItem));

		// 黑名单
		ManaMetalAPI.FoodRootBlackList.add(ItemRegistry.honeyItem);

	}

}
