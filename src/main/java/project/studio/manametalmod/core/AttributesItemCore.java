/*
 * Builds the registry of attribute items and looks entries up in it. init appends one
 * AttributesItem per AttributesItemType constant to the shared list
 * ManaMetalAPI.AttributesItemList, pairing each constant with a game item, an integer and one or
 * more IMagicEffect values. get then scans that same list for a constant. The class keeps no state
 * of its own. init must run before get, or get returns null. Each init call appends again, so
 * running it twice leaves duplicate entries, and get returns the earlier one.
 */
package project.studio.manametalmod.core;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;
import project.studio.manametalmod.produce.brewing.BrewingCore;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;
import project.studio.manametalmod.produce.mine.MineCore;
import project.studio.manametalmod.world.WorldGarden;

public class AttributesItemCore
{
	/**
	 * Registers 39 entries, one for each constant of AttributesItemType, with no constant left out
	 * or repeated. The item fields such as ItemCraft10.LifeStone are read when this runs, so each
	 * entry keeps whatever those fields hold at that moment. A new enum constant needs its own
	 * line here, or get returns null for it.
	 */
	public static final void init()
	{
		// Each entry is built as type, item, an integer, then a variable-length run of
		// IMagicEffect pairs of MagicItemType and amount. Here LifeCrystal carries 50 and two
		// effects, HP 20 and MaxBloodData 0.01f. The result of setCanLost(true) is passed to add,
		// so the setter must return the item it was called on.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LifeCrystal, ItemCraft10.LifeStone, 50, new IMagicEffect(MagicItemType.HP, 20), new IMagicEffect(MagicItemType.MaxBloodData, 0.01f)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.SkyFruit, ItemCraft10.ItemFoodSkyApples, 20, new IMagicEffect(MagicItemType.HP, 50), new IMagicEffect(MagicItemType.hpReply, 5)).setCanLost(true));
		// DungeonBook is added without setCanLost. AwakeningBook, ForeverHolyGrail, LegendFishSaw,
		// LegendHeroBiography, DarkOfTheTure, UnlimitedEmerald, HeartOfTheUniverse,
		// OriginalPointOfTheCreation and OriginFragments are also added without it.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.DungeonBook, ItemCraft10.DungeonBook, 20, new IMagicEffect(MagicItemType.HP, 50), new IMagicEffect(MagicItemType.manaReply, 10)));
		// Effect amounts are given both as ints like 20 and as floats like 0.01f. Which effect
		// type gets fractional amounts is a per-line choice that follows the MagicItemType, so
		// copy the form an existing line uses for the same type.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.MiraculousPowder, ItemCraft2.MiraclePowder, 20, new IMagicEffect(MagicItemType.attackMultiplier, 0.01f)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.WorldCrystallization, ItemCraft2.WorldEssence, 20, new IMagicEffect(MagicItemType.HP, 100)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.WorldFruit, ItemCraft2.Worldfruit, 20, new IMagicEffect(MagicItemType.HP, 50), new IMagicEffect(MagicItemType.attackMultiplier, 0.05f)).setCanLost(true));
		// The number of effects differs per entry: MiraculousPowder has one, MineBook has five,
		// and DarkOfTheTure and OriginalPointOfTheCreation have seven each.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.MineBook, MineCore.ItemMineBooks, 10, new IMagicEffect(MagicItemType.physicalAttack, 3), new IMagicEffect(MagicItemType.magicAttack, 3), new IMagicEffect(MagicItemType.crit, 3), new IMagicEffect(MagicItemType.avoid, 3), new IMagicEffect(MagicItemType.HP, 50)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.Ambrosia, BrewingCore.ItemAmbrosia, 20, new IMagicEffect(MagicItemType.manaMax, 100), new IMagicEffect(MagicItemType.manaReply, 10)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.AwakeningBook, ItemCraft2.AwakeningBook, 12, new IMagicEffect(MagicItemType.manaMax, 50), new IMagicEffect(MagicItemType.water, 30), new IMagicEffect(MagicItemType.fatigue, 30)));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.TerrestrialArtifact, GemCraftCore.ItemSkyGems, 20, new IMagicEffect(MagicItemType.physicalAttack, 5), new IMagicEffect(MagicItemType.magicAttack, 5), new IMagicEffect(MagicItemType.HP, 100), new IMagicEffect(MagicItemType.penetrate, 1)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.ForeverHolyGrail, LapudaCore.ItemLVgrails, 20, new IMagicEffect(MagicItemType.physicalAttack, 1), new IMagicEffect(MagicItemType.magicAttack, 1), new IMagicEffect(MagicItemType.manaMax, 40), new IMagicEffect(MagicItemType.MaxBloodData, 0.01f)));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LuckyDragonPaws, FeedDragonCore.LuckyDragonPaws, 40, new IMagicEffect(MagicItemType.physicalAttack, 1), new IMagicEffect(MagicItemType.magicAttack, 1), new IMagicEffect(MagicItemType.hpReply, 5)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.PerfectRoyalJelly, BeekeepingCore.ItemHoneyPower, 40, new IMagicEffect(MagicItemType.physicalAttack, 1), new IMagicEffect(MagicItemType.magicAttack, 1), new IMagicEffect(MagicItemType.manaReply, 5)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.OmniscienceFruit, WorldGarden.ItemFoodFruitWisdoms, 40, new IMagicEffect(MagicItemType.dropRate, 1)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LegendFishSaw, FishingCore.FishSaw, 10, new IMagicEffect(MagicItemType.physicalAttack, 2), new IMagicEffect(MagicItemType.magicAttack, 2), new IMagicEffect(MagicItemType.dropRate, 2)));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LegendHeroBiography, InstanceDungeonCore.ItemHeroRolls, 20, new IMagicEffect(MagicItemType.physicalAttack, 2), new IMagicEffect(MagicItemType.magicAttack, 2), new IMagicEffect(MagicItemType.manaMax, 50), new IMagicEffect(MagicItemType.HP, 50)));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.DimensionCrystal, ItemCraft2.ItemDimensionCrystals, 100, new IMagicEffect(MagicItemType.physicalAttack, 1), new IMagicEffect(MagicItemType.magicAttack, 1)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.SourceOfChaos, LapudaCore.ItemSourceOfChaos, 20, new IMagicEffect(MagicItemType.physicalAttack, 2), new IMagicEffect(MagicItemType.magicAttack, 2), new IMagicEffect(MagicItemType.HP, 100)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.ChickenEssence, FarmCore.chicken_essence_ok, 20, new IMagicEffect(MagicItemType.fatigue, 20)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.ClamEssence, FarmCore.clam_essence_ok, 20, new IMagicEffect(MagicItemType.health, 20)).setCanLost(true));
		// DarkOfTheTure and the two entries tagged "inTheFuture!" are the only ones registered
		// with 1 as their integer.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.DarkOfTheTure, LapudaCore.ItemDarkOfTheTures, 1, new IMagicEffect(MagicItemType.HP, 500), new IMagicEffect(MagicItemType.physicalAttack, 10), new IMagicEffect(MagicItemType.magicAttack, 10), new IMagicEffect(MagicItemType.crit, 10), new IMagicEffect(MagicItemType.avoid, 10), new IMagicEffect(MagicItemType.penetrate, 5), new IMagicEffect(MagicItemType.manaMax, 1000)));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.UnlimitedEmerald, ItemCraft2.UnlimitedEmerald, 10, new IMagicEffect(MagicItemType.HP, 100), new IMagicEffect(MagicItemType.physicalAttack, 1), new IMagicEffect(MagicItemType.magicAttack, 1)));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LuckyPotion, ItemCraft2.LuckyPotion, 20, new IMagicEffect(MagicItemType.HP, 20), new IMagicEffect(MagicItemType.Willpower, 0.01f)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LuckyEgg, ItemCraft2.LuckyEgg, 20, new IMagicEffect(MagicItemType.HP, 20), new IMagicEffect(MagicItemType.Insight, 0.01f)).setCanLost(true));
		// This entry and the five after it chain setNeedMODID after setCanLost, passing a mod id
		// string. The chain only works because both setters hand back the same AttributesItem.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.CrimsonBiography, ItemCraft2.CrimsonBiography, 20, new IMagicEffect(MagicItemType.attackMultiplier, 0.01f), new IMagicEffect(MagicItemType.HP, 20), new IMagicEffect(MagicItemType.MaxBloodData, 0.01f)).setCanLost(true).setNeedMODID("Thaumcraft"));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.ContaminationCake, ItemCraft2.ContaminationCake, 20, new IMagicEffect(MagicItemType.attackMultiplier, 0.01f), new IMagicEffect(MagicItemType.manaMax, 30), new IMagicEffect(MagicItemType.manaReply, 5)).setCanLost(true).setNeedMODID("Thaumcraft"));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.BookOfIlluminati, ItemCraft2.BookOfIlluminati, 20, new IMagicEffect(MagicItemType.attackMultiplier, 0.01f), new IMagicEffect(MagicItemType.physicalAttack, 3), new IMagicEffect(MagicItemType.magicAttack, 3)).setCanLost(true).setNeedMODID("Thaumcraft"));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.DoubleMagicCookie, ItemCraft2.DoubleMagicCookie, 30, new IMagicEffect(MagicItemType.manaMax, 20), new IMagicEffect(MagicItemType.manaReply, 10)).setCanLost(true).setNeedMODID("Botania"));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.WreathsOfFlowers, ItemCraft2.WreathsOfFlowers, 20, new IMagicEffect(MagicItemType.attackMultiplier, 0.01f), new IMagicEffect(MagicItemType.HP, 40), new IMagicEffect(MagicItemType.dropRate, 1)).setCanLost(true).setNeedMODID("Botania"));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.AncientWillCrystal, ItemCraft2.AncientWillCrystal, 10, new IMagicEffect(MagicItemType.attackMultiplier, 0.02f), new IMagicEffect(MagicItemType.physicalAttack, 2), new IMagicEffect(MagicItemType.magicAttack, 2)).setCanLost(true).setNeedMODID("Botania"));
		
		// DarkCults gives magicDefense a negative amount, -20, next to positive ones. A negative
		// IMagicEffect amount is accepted like any other.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.DarkCults, ItemCraft2.DarkCults, 10, new IMagicEffect(MagicItemType.magicDefense, -20), new IMagicEffect(MagicItemType.MaxDamage, 40000), new IMagicEffect(MagicItemType.mixAttack, 1)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.CursedSoul, ItemCraft2.CursedSoul, 10, new IMagicEffect(MagicItemType.manaMax, 50), new IMagicEffect(MagicItemType.maxCurseDevour, 30)).setCanLost(true));
		
		// Both entries tagged "inTheFuture!" skip setCanLost and use the same mod id string.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.HeartOfTheUniverse, ItemCraft2.HeartOfTheUniverse, 1, new IMagicEffect(MagicItemType.penetrate, 100), new IMagicEffect(MagicItemType.attackMultiplier, 2), new IMagicEffect(MagicItemType.FinalAttack, 1), new IMagicEffect(MagicItemType.physicalAttack, 100), new IMagicEffect(MagicItemType.magicAttack, 100)).setNeedMODID("inTheFuture!"));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.OriginalPointOfTheCreation, ItemCraft2.OriginalPointOfTheCreation, 1, new IMagicEffect(MagicItemType.penetrate, 100), new IMagicEffect(MagicItemType.attackMultiplier, 4), new IMagicEffect(MagicItemType.FinalAttack, 1), new IMagicEffect(MagicItemType.physicalAttack, 300), new IMagicEffect(MagicItemType.magicAttack, 300), new IMagicEffect(MagicItemType.trueMagicAttack, 100), new IMagicEffect(MagicItemType.truePhysicalAttack, 100)).setNeedMODID("inTheFuture!"));
		
		// From DarkCults on, registration order no longer follows the enum order: DarkCults and
		// CursedSoul come before HeartOfTheUniverse, and OriginalPointOfTheCreation is added
		// before AzureDivineWine. get matches by type, not by position, so neither the list index
		// nor the ordinal can stand in for a lookup.
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.AzureDivineWine, ItemCraft2.AzureDivineWine, 10, new IMagicEffect(MagicItemType.manaMax, 200), new IMagicEffect(MagicItemType.manaReply, 12), new IMagicEffect(MagicItemType.HP, 250)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.LeafOfLife, ItemCraft2.LeafOfLife, 50, new IMagicEffect(MagicItemType.HP, 60), new IMagicEffect(MagicItemType.MaxBloodData, 0.01f)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.HeartOfTheEmerald, ItemCraft2.HeartOfTheEmerald, 50, new IMagicEffect(MagicItemType.magicDefense, 2), new IMagicEffect(MagicItemType.hpReply, 5)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.OriginGoldenSword, ItemCraft2.OriginGoldenSword, 50, new IMagicEffect(MagicItemType.manaMax, 40), new IMagicEffect(MagicItemType.manaReply, 5)).setCanLost(true));
		ManaMetalAPI.AttributesItemList.add(new AttributesItem(AttributesItemType.OriginFragments, ItemCraft2.OriginFragments, 10, new IMagicEffect(MagicItemType.manaMax, 200), new IMagicEffect(MagicItemType.HP, 500)));
	}

	/**
	 * Does a linear search over the shared list and returns the first entry whose type is the
	 * given constant. The cost grows with the list, which holds 39 entries after one init.
	 */
	public static final AttributesItem get(AttributesItemType type)
	{
		// The bound is re-read through size() on each pass, so the loop sees the list as it is
		// while scanning.
		for (int s = 0; s < ManaMetalAPI.AttributesItemList.size(); s++)
		{
			AttributesItem ai = ManaMetalAPI.AttributesItemList.get(s);
			// Enum constants are singletons, so == is enough to compare them. Returning at the
			// first hit means an earlier entry hides any later duplicate of the same type.
			if (ai.type == type) return ai;
		}
		// Reached when init has not run, or no entry of that type was added. A null argument also
		// ends here, since no registered entry has a null type. Callers must check for null.
		return null;
	}
}
