/*
 * Fills instance-dungeon chests with random loot. getChestType picks a chest kind by rolling
 * against the base or precious tables built in the static block. loot then derives a slot count
 * and a coin value from the dungeon level and difficulty, sets the chest lock, and hands off to
 * one per-kind filler that writes items into slots 0 to count-1. Precious kinds then get coins
 * through putCoin, which only uses slots still empty. Most fillers draw from the shared
 * ManaMetalAPI weighted lists registered here and grow stackable results with addItemSize, whose
 * bonus climbs the same countIncrease level steps that lootHeavy uses for gem effects.
 */
package project.studio.manametalmod.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ChestGenHooks;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.CoinConverter;
import project.studio.manametalmod.core.WeightedItemStack;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffectType;
import project.studio.manametalmod.instance_dungeon.BlockTileEntityMetalDungeonChest;
import project.studio.manametalmod.instance_dungeon.DungeonChestType;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.ItemDungeonKeyOpen;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.items.ItemWhiteTicket;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.magic.book.ItemMagicScroll;
import project.studio.manametalmod.magic.book.MagicBookEffect;
import project.studio.manametalmod.magic.book.MagicBookType;
import project.studio.manametalmod.produce.ProduceCore;
import project.studio.manametalmod.produce.casting.CastingCore;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;
import project.studio.manametalmod.produce.gemcraft.MagicJadeRed;
import project.studio.manametalmod.produce.gemcraft.TileEntityGemIdentification;
import project.studio.manametalmod.produce.textile.TextileCore;
import project.studio.manametalmod.rpg.ItemStrengthenHelp;

/**
 * Holds only static tables and methods. Rolls made here use the Random passed in, but the MMM
 * helpers that pick list entries and trophies are called without it.
 */
public class DungeonChestLoot {

	/**
	 * Level steps, highest first. addItemSize and lootHeavy stop at the first step needLV reaches
	 * and turn its position into a bonus of length minus index: 4 at 130 and above, down to 1 for
	 * 40 to 69. Reordering these would change every bonus.
	 */
	public static final int[] countIncrease = { 130, 100, 70, 40 };
	/**
	 * Candidates for getChestType when precious is false. Each entry's data, dataKeyeffect and
	 * needLV fields set its acceptance chance, its chance under a key effect, and its level floor.
	 */
	public static final List<DungeonChestTypeLoot> baseType = new ArrayList<DungeonChestTypeLoot>();
	/**
	 * Candidates for getChestType when precious is true. The loot switch gives each of these kinds
	 * extra slots and a coin payout.
	 */
	public static final List<DungeonChestTypeLoot> preciousType = new ArrayList<DungeonChestTypeLoot>();
	static {
		baseType.add(new DungeonChestTypeLoot(DungeonChestType.Bamboo, 25, 1, 10));
		baseType.add(new DungeonChestTypeLoot(DungeonChestType.Wood, 25, 1, 10));
		baseType.add(new DungeonChestTypeLoot(DungeonChestType.Sturdy, 10, 1, 20));
		baseType.add(new DungeonChestTypeLoot(DungeonChestType.Heavy, 10, 1, 20));
		baseType.add(new DungeonChestTypeLoot(DungeonChestType.Weapon, 10, 1, 20));
		baseType.add(new DungeonChestTypeLoot(DungeonChestType.Quartz, 10, 1, 20));
		preciousType.add(new DungeonChestTypeLoot(DungeonChestType.Copper, 50, 1, 30));
		preciousType.add(new DungeonChestTypeLoot(DungeonChestType.Silver, 30, 1, 30));
		preciousType.add(new DungeonChestTypeLoot(DungeonChestType.Gold, 15, 1, 20));
		preciousType.add(new DungeonChestTypeLoot(DungeonChestType.Diamond, 5, 90, 8));
		preciousType.add(new DungeonChestTypeLoot(DungeonChestType.WhiteGold, 3, 110, 5));

		// Runs once, when the class is first initialized, and appends to the shared ManaMetalAPI
		// lists. The item fields it reads from the other cores must already be set by then.
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(CuisineCore.ItemItemCuisine3Reps, 1, 0, 25, 0, 9));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(ManaMetalMod.DarkMatter, 1, 4, 50));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(ManaMetalMod.SageofTheStone, 1, 2, 25));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(ManaMetalMod.gemMagical, 1, 0, 10));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(ManaMetalMod.ingotCopper, 1, 5, 50));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(Items.field_151042_j, 1, 5, 50));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(ManaMetalMod.ingotLead, 1, 5, 50));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(ManaMetalMod.dustMana, 1, 32, 60));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(Items.field_151079_bi, 1, 5, 15));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(Items.field_151156_bN, 1, 0, 15));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(Items.field_151072_bj, 1, 5, 15));
		// These two ItemUnlocks lines stay separate entries, so each one is weighed on its own
		// when the list is drawn from.
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 3, 40));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 3, 50));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 0, 15, 1));
		ManaMetalAPI.DungeonItemsWood.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 2, 30, 1));

		ManaMetalAPI.DungeonItemsSturdy.add(new WeightedItemStack(ItemCraft10.SwordRoll, 1, 0, 15, 0, 14));
		ManaMetalAPI.DungeonItemsSturdy.add(new WeightedItemStack(ItemCraft10.ItemRandomReel, 1, 0, 50));
		ManaMetalAPI.DungeonItemsSturdy.add(new WeightedItemStack(ItemCraft10.testItemBagRoll, 1, 0, 50));
		ManaMetalAPI.DungeonItemsSturdy.add(new WeightedItemStack(ItemCraft10.ItemHomeReels, 1, 3, 10));
		ManaMetalAPI.DungeonItemsSturdy.add(new WeightedItemStack(CastingCore.ItemCastingBook, 1, 0, 3, 0, 3));
		ManaMetalAPI.DungeonItemsSturdy.add(new WeightedItemStack(InstanceDungeonCore.ItemFailWeaponReel, 1, 0, 5));
		ManaMetalAPI.DungeonItemsHeavy.add(new WeightedItemStack(ItemCraft2.QuenchingJade, 1, 0, 10));
		ManaMetalAPI.DungeonItemsHeavy.add(new WeightedItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 0, 10, 0));
		ManaMetalAPI.DungeonItemsHeavy.add(new WeightedItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 0, 10, 1));
		ManaMetalAPI.DungeonItemsHeavy.add(new WeightedItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 0, 10, 2));
		ManaMetalAPI.DungeonItemsHeavy.add(new WeightedItemStack(Items.field_151045_i, 1, 5, 25));
		ManaMetalAPI.DungeonItemsHeavy.add(new WeightedItemStack(Items.field_151166_bC, 1, 5, 25));

		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemCraft10.ItemSpell, 1, 5, 40, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemCraft10.ItemCraeerFeature, 1, 3, 25));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft10.ExcellentArrow), 1, 0, 6));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow1), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow2), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow3), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow4), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow5), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow6), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow7), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow8), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrow9), 1, 0, 3));
		ManaMetalAPI.DungeonItemsWeapon.add(new WeightedItemStack(ItemToolArrow.getCraftResult(ItemCraft4.EMagicArrowA), 1, 0, 3));

		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(TextileCore.ItemBandages, 1, 8, 100));
		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 3, 75, 0, 13));
		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 0, 5, 26));
		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 0, 3, 0, 9, 14));
		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(CuisineCore.ItemFoodDrop, 1, 3, 25, 0, 13));
		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(ItemCraft3.ItemNewHPPillE, 1, 3, 10, 0, 9));
		ManaMetalAPI.DungeonItemsQuartz.add(new WeightedItemStack(ItemCraft3.ItemNewManaWaterE, 1, 10, 50, 4));

		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 0, 10, 13));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ItemCraft2.QuenchingJade, 1, 5, 10));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 0, 10, 1));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(InstanceDungeonCore.ItemDungeonChestKey, 1, 0, 5, 6));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(InstanceDungeonCore.ItemDungeonChestKey, 1, 0, 3, 7));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ItemCraft10.ArtifactDast, 1, 5, 15));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ItemCraft10.ArtifactNugget, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ItemCraft8.ExpBook1, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ItemCraft2.SilversmithHammer, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT1.add(new WeightedItemStack(ItemCraft2.GoldenCraftsmanHammer, 1, 0, 5));

		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.IntermediateExpBook, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 0, 10, 13));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.GoldenPearl, 1, 5, 15));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.PlatinumPearl, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.ItemBagBossCoins, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.ProductionDiscount, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.NPCDiscount, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(ItemCraft2.ItemDimensionCrystals, 1, 0, 10));
		ManaMetalAPI.DungeonItemsPreciousT2.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 0, 5, 7));

		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 0, 20, 13));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ProduceCore.ItemMedical, 1, 0, 3, 23));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.RainbowPearl, 1, 3, 15));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.HolySoulPearl, 1, 0, 15));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.GoldenDagger, 1, 0, 10));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.ItemGoldenBeetle, 1, 3, 15));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.ItemClover, 1, 3, 15));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.ItemBingoPassCard, 1, 0, 10));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.ItemUltimateSoulGem, 1, 0, 3));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemWhiteTicket.getAncientStone(30), 1, 0, 3));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemWhiteTicket.getAncientStone(20), 1, 0, 3));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.Worldfruit, 1, 0, 2));

		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(InstanceDungeonCore.ItemDungeonChestKey, 1, 0, 5, 8));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(InstanceDungeonCore.ItemDungeonChestKey, 1, 0, 5, 9));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 0, 5, 8));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(InstanceDungeonCore.ItemUnlocks, 1, 3, 5, 7));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(InstanceDungeonCore.ItemKeyDungeonUnidentifieds, 1, 0, 5, 3));

		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.LeafOfLife, 1, 0, 4));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.HeartOfTheEmerald, 1, 0, 4));
		ManaMetalAPI.DungeonItemsPreciousT3.add(new WeightedItemStack(ItemCraft2.OriginGoldenSword, 1, 0, 4));
	}

	public static DungeonChestType getChestType(InstanceDungeonType type, IDungeonDifficult diff, Random rand, EnchantmentsKeyEffect keyeffect, boolean precious,
			int needLV) {
		// Rolled once per call. When the key's extraChestSpawn value beats a float in [0,1), every
		// candidate in the loop is tested against dataKeyeffect instead of data.
		boolean useKeyEffect = false;
		if (keyeffect != null) {
			float data = keyeffect.getEffect(EnchantmentsKeyEffectType.extraChestSpawn);
			if (rand.nextFloat() < data) {
				useKeyEffect = true;
			}
		}
		// Rejection sampling: pick an entry, then accept it if a roll of 0 to 99 falls under its
		// chance and its needLV is at or below the given one. With a chance of 25, rolls 0 to 24
		// accept. An entry whose floor is above needLV can never win, and after 9999 misses Bamboo
		// is returned.
		for (int i = 0; i < 9999; i++) {
			DungeonChestTypeLoot loot = MMM.<DungeonChestTypeLoot>getRandomItemFromList(precious ? preciousType : baseType);
			if (rand.nextInt(100) < (useKeyEffect ? loot.dataKeyeffect : loot.data)&&needLV>=loot.needLV) {
				return loot.type;
			}
		}
		return DungeonChestType.Bamboo;
	}

	public static final void loot(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, DungeonChestType box, Random rand,
			float coefficient, String customname, EnchantmentsKeyEffect keyeffect) {
		// Every later number, including count, coin, item levels and tiers, is derived from this
		// level.
		int needLV = type.getNeedLV(customname);
		int max = 12;
		// Worked example: difficulty ordinal 2 and needLV 55 give 3 + 2 + 5 = 10 slots. Ordinal 3
		// with needLV 100 gives 16, which is capped to 12.
		int count = Math.min(3 + diff.ordinal() + (int) (needLV * 0.1F), max);
		// The factor 2 - nextFloat lies in (1, 2]. With needLV 30, ordinal 1, a roll of 0.5 and
		// coefficient 1, this gives 900 * 2 * 1.5 = 2700. A needLV or coefficient of 0 yields 0,
		// and no coins are placed.
		int coin = (int) (needLV * needLV * (diff.ordinal() + 1) * (2 - rand.nextFloat()) * coefficient);
		BlockTileEntityMetalDungeonChest block = (BlockTileEntityMetalDungeonChest) getBlock(box);
		// A block lock of 0 leaves the tile's lock value untouched. Otherwise block.lock is the
		// percent chance that the chest ends up locked.
		if (block.lock > 0)
			tileentity.lock = rand.nextInt(100) < block.lock;

		if (keyeffect != null) {// 宝箱奖励效果增加
			float data = keyeffect.getEffect(EnchantmentsKeyEffectType.extraChestReward);
			if (rand.nextFloat() < data) {
				// The extra 0 to 2 slots are added after the cap of 12, so count can reach 14
				// here. The precious cases below add up to 5 more.
				count += rand.nextInt(3);
				coin = (int) (coin * 1.3F);
			}
		}

		// Precious cases fill items first and coins second, so coins only land in slots the filler
		// left empty. Coin multipliers run 1, 2, 3, 10 and 15, and count bonuses run 0, 1, 2, 3
		// and 5. A coin of 0 or less passes null, which putCoin ignores.
		switch (box) {
		case Bamboo:
			lootBamboo(tileentity, type, diff, rand, count, needLV);
			break;
		case Wood:
			lootWood(tileentity, type, diff, rand, count, needLV);
			break;
		case Sturdy:
			lootSturdy(tileentity, type, diff, rand, count, needLV);
			break;
		case Heavy:
			lootHeavy(tileentity, type, diff, rand, count, needLV);
			break;
		case Weapon:
			lootWeapon(tileentity, type, diff, rand, count, needLV);
			break;
		case Quartz:
			lootQuartz(tileentity, type, diff, rand, count, needLV);
			break;
		case Copper:
			lootCopper(tileentity, type, diff, rand, count, needLV);
			putCoin(tileentity, coin > 0 ? CoinConverter.get(coin * 1) : null);
			break;
		case Silver:
			lootSilver(tileentity, type, diff, rand, count + 1, needLV);
			putCoin(tileentity, coin > 0 ? CoinConverter.get(coin * 2) : null);
			break;
		case Gold:
			lootGold(tileentity, type, diff, rand, count + 2, needLV);
			putCoin(tileentity, coin > 0 ? CoinConverter.get(coin * 3) : null);
			break;
		case Diamond:
			lootDiamond(tileentity, type, diff, rand, count + 3, needLV);
			putCoin(tileentity, coin > 0 ? CoinConverter.get(coin * 10) : null);
			break;
		case WhiteGold:
			lootWhiteGold(tileentity, type, diff, rand, count + 5, needLV);
			putCoin(tileentity, coin > 0 ? CoinConverter.get(coin * 15) : null);
			break;
		}
	}

	/**
	 * Each filler writes slot i for i from 0 to count-1, replacing what was there. Bands here:
	 * rolls 0 to 4 give an enchanted key, 5 to 9 a sized T2 item, 10 to 39 a heavy treasure, and
	 * the remaining 60% a LV2 trophy or a T3 item.
	 */
	public static final void lootWhiteGold(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		int data = rand.nextInt(100);
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 5) {
				item = ItemDungeonKeyOpen.getEnchantmentsKey(new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, 3), rand);
				tileentity.func_70299_a(i, item);
			} else if (data < 10)
			{
				item = MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT2, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			} else if (data < 40)
			{
				// The damage value is drawn from 0 to min(100, needLV) - 1, so needLV 45 gives 0
				// to 44 and needLV 150 gives 0 to 99. needLV must be at least 1, because
				// Random.nextInt rejects a bound of 0.
				tileentity.func_70299_a(i, new ItemStack(InstanceDungeonCore.ItemHeavyTreasure, 1, rand.nextInt(Math.min(100, needLV))));
			} else {
				// Unlike the T2 band, this band does not pass its result to addItemSize, so its
				// stack size is left as drawn.
				item = rand.nextBoolean()?MMM.getTrophyItemsLV2():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT3, 100, 9999);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * Bands: rolls 0 to 2 give an enchanted key (3%), 3 to 11 an unsized T3 item (9%), 12 to 29 a
	 * sized T2 item (18%), 30 to 59 a heavy treasure (30%), and the remaining 40% a sized LV2
	 * trophy or T2 item.
	 */
	public static final void lootDiamond(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		int data = rand.nextInt(100);
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 3) {
				item = ItemDungeonKeyOpen.getEnchantmentsKey(new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, 3), rand);
				tileentity.func_70299_a(i, item);
			} else if (data < 12)
			{
				item = MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT3, 100, 9999);
				tileentity.func_70299_a(i, item);
			} else if (data < 30)
			{
				item = MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT2, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			} else if (data < 60)
			{
				tileentity.func_70299_a(i, new ItemStack(InstanceDungeonCore.ItemHeavyTreasure, 1, rand.nextInt(Math.min(100, needLV))));
			} else {
				item = rand.nextBoolean()?MMM.getTrophyItemsLV2():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT2, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * The first band needs both a roll under 15 and needLV above 70. At needLV 70 or below, rolls
	 * 0 to 14 fall through to the heavy-treasure band, which then covers 30% instead of 15%.
	 */
	public static final void lootGold(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count, int needLV) {
		ItemStack item = null;
		int data = rand.nextInt(100);
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 15&&needLV>70) {
				item = rand.nextBoolean()?MMM.getTrophyItemsLV2():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT2, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			} else if (data < 30)
			{
				tileentity.func_70299_a(i, new ItemStack(InstanceDungeonCore.ItemHeavyTreasure, 1, rand.nextInt(Math.min(100, needLV))));
			} else {
				item = rand.nextBoolean()?MMM.getTrophyItems():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT1, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * Same layout as lootGold with narrower bands. Above level 70, rolls 0 to 4 give T2-grade loot
	 * and 5 to 19 give heavy treasure. At level 70 or below, heavy treasure covers rolls 0 to 19.
	 * The rest is a trophy or a T1 item.
	 */
	public static final void lootSilver(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		int data = rand.nextInt(100);
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 5&&needLV>70) {
				item = rand.nextBoolean()?MMM.getTrophyItemsLV2():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT2, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			} else if (data < 20)
			{
				tileentity.func_70299_a(i, new ItemStack(InstanceDungeonCore.ItemHeavyTreasure, 1, rand.nextInt(Math.min(100, needLV))));
			} else {
				item = rand.nextBoolean()?MMM.getTrophyItems():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT1, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * 10% heavy treasure. The other 90% is an even split between a trophy and a T1 item, each
	 * passed through addItemSize.
	 */
	public static final void lootCopper(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		int data = rand.nextInt(100);
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 10) {
				tileentity.func_70299_a(i, new ItemStack(InstanceDungeonCore.ItemHeavyTreasure, 1, rand.nextInt(Math.min(100, needLV))));
			} else {
				item = rand.nextBoolean()?MMM.getTrophyItems():MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsPreciousT1, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * 20% of slots get one to ten HP water items with a level set as damage. The rest draw from
	 * the Quartz list. Both paths go through addItemSize, so the water stack can still grow.
	 */
	public static final void lootQuartz(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		int data = rand.nextInt(100);
		int maxLV = 45;
		int LV = 0;
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 20) {
				item = new ItemStack(ItemCraft3.ItemNewHPwaterE, rand.nextInt(10) + 1, 0);
				// The bound is 40% of needLV, kept at least 1, and the result is capped at maxLV.
				// needLV 60 gives 0 to 23, needLV 200 gives 0 to 79 cut down to 45, and needLV 2
				// always gives 0.
				item.func_77964_b(Math.min(maxLV, rand.nextInt(Math.max(1, (int) (needLV * 0.4F)))));
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			} else {
				item = MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsQuartz, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * 20% of slots get a freshly rolled weapon. The rest draw from the Weapon list, and neither
	 * path is passed to addItemSize.
	 */
	public static final void lootWeapon(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		int data = rand.nextInt(100);
		int LV = 0;
		// The weapon tier passed to getNpcWeapon is 0 below level 50, 1 from 50 to 69, and 2 from
		// 70 up.
		if (needLV >= 70) {
			LV = 2;
		} else if (needLV >= 50) {
			LV = 1;
		}
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			if (data < 20) {

				// The bound is values().length - 1, so the last CareerCore constant is never
				// chosen here.
				Item tool = WeaponCore.get(CareerCore.values()[rand.nextInt(CareerCore.values().length - 1)],ItemStrengthenHelp.getNpcWeapon(LV));

				// Ranges drawn: colour from the colors array, emeLV 1 to 30, extra_attack 0 to 20,
				// name1 and name2 0 to 50, special_power 0 to 9.
				int color = ItemStrengthenHelp.colors[rand.nextInt(ItemStrengthenHelp.colors.length)];
				int emeLV = 1 + rand.nextInt(30);
				int extra_attack = rand.nextInt(21);
				int name1 = rand.nextInt(51);
				int name2 = rand.nextInt(51);
				int special_power = rand.nextInt(10);
				Quality Qualitys = ItemStrengthenHelp.getItemQualitys(false, false);
				tileentity.func_70299_a(i, ItemStrengthenHelp.getRandomWeaponColor(tool, color, emeLV, extra_attack, name1, name2, Qualitys, special_power, rand));

			} else
				tileentity.func_70299_a(i, MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsWeapon, 100, 9999));
		}
	}

	public static final void lootHeavy(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		int maxeffect = 1;
		// maxeffect becomes 1 plus the step bonus. needLV 130+ gives 5, 100 to 129 gives 4, 70 to
		// 99 gives 3, 40 to 69 gives 2, and below 40 it stays 1.
		for (int i = 0; i < countIncrease.length; i++)
			if (needLV >= countIncrease[i]) {
				maxeffect += countIncrease.length - i;
				break;
			}
		int data = rand.nextInt(100);
		int gem = 0;
		for (int i = 0; i < count; i++) {
			data = rand.nextInt(100);
			// Bands: 15% armor gem (meta 0 to 3) with up to maxeffect identified effects, 15% red
			// magic jade, and 70% from the Heavy list.
			if (data < 15) {
				item = new ItemStack(GemCraftCore.ItemArmorGems, 1, rand.nextInt(4));
				TileEntityGemIdentification.addGemEffects(item, rand, maxeffect);
				tileentity.func_70299_a(i, item);
			} else if (data < 30) {
				// The meta is the enum index times 3, so only 0, 3, 6 and so on are produced, one
				// per MagicJadeRed constant.
				gem = rand.nextInt(MagicJadeRed.values().length) * 3;
				tileentity.func_70299_a(i, new ItemStack(GemCraftCore.ItemMagicJadeRED, 1, gem));
			} else
				tileentity.func_70299_a(i, MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsHeavy, 100, 9999));
		}
	}

	/**
	 * 20% of slots get a magic scroll filtered by difficulty and level. The rest draw from the
	 * Sturdy list and pass through addItemSize.
	 */
	public static final void lootSturdy(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		for (int i = 0; i < count; i++) {
			if (rand.nextInt(100) < 20) {
				tileentity.func_70299_a(i, getRandomMagicScoll(diff, needLV, rand));
			} else {
				item = MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsSturdy, 100, 9999);
				addItemSize(item, type, rand, needLV);
				tileentity.func_70299_a(i, item);
			}
		}
	}

	/**
	 * Every slot draws from the Wood list, so the chance of each entry comes only from its weight
	 * there.
	 */
	public static final void lootWood(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count, int needLV) {
		ItemStack item = null;
		for (int i = 0; i < count; i++) {
			item = MMM.getWeightedItemStack(ManaMetalAPI.DungeonItemsWood, 100, 9999);
			addItemSize(item, type, rand, needLV);
			tileentity.func_70299_a(i, item);
		}
	}

	/**
	 * Half of the slots get a trophy and half get an item from Forge's dungeonChest chest-gen
	 * table. Both then pass through addItemSize.
	 */
	public static final void lootBamboo(TileEntityDungeonChest tileentity, InstanceDungeonType type, IDungeonDifficult diff, Random rand, int count,
			int needLV) {
		ItemStack item = null;
		for (int i = 0; i < count; i++) {
			if (rand.nextBoolean()) {
				// At needLV 70 or above, one trophy draw in seven on average uses the LV2 pool.
				// Below 70, only the basic pool is used.
				item = ((needLV >= 70 && rand.nextInt(7) == 0)?MMM.getTrophyItemsLV2():MMM.getTrophyItems());
			} else {
				// Copied before addItemSize changes its size, so the change stays off the stack
				// that getOneItem returned.
				item = ChestGenHooks.getOneItem("dungeonChest", rand).func_77946_l();
			}
			addItemSize(item, type, rand, needLV);
			tileentity.func_70299_a(i, item);
		}
	}

	/**
	 * Returns a scroll whose item damage is the index into ItemMagicScroll.list, so the damage
	 * picks the effect entry. ItemMagicScroll.list must not be empty, because nextInt(max) rejects
	 * a bound of 0.
	 */
	public static ItemStack getRandomMagicScoll(IDungeonDifficult diff, int LV, Random rand) {
		// Percent chance of a bonus tag: 4 at difficulty ordinal 0, 8 at 1, 12 at 2, 16 at 3.
		int power = 4 * (diff.ordinal() + 1);
		MagicBookEffect mbe = null;
		int data = 0;
		int max = ItemMagicScroll.list.size();
		// Random index draws, up to 9999. An entry is accepted only if its needLV is at or below
		// LV and it is neither Legend nor Myth. Once accepted, the method always returns on that
		// pass, with or without the tag.
		for (int i = 0; i < 9999; i++) {
			data = rand.nextInt(max);
			mbe = ItemMagicScroll.list.get(data);
			if (ItemMagicScroll.list.get(data).needLV <= LV && mbe.type != MagicBookType.Legend && mbe.type != MagicBookType.Myth) {
				if (rand.nextInt(100) < power) {
					ItemStack item = new ItemStack(ItemCraft10.SkillBookMagicBase1, 1, data);
					NBTTagCompound tag = new NBTTagCompound();
					// One of three bonus layouts, each with a third of the chance: a larger
					// ExtraEffect alone, ExtraSpeed alone, or smaller values of both together.
					switch (rand.nextInt(3)) {
					case 0:
						tag.func_74776_a("ExtraEffect", MMM.randomFloatBetween(rand, 0.1F, 0.5F));
						break;
					case 1:
						tag.func_74776_a("ExtraSpeed", MMM.randomFloatBetween(rand, 0.05F, 0.2F));
						break;
					case 2:
						tag.func_74776_a("ExtraEffect", MMM.randomFloatBetween(rand, 0.1F, 0.3F));
						tag.func_74776_a("ExtraSpeed", MMM.randomFloatBetween(rand, 0.05F, 0.1F));
						break;
					}
					item.func_77982_d(tag);
					return item;
				} else
					return new ItemStack(ItemCraft10.SkillBookMagicBase1, 1, data);
			}
		}
		// Reached only if no draw passes the filter, for example when every entry needs more than
		// LV. Index 0 is then returned as is.
		return new ItemStack(ItemCraft10.SkillBookMagicBase1, 1, 0);
	}

	/**
	 * Grows a stackable stack by a level-based random amount. item must be non-null.
	 */
	public static void addItemSize(ItemStack item, InstanceDungeonType type, Random rand, int needLV) {
		// Items with a max stack size of 1, such as tools, are never changed.
		if (item.func_77976_d() > 1) {
			int max = 0;
			// max is 4 at needLV 130+, 3 at 100+, 2 at 70+, 1 at 40+, and 0 below 40, which means
			// no growth at all.
			for (int i = 0; i < countIncrease.length; i++)
				if (needLV >= countIncrease[i]) {
					max = countIncrease.length - i;
					break;
				}
			if (max > 0) {
				int add = rand.nextInt(max + 1);
				if (add > 0)
					if (item.field_77994_a + add < item.func_77976_d()) {
						item.field_77994_a += add;
					}
			}
		}
	}

	/**
	 * Places coins in order into the chest's empty slots, from the lowest index up. Any coins left
	 * when the slots run out are not placed.
	 */
	public static void putCoin(TileEntityDungeonChest tileentity, ItemStack[] coins) {
		if (coins == null || coins.length <= 0)
			return;
		int index = 0;
		// index only advances on empty slots. Slots the filler already wrote are skipped.
		for (int i = 0; i < tileentity.func_70302_i_(); i++) {
			if (tileentity.func_70301_a(i) == null) {
				tileentity.func_70299_a(i, coins[index]);
				index++;
				if (index >= coins.length)
					return;
			}
		}
	}

	/**
	 * Maps each chest kind to its registered block. loot casts the result to
	 * BlockTileEntityMetalDungeonChest to read its lock chance.
	 */
	public static Block getBlock(DungeonChestType type) {
		switch (type) {

		case Bamboo:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsBamboo;
		case Wood:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsWood;
		case Sturdy:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsSturdy;
		case Heavy:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsHeavy;
		case Weapon:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsWeapon;
		case Quartz:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsQuartz;
		case Copper:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsCopper;
		case Silver:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsSilver;
		case Gold:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsGold;
		case Diamond:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsDiamond;
		case WhiteGold:

			return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsWhiteGold;
		}
		// Reached only for a kind without a case above, which then falls back to the Bamboo block.
		return InstanceDungeonCore.BlockTileEntityMetalDungeonChestsBamboo;
	}
}
