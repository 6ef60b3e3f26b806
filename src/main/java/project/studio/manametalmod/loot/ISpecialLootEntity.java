package project.studio.manametalmod.loot;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * A mob with its own loot when a player kills it: which loot box item it gives and which holy
 * device the loot comes in. Both get the drop event, the killer's and the mob's data, the
 * treasure roll and its base values, and how many boxes are given so far of at most maxBoxCount.
 */
public interface ISpecialLootEntity
{
	/**
	 * LootM3.lootBoss calls this once per box. boxCount counts up from 0, maxBoxCount is
	 * LootM3.MAX_BOX, treasurebase is treasure / 100, and treasurebase_remaining is the fraction
	 * of treasurebase.
	 */
	public ItemStack getLootBoxItem(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure, Random random,
			float treasurebase, float treasurebase_remaining, int boxCount, int maxBoxCount);

	/**
	 * Takes the same arguments as getLootBoxItem.
	 */
	public LootHolyDeviceType getLootHolyDeviceType(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure,
			Random random, float treasurebase, float treasurebase_remaining, int boxCount, int maxBoxCount);
}
