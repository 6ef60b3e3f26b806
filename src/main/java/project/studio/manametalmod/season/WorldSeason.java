package project.studio.manametalmod.season;

import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.world.World;

/**
 * The world's season. It follows the world clock (the total world time, which every dimension
 * shares): each season lasts SEASON_TIME ticks, and the year starts in spring. Clients get it
 * with the config synchronization message, and from their own clock in tickPlayer.
 */
public class WorldSeason
{
	/** The four seasons in the order the year runs. */
	public enum Season
	{
		spring, summer, autumn, winter
	}

	/** Ticks one season lasts (chosen: seven Minecraft days of 24000 ticks). */
	public static final long SEASON_TIME = 24000L * 7;

	/** The current season; the year starts in spring. */
	public static Season NowSeason = Season.spring;

	/** The season at the world's clock. */
	public static Season getSeason(World world)
	{
		// SEASON_TIME is 168000 ticks, so a year is 672000. For example, time 400000 / 168000 = 2,
		// and 2 % 4 = 2, which is autumn.
		return Season.values()[(int) (world.func_82737_E() / SEASON_TIME % Season.values().length)];
	}

	/** Once a server tick (EventTickServer): the season follows the overworld's clock. */
	public static void tickWorld(TickEvent.WorldTickEvent event)
	{
		// NowSeason is static, so every world on this side shares it.
		NowSeason = getSeason(event.world);
	}

	/** Each player tick, on either side: keeps that side's season in step with the player's world clock. */
	public static void tickPlayer(TickEvent.PlayerTickEvent event)
	{
		// This runs on the client too, where the config message may not have arrived yet.
		NowSeason = getSeason(event.player.field_70170_p);
	}
}
