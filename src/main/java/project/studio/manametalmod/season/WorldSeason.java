package project.studio.manametalmod.season;

/**
 * The world's season. Clients get it with the config synchronization message.
 */
public class WorldSeason
{
	/** The four seasons in the order the year runs. */
	public enum Season
	{
		spring, summer, autumn, winter
	}

	/** The current season; the year starts in spring. */
	public static Season NowSeason = Season.spring;
}
