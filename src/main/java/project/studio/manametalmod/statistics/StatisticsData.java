package project.studio.manametalmod.statistics;

import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.api.StrengtheningStoneSourceType;

/**
 * One player's money and strengthening-stone totals, one entry per source type (by ordinal).
 */
public class StatisticsData
{
	public final String playername;
	/**
	 * The arrays are sized from the enums, so a new source type gets its own slot, in ordinal
	 * order.
	 */
	public final long[] moneys = new long[MoneySourceType.values().length];
	public final long[] stones = new long[StrengtheningStoneSourceType.values().length];

	public StatisticsData(String playername)
	{
		this.playername = playername;
	}
}
