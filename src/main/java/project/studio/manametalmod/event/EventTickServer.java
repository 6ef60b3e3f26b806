/*
 * Passes per-player and per-world tick events to the mod's subsystems, with each one gated by
 * config. Dynamic lighting and seasons run on every player tick, whatever the side or phase. Food
 * rot runs only on the server, at the end phase, once every 20 player ticks. World updates
 * (seasons, auction, empire, mall) run once per server tick, because only the end phase of
 * dimension 0 passes the checks.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.auction.Auction;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.mall.MallCore;
import project.studio.manametalmod.season.WorldSeason;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

public class EventTickServer
{
	/**
	 * Counts the overworld end-phase server ticks seen by tickWorld; it is static, so it is shared
	 * by all handler instances.
	 */
	public static int serverTickTime = 0;

	@SubscribeEvent
	public void tickPlayer(TickEvent.PlayerTickEvent event)
	{
		if (M3Config.DynamicLighting)
		{
			EventLightSoure.tickPlayer(event);
		}
		if (M3Config.SeasonSystem)
		{
			WorldSeason.tickPlayer(event);
		}
		// For example, a player tick counter of 40 runs food rot, while 41 to 59 do not.
		if (M3Config.FoodRot && event.side == Side.SERVER && event.phase == TickEvent.Phase.END && event.player.field_70173_aa % 20 == 0)
		{
			EventFoodRot.tickPlayerFood(event.player, MMM.getEntityNBT(event.player));
		}
	}

	@SubscribeEvent
	public void tickWorld(TickEvent.WorldTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END || event.side != Side.SERVER)
		{
			return;
		}
		// Only dimension 0 drives the global updates, so they do not run again for each loaded
		// dimension.
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		serverTickTime++;
		if (M3Config.SeasonSystem)
		{
			WorldSeason.tickWorld(event);
		}
		Auction.update(event.world);
		ThuliumEmpireCore.update();
		MallCore.tick();
	}
}
