/*
 * Keeps a per-player record of money and strengthening-stone gains, summed by source type. get
 * finds or makes the record, and the two add methods add to the array slot at the source type's
 * ordinal.
 */
package project.studio.manametalmod.statistics;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.api.StrengtheningStoneSourceType;

/**
 * Collects, per player, the money and strengthening stones gained from each source since the
 * statistics were last written out (command m3playerStatisticsMoney).
 */
public class PlayerStatisticsCore
{
	/**
	 * Keyed by the string that player.func_70005_c_() returns; LinkedHashMap keeps players in the
	 * order of their first gain.
	 */
	public static final Map<String, StatisticsData> PlayerStatisticsPool = new LinkedHashMap<String, StatisticsData>();

	private static StatisticsData get(EntityPlayer player)
	{
		StatisticsData data = PlayerStatisticsPool.get(player.func_70005_c_());
		if (data == null)
		{
			data = new StatisticsData(player.func_70005_c_());
			PlayerStatisticsPool.put(player.func_70005_c_(), data);
		}
		return data;
	}

	public static void addMoneyStatistics(EntityPlayer player, long money, MoneySourceType type)
	{
		get(player).moneys[type.ordinal()] += money;
	}

	public static void addStoneStatistics(EntityPlayer player, int stones, StrengtheningStoneSourceType type)
	{
		get(player).stones[type.ordinal()] += stones;
	}
}
