package project.studio.manametalmod.festival;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.items.ItemBase;

/**
 * The festival items.
 */
public class FestivalCore
{
	/** The Halloween pumpkin banner: used on a boss altar of the rose tall tower it summons the Halloween boss (MobHalloween). */
	public static Item ItemPumpkinBanner;
	/** The New Year gold ingot: the New Year store's money (TradeType.NewYearStore). */
	public static Item itemIngots;
	/** The moon token: the Moon festival store's money (TradeType.MoonStore). */
	public static Item itemMoon;

	/** The goods of the New Year store, priced in itemIngots (goods and prices chosen). */
	public static final List<Icommodity> Items_Year = new ArrayList<Icommodity>();
	/** The goods of the Moon festival store, priced in itemMoon (goods and prices chosen). */
	public static final List<Icommodity> Items_Moon = new ArrayList<Icommodity>();

	/** Creates and registers the items under their field names. Runs once, in preInit. */
	public static void init()
	{
		// Each registry name is what saved worlds use to find the item, so it must not change once
		// worlds exist.
		ItemPumpkinBanner = new ItemBase("ItemPumpkinBanner");
		GameRegistry.registerItem(ItemPumpkinBanner, "ItemPumpkinBanner");
		itemIngots = new ItemBase("itemIngots");
		GameRegistry.registerItem(itemIngots, "itemIngots");
		itemMoon = new ItemBase("itemMoon");
		GameRegistry.registerItem(itemMoon, "itemMoon");

		// Filled after ItemCraft2.addItem has made these items.
		Items_Year.add(new Icommodity(ItemCraft2.LuckyEgg, 5));
		// The lists are never cleared, so a second init() call would sell every good twice. Prices
		// are in the store's money: ItemClover costs 10 itemIngots.
		Items_Year.add(new Icommodity(ItemCraft2.ItemClover, 10));
		// Given as a stack of one with damage 0, so only that damage value of the reel is sold.
		Items_Year.add(new Icommodity(new ItemStack(ItemCraft2.DoubleEXPReel, 1, 0), 20));
		Items_Year.add(new Icommodity(ItemCraft2.GoldenPearl, 30));
		Items_Moon.add(new Icommodity(ItemCraft2.LuckyPotion, 5));
		Items_Moon.add(new Icommodity(ItemCraft2.IntermediateExpBook, 10));
		Items_Moon.add(new Icommodity(ItemCraft2.Worldfruit, 20));
		Items_Moon.add(new Icommodity(ItemCraft2.WreathsOfFlowers, 30));
	}
}
