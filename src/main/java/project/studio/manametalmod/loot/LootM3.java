package project.studio.manametalmod.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.StrengtheningStoneSourceType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.WeightedItemStack;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffectType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventEnemyFair;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;

/**
 * The mod's loot from killed mobs (EventEnemyFair.MobDropItem, on the server). Items go into the
 * event's drops. treasure is the better treasure rate of the killer and the mob, a percentage: it
 * raises the chances (100 doubles them). All chances and amounts here are chosen.
 */
public class LootM3
{
	/** An animal drops food 1 time in this. */
	static final int MEAT_CHANCE = 3;
	/** The food drops of CuisineCore.ItemFoodDrop: damage 0 to 13. */
	static final int FOOD_DROP_KINDS = 14;
	/** Chances per thousand before the treasure rate. */
	static final int COMMON_CHANCE = 50, MOB_ITEM_CHANCE = 10, BOOTY_CHANCE = 5, STONE_CHANCE = 10;
	/** A mob statue drops 1 time in this, before the treasure rate shortens it. */
	static final int STATUE_CHANCE = 200;
	/** Boss coins for each level of the boss. */
	static final int BOSS_COIN_PER_LV = 10;
	/** Most reward boxes one boss gives. */
	static final int MAX_BOX = 5;
	/** The mobs that have a statue (FurnitureCore.BlockMobStatues), by registered name; the damage is the index. */
	static final List<String> STATUE_MOBS = Arrays.asList("Zombie", "Skeleton", "Creeper", "Spider", "Enderman", "Witch", "Slime", "Blaze",
			"Ghast", "PigZombie");

	/** True permille times in a thousand, raised by the treasure rate. */
	static boolean roll(Random random, int permille, int treasure)
	{
		// Negative treasure counts as 0, and integer division truncates. For example, 50 permille
		// with treasure 100 gives 50 * 200 / 100 = 100, a 10% chance.
		return random.nextInt(1000) < permille * (100 + Math.max(0, treasure)) / 100;
	}

	/** Adds the stack to the dead mob's drops, at the mob. */
	static void drop(LivingDropsEvent event, ItemStack stack)
	{
		if (stack == null)
			return;
		EntityLivingBase mob = event.entityLiving;
		EntityItem item = new EntityItem(mob.field_70170_p, mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, stack);
		// The drop can't be picked up for 10 ticks.
		item.field_145804_b = 10;
		event.drops.add(item);
	}

	/** A grown animal drops one of the mod's food drops (a random kind), whoever killed it. */
	public static void dropMeat(LivingDropsEvent event)
	{
		Random random = event.entityLiving.func_70681_au();
		// Baby animals never drop food.
		if (event.entityLiving instanceof EntityAnimal && !((EntityAnimal) event.entityLiving).func_70631_g_() && random.nextInt(MEAT_CHANCE) == 0)
			drop(event, new ItemStack(CuisineCore.ItemFoodDrop, 1, random.nextInt(FOOD_DROP_KINDS)));
	}

	/** Any mob a player kills may drop 1 to 3 mana dust. */
	public static void lootCommonItem(LivingDropsEvent event, ManaMetalModRoot rootPlayer, int treasure, Random random)
	{
		if (roll(random, COMMON_CHANCE, treasure))
			drop(event, new ItemStack(ManaMetalMod.dustMana, 1 + random.nextInt(3)));
	}

	/**
	 * A mob may drop one item of the dungeon chest table of its level, on DungeonChestLoot's level
	 * steps: from 130 the third precious table, from 100 the second, from 70 the first, from 40
	 * the sturdy chests', below that the wooden chests'.
	 */
	public static void lootMobItem(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure, Random random)
	{
		if (!roll(random, MOB_ITEM_CHANCE, treasure))
			return;
		List<List<WeightedItemStack>> tables = Arrays.asList(ManaMetalAPI.DungeonItemsPreciousT3, ManaMetalAPI.DungeonItemsPreciousT2,
				ManaMetalAPI.DungeonItemsPreciousT1, ManaMetalAPI.DungeonItemsSturdy);
		List<WeightedItemStack> table = ManaMetalAPI.DungeonItemsWood;
		// countIncrease must run from the highest level down, in the order of tables and with at
		// most its length. The first level reached picks the table; a level below all of them
		// keeps the wooden table.
		for (int i = 0; i < DungeonChestLoot.countIncrease.length; i++)
			if (rootTarget.ManaEntityData.getLV() >= DungeonChestLoot.countIncrease[i])
			{
				table = tables.get(i);
				break;
			}
		drop(event, MMM.getWeightedItemStack(table, 100, 9999));
	}

	/** A mob may drop a dungeon trophy, from level 70 those of the higher dungeons. */
	public static void lootBooty(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure, Random random)
	{
		if (roll(random, BOOTY_CHANCE, treasure))
			drop(event, rootTarget.ManaEntityData.getLV() >= 70 ? MMM.getTrophyItemsLV2() : MMM.getTrophyItems());
	}

	/**
	 * A mob of STATUE_MOBS may drop its statue (EventEnemyFair.entityDropMobStatue); the treasure
	 * rate shortens the odds, and sure makes it certain.
	 */
	public static void lootStatues(EntityLivingBase entity, int treasure, Random random, boolean sure)
	{
		// A mob not in STATUE_MOBS gives -1 and drops no statue.
		int meta = STATUE_MOBS.indexOf(EntityList.func_75621_b(entity));
		if (meta >= 0)
			new EventEnemyFair().entityDropMobStatue(entity, sure ? 1 : Math.max(1, STATUE_CHANCE * 100 / (100 + Math.max(0, treasure))), meta);
	}

	/**
	 * A mob may drop strengthening stones, as many as the killer's Insight (at least one). They
	 * count in the player statistics as loot.
	 */
	public static void lootStrengtheningStone(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure, Random random,
			float Insight, EntityPlayer player)
	{
		if (!roll(random, STONE_CHANCE, treasure))
			return;
		// Insight is truncated, so 2.7 gives 2 stones, and anything below 1 still gives one.
		int count = Math.max(1, (int) Insight);
		drop(event, new ItemStack(ItemCraft10.StrengthenStone, count));
		if (M3Config.PlayerStatistics)
			PlayerStatisticsCore.addStoneStatistics(player, count, StrengtheningStoneSourceType.DungeonLoot);
	}

	/**
	 * A boss (a dungeon one too) gives the player boss coins for its level (EventEnemyFair.addBossCoin;
	 * the key's extraMoney raises them), and a holy device with its reward items
	 * (ManaEntityData.getBossReward) and, for an ISpecialLootEntity, its reward boxes: one, one more
	 * for each whole 100 of treasure, one more by the chance of the rest, plus the key's
	 * extraRewardBox, at most MAX_BOX.
	 */
	public static void lootBoss(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure, Random random,
			EntityPlayer player, EnchantmentsKeyEffect key)
	{
		EntityLivingBase boss = event.entityLiving;
		// A mob that is no boss gives nothing here.
		if (!MMM.isEntityBoss(boss) && !(boss instanceof IDungeonBoss && ((IDungeonBoss) boss).isBoss()))
			return;
		// extraMoney adds to a base of 1. For example, 0.5 on a level 20 boss gives 20 * 10 * 1.5
		// = 300 coins.
		float money = 1 + (key == null ? 0 : key.getEffect(EnchantmentsKeyEffectType.extraMoney));
		new EventEnemyFair().addBossCoin(player, (int) (rootTarget.ManaEntityData.getLV() * BOSS_COIN_PER_LV * money), boss);
		// A copy, so the added boxes never change the list getBossReward returned.
		List<ItemStack> items = new ArrayList<ItemStack>(rootTarget.ManaEntityData.getBossReward());
		if (boss instanceof ISpecialLootEntity)
		{
			float base = Math.max(0, treasure) / 100F;
			float remaining = base - (int) base;
			int extra = key == null ? 0 : (int) key.getEffect(EnchantmentsKeyEffectType.extraRewardBox);
			// For example, treasure 250 gives base 2.5 and remaining 0.5: 3 boxes, a fourth half
			// the time, plus extraRewardBox, with the whole capped at 5.
			int count = Math.min(MAX_BOX, 1 + (int) base + (random.nextFloat() < remaining ? 1 : 0) + extra);
			for (int i = 0; i < count; i++)
				items.add(((ISpecialLootEntity) boss).getLootBoxItem(event, rootPlayer, rootTarget, treasure, random, base, remaining, i, MAX_BOX));
		}
		// With no reward items, no holy device is spawned.
		if (!items.isEmpty())
			MMM.spawnItemHolyDevice(boss.field_70170_p, boss.field_70165_t, boss.field_70163_u, boss.field_70161_v, items, boss);
	}
}
