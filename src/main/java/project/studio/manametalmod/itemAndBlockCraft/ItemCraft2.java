/*
 * Builds one group of the mod's items and registers each with Forge. addItem first fills every
 * static field with a new item, then passes each one to GameRegistry.registerItem under a string
 * equal to its field name. Three kinds are built: plain ItemBase items, ItemAttributesItemBase
 * items that carry an AttributesItemType and a use sound, and one ItemBaseSub with two subtypes.
 * Three more use their own classes. Other code reads the fields only after addItem has run.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.atlantis.ItemOriginFragments;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemUnlimitedEmerald;
import project.studio.manametalmod.items.ItemWhiteTicket;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * 制造类物品: attribute items, pearls, hammers, books, scrolls and mall items.
 * They are used as plain stacks (loot, bags, recipes, the mall and the attribute item list).
 */
public class ItemCraft2
{
	/**
	 * Like every field here, this is null until addItem assigns it, so code that reads it during
	 * class loading or before preInit gets null.
	 */
	public static Item ancientExpBook;
	public static Item AncientWillCrystal;
	public static Item AwakeningBook;
	public static Item AzureDivineWine;
	public static Item BookOfIlluminati;
	public static Item ContaminationCake;
	public static Item CrimsonBiography;
	public static Item CursedSoul;
	public static Item DarkCults;
	/** Two kinds: the mall sells damage 1. */
	public static Item DoubleEXPReel;
	public static Item DoubleMagicCookie;
	public static Item GoldenCraftsmanHammer;
	public static Item GoldenDagger;
	public static Item GoldenPearl;
	public static Item HeartOfTheEmerald;
	public static Item HeartOfTheUniverse;
	public static Item HolySoulPearl;
	public static Item IntermediateExpBook;
	public static Item ItemBagBossCoins;
	public static Item ItemBingoPassCard;
	public static Item itemBookLV30;
	public static Item ItemBossCoinMultiple;
	public static Item ItemClover;
	public static Item ItemDimensionCrystals;
	public static Item ItemEpicWeaponBoxs;
	public static Item ItemGoldenBeetle;
	public static Item ItemMobStatueMakes;
	public static Item ItemTeammatesTeleportScrolls;
	public static Item ItemTeamTeleportScroll;
	public static Item ItemUltimateSoulGem;
	public static Item ItemWarehouseExpansion;
	public static Item ItemWhiteGoldLifeAmulet;
	public static Item LeafOfLife;
	public static Item LuckyEgg;
	public static Item LuckyPotion;
	public static Item MiraclePowder;
	public static Item MiraclePowderMini;
	public static Item MiracleResonanceStone;
	public static Item NPCDiscount;
	public static Item OriginalPointOfTheCreation;
	public static Item OriginFragments;
	public static Item OriginGoldenSword;
	public static Item PlatinumPearl;
	public static Item ProductionDiscount;
	public static Item QuenchingJade;
	public static Item RainbowPearl;
	public static Item ResonanceStone;
	public static Item SilversmithHammer;
	public static Item UnlimitedEmerald;
	public static Item white_ticket;
	public static Item WhiteGoldHammer;
	public static Item WorldEssence;
	public static Item WorldEssenceMini;
	public static Item Worldfruit;
	public static Item WreathsOfFlowers;

	/**
	 * Creates and registers every item of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void addItem()
	{
		// ItemBase takes this string as both its unlocalized name and its texture suffix, and puts
		// the item in the magic tab with no tooltip line.
		ancientExpBook = new ItemBase("ancientExpBook");
		// The AttributesItemType picks the effect that AttributesItem.effect applies on a
		// server-side use; "random.drink" is the sound handed to that call.
		AncientWillCrystal = new ItemAttributesItemBase("AncientWillCrystal", AttributesItemType.AncientWillCrystal, "random.drink");
		AwakeningBook = new ItemAttributesItemBase("AwakeningBook", AttributesItemType.AwakeningBook, "random.drink");
		AzureDivineWine = new ItemAttributesItemBase("AzureDivineWine", AttributesItemType.AzureDivineWine, "random.drink");
		BookOfIlluminati = new ItemAttributesItemBase("BookOfIlluminati", AttributesItemType.BookOfIlluminati, "random.drink");
		// The "random.eat" sound is the only difference from the drink items;
		// ItemAttributesItemBase still returns the drink action and a 32-tick use for every item.
		ContaminationCake = new ItemAttributesItemBase("ContaminationCake", AttributesItemType.ContaminationCake, "random.eat");
		CrimsonBiography = new ItemAttributesItemBase("CrimsonBiography", AttributesItemType.CrimsonBiography, "random.drink");
		CursedSoul = new ItemAttributesItemBase("CursedSoul", AttributesItemType.CursedSoul, "random.drink");
		DarkCults = new ItemAttributesItemBase("DarkCults", AttributesItemType.DarkCults, "random.drink");
		// Two subtypes, damage 0 and 1, with name keys "item.DoubleEXPReel.0" and ".1" and
		// textures ending "_0" and "_1"; it goes in tab_Reel instead of the magic tab.
		DoubleEXPReel = new ItemBaseSub(2, "DoubleEXPReel", ManaMetalMod.tab_Reel);
		DoubleMagicCookie = new ItemAttributesItemBase("DoubleMagicCookie", AttributesItemType.DoubleMagicCookie, "random.eat");
		GoldenCraftsmanHammer = new ItemBase("GoldenCraftsmanHammer");
		GoldenDagger = new ItemBase("GoldenDagger");
		GoldenPearl = new ItemBase("GoldenPearl");
		HeartOfTheEmerald = new ItemAttributesItemBase("HeartOfTheEmerald", AttributesItemType.HeartOfTheEmerald, "random.drink");
		HeartOfTheUniverse = new ItemAttributesItemBase("HeartOfTheUniverse", AttributesItemType.HeartOfTheUniverse, "random.drink");
		HolySoulPearl = new ItemBase("HolySoulPearl");
		IntermediateExpBook = new ItemBase("IntermediateExpBook");
		ItemBagBossCoins = new ItemBase("ItemBagBossCoins");
		ItemBingoPassCard = new ItemBase("ItemBingoPassCard");
		itemBookLV30 = new ItemBase("itemBookLV30");
		ItemBossCoinMultiple = new ItemBase("ItemBossCoinMultiple");
		ItemClover = new ItemBase("ItemClover");
		// The effect comes from the type constant, DimensionCrystal, not from the field or
		// registry name, so the two can differ as they do here.
		ItemDimensionCrystals = new ItemAttributesItemBase("ItemDimensionCrystals", AttributesItemType.DimensionCrystal, "random.drink");
		ItemEpicWeaponBoxs = new ItemBase("ItemEpicWeaponBoxs");
		ItemGoldenBeetle = new ItemBase("ItemGoldenBeetle");
		ItemMobStatueMakes = new ItemBase("ItemMobStatueMakes");
		ItemTeammatesTeleportScrolls = new ItemBase("ItemTeammatesTeleportScrolls");
		ItemTeamTeleportScroll = new ItemBase("ItemTeamTeleportScroll");
		ItemUltimateSoulGem = new ItemBase("ItemUltimateSoulGem");
		ItemWarehouseExpansion = new ItemBase("ItemWarehouseExpansion");
		ItemWhiteGoldLifeAmulet = new ItemBase("ItemWhiteGoldLifeAmulet");
		LeafOfLife = new ItemAttributesItemBase("LeafOfLife", AttributesItemType.LeafOfLife, "random.eat");
		LuckyEgg = new ItemAttributesItemBase("LuckyEgg", AttributesItemType.LuckyEgg, "random.eat");
		LuckyPotion = new ItemAttributesItemBase("LuckyPotion", AttributesItemType.LuckyPotion, "random.drink");
		// MiraclePowder's effect is the MiraculousPowder entry; the item name and the type
		// constant are kept apart.
		MiraclePowder = new ItemAttributesItemBase("MiraclePowder", AttributesItemType.MiraculousPowder, "random.drink");
		// This is a plain ItemBase, so it has no use action and no attribute effect, unlike
		// MiraclePowder above.
		MiraclePowderMini = new ItemBase("MiraclePowderMini");
		MiracleResonanceStone = new ItemBase("MiracleResonanceStone");
		NPCDiscount = new ItemBase("NPCDiscount");
		OriginalPointOfTheCreation = new ItemAttributesItemBase("OriginalPointOfTheCreation", AttributesItemType.OriginalPointOfTheCreation, "random.drink");
		// These three constructors take no name here, so the only name this code gives them is the
		// registry string further down.
		OriginFragments = new ItemOriginFragments();
		OriginGoldenSword = new ItemAttributesItemBase("OriginGoldenSword", AttributesItemType.OriginGoldenSword, "random.drink");
		PlatinumPearl = new ItemBase("PlatinumPearl");
		ProductionDiscount = new ItemBase("ProductionDiscount");
		QuenchingJade = new ItemBase("QuenchingJade");
		RainbowPearl = new ItemBase("RainbowPearl");
		ResonanceStone = new ItemBase("ResonanceStone");
		SilversmithHammer = new ItemBase("SilversmithHammer");
		UnlimitedEmerald = new ItemUnlimitedEmerald();
		white_ticket = new ItemWhiteTicket();
		WhiteGoldHammer = new ItemBase("WhiteGoldHammer");
		// WorldEssence uses the WorldCrystallization type, and Worldfruit below uses WorldFruit;
		// in each case the type constant, not the name, decides the effect.
		WorldEssence = new ItemAttributesItemBase("WorldEssence", AttributesItemType.WorldCrystallization, "random.drink");
		// A plain stack with no use effect, like MiraclePowderMini.
		WorldEssenceMini = new ItemBase("WorldEssenceMini");
		Worldfruit = new ItemAttributesItemBase("Worldfruit", AttributesItemType.WorldFruit, "random.eat");
		WreathsOfFlowers = new ItemAttributesItemBase("WreathsOfFlowers", AttributesItemType.WreathsOfFlowers, "random.drink");

		// Registration must come after all the assignments above, because each call needs a
		// constructed, non-null item; each string matches its field name exactly.
		GameRegistry.registerItem(ancientExpBook, "ancientExpBook");
		GameRegistry.registerItem(AncientWillCrystal, "AncientWillCrystal");
		GameRegistry.registerItem(AwakeningBook, "AwakeningBook");
		GameRegistry.registerItem(AzureDivineWine, "AzureDivineWine");
		GameRegistry.registerItem(BookOfIlluminati, "BookOfIlluminati");
		GameRegistry.registerItem(ContaminationCake, "ContaminationCake");
		GameRegistry.registerItem(CrimsonBiography, "CrimsonBiography");
		GameRegistry.registerItem(CursedSoul, "CursedSoul");
		GameRegistry.registerItem(DarkCults, "DarkCults");
		// Both subtypes share this one registry name; the damage value on the stack tells them
		// apart.
		GameRegistry.registerItem(DoubleEXPReel, "DoubleEXPReel");
		GameRegistry.registerItem(DoubleMagicCookie, "DoubleMagicCookie");
		GameRegistry.registerItem(GoldenCraftsmanHammer, "GoldenCraftsmanHammer");
		GameRegistry.registerItem(GoldenDagger, "GoldenDagger");
		GameRegistry.registerItem(GoldenPearl, "GoldenPearl");
		GameRegistry.registerItem(HeartOfTheEmerald, "HeartOfTheEmerald");
		GameRegistry.registerItem(HeartOfTheUniverse, "HeartOfTheUniverse");
		GameRegistry.registerItem(HolySoulPearl, "HolySoulPearl");
		GameRegistry.registerItem(IntermediateExpBook, "IntermediateExpBook");
		GameRegistry.registerItem(ItemBagBossCoins, "ItemBagBossCoins");
		GameRegistry.registerItem(ItemBingoPassCard, "ItemBingoPassCard");
		GameRegistry.registerItem(itemBookLV30, "itemBookLV30");
		GameRegistry.registerItem(ItemBossCoinMultiple, "ItemBossCoinMultiple");
		GameRegistry.registerItem(ItemClover, "ItemClover");
		// The registry string keeps the field's plural spelling, not the DimensionCrystal type
		// name.
		GameRegistry.registerItem(ItemDimensionCrystals, "ItemDimensionCrystals");
		GameRegistry.registerItem(ItemEpicWeaponBoxs, "ItemEpicWeaponBoxs");
		GameRegistry.registerItem(ItemGoldenBeetle, "ItemGoldenBeetle");
		GameRegistry.registerItem(ItemMobStatueMakes, "ItemMobStatueMakes");
		GameRegistry.registerItem(ItemTeammatesTeleportScrolls, "ItemTeammatesTeleportScrolls");
		GameRegistry.registerItem(ItemTeamTeleportScroll, "ItemTeamTeleportScroll");
		GameRegistry.registerItem(ItemUltimateSoulGem, "ItemUltimateSoulGem");
		GameRegistry.registerItem(ItemWarehouseExpansion, "ItemWarehouseExpansion");
		GameRegistry.registerItem(ItemWhiteGoldLifeAmulet, "ItemWhiteGoldLifeAmulet");
		GameRegistry.registerItem(LeafOfLife, "LeafOfLife");
		GameRegistry.registerItem(LuckyEgg, "LuckyEgg");
		GameRegistry.registerItem(LuckyPotion, "LuckyPotion");
		GameRegistry.registerItem(MiraclePowder, "MiraclePowder");
		GameRegistry.registerItem(MiraclePowderMini, "MiraclePowderMini");
		GameRegistry.registerItem(MiracleResonanceStone, "MiracleResonanceStone");
		GameRegistry.registerItem(NPCDiscount, "NPCDiscount");
		GameRegistry.registerItem(OriginalPointOfTheCreation, "OriginalPointOfTheCreation");
		// OriginFragments is registered under its field name like the rest, although it was built
		// from its own class.
		GameRegistry.registerItem(OriginFragments, "OriginFragments");
		GameRegistry.registerItem(OriginGoldenSword, "OriginGoldenSword");
		GameRegistry.registerItem(PlatinumPearl, "PlatinumPearl");
		GameRegistry.registerItem(ProductionDiscount, "ProductionDiscount");
		GameRegistry.registerItem(QuenchingJade, "QuenchingJade");
		GameRegistry.registerItem(RainbowPearl, "RainbowPearl");
		GameRegistry.registerItem(ResonanceStone, "ResonanceStone");
		GameRegistry.registerItem(SilversmithHammer, "SilversmithHammer");
		// UnlimitedEmerald and white_ticket, built without a name argument, take their registry
		// names only here.
		GameRegistry.registerItem(UnlimitedEmerald, "UnlimitedEmerald");
		GameRegistry.registerItem(white_ticket, "white_ticket");
		GameRegistry.registerItem(WhiteGoldHammer, "WhiteGoldHammer");
		GameRegistry.registerItem(WorldEssence, "WorldEssence");
		GameRegistry.registerItem(WorldEssenceMini, "WorldEssenceMini");
		GameRegistry.registerItem(Worldfruit, "Worldfruit");
		// This is the last registration; a new item added to the group needs its own assignment
		// above and its own registerItem call here, under a name no other item uses.
		GameRegistry.registerItem(WreathsOfFlowers, "WreathsOfFlowers");
	}
}
