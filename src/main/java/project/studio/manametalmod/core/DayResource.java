package project.studio.manametalmod.core;

/**
 * Things a player's career counts per day (NbtCareer.getDayResource): SpiritualPower, how often
 * spiritual power was raised (each time makes the next cost 5% more); Bingo, bingo rounds played.
 */
public enum DayResource
{
	/**
	 * Counted per day through NbtCareer.getDayResource, not as a lifetime total.
	 */
	SpiritualPower,
	Bingo,
	;
}
