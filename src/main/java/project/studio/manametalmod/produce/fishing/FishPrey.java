package project.studio.manametalmod.produce.fishing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.Quality;

/**
 * A fish the mana fishing hook (EntityFishHookMana) can catch, one entry of ManaMetalAPI.FishingList.
 * It gives the catch, how often it is picked and how it fights on the line: the hook's marker is
 * dragged down by fishSpeed each tick, the fish darts (moveChance out of 10000 a tick, at up to
 * maxMovePower) and pauses (stopChance out of 10000, up to maxStopTime ticks); outside the catch zone
 * the rod loses fishPower each tick, inside it the fish loses health (fishHP to start with).
 */
public class FishPrey
{
	/** The catch. */
	public final ItemStack fish;
	/** The fish's rank: a catch gives 35 experience and 30 coins per rank (ordinal + 1). */
	public final Quality type;
	/** A pick passes when a roll in 0..49 (0..59 below rod level 2) falls under it. */
	public final int weight;
	/** Boss fish: three times the reward, announced to everyone. */
	public final boolean isFishBoss;
	/** The rod power and rod level it takes to hook it. */
	public final int needPower, needLV;
	/**
	 * fishHP is the fish's health at the start. fishPower is what the rod loses each tick outside
	 * the zone.
	 */
	public final int fishHP, fishPower;
	public final float fishSpeed;
	public final int moveChance;
	public final float maxMovePower;
	/** maxStopTime must be above 0. */
	public final int stopChance, maxStopTime;

	public FishPrey(ItemStack fish, Quality type, int weight, boolean isFishBoss, int needPower, int needLV, int fishHP, int fishPower,
			float fishSpeed, int moveChance, float maxMovePower, int stopChance, int maxStopTime)
	{
		this.fish = fish;
		this.type = type;
		this.weight = weight;
		this.isFishBoss = isFishBoss;
		this.needPower = needPower;
		this.needLV = needLV;
		this.fishHP = fishHP;
		this.fishPower = fishPower;
		this.fishSpeed = fishSpeed;
		this.moveChance = moveChance;
		this.maxMovePower = maxMovePower;
		this.stopChance = stopChance;
		this.maxStopTime = maxStopTime;
	}

	/** The catch (the hook copies it). */
	public ItemStack getFish()
	{
		// This is the same stack every time, so changing it changes every later catch.
		return this.fish;
	}

	/** Whether a rod of this power and level can hook it. The hook passes 0 for extra; it is not used. */
	public boolean canCaptureThis(int power, int lv, int extra, EntityFishHookMana hook)
	{
		return power >= this.needPower && lv >= this.needLV;
	}

	/**
	 * The fishing game's setup for a bar of the given length: {zone start, zone width, bar length,
	 * rod power, rod HP at the start}. The zone is 10 + power / 20 + 2 per rod level wide (chosen), at
	 * most half the bar, and starts at a random place on the bar.
	 */
	public int[] getGuiData(int power, int lv, EntityPlayer player, int size, int rodHP)
	{
		// For example, power 100 at rod level 3 gives 10 + 5 + 6 = 21, but a bar of 40 caps it at
		// 20.
		int width = Math.min(size / 2, 10 + power / 20 + lv * 2);
		// The bound size - width + 1 keeps the zone on the bar. For example, size 100 and width 20
		// give starts 0 to 80.
		int start = player.field_70170_p.field_73012_v.nextInt(size - width + 1);
		return new int[] { start, width, size, power, rodHP };
	}
}
