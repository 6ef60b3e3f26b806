// Stand-in for FML (not its code): the tick events posted on FML's bus at the start and end of each server, world and player tick.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class TickEvent extends Event
{
	public static enum Type
	{
		/**
		 * No CLIENT type here, unlike FML's Type, which has one for client ticks.
		 */
		WORLD, PLAYER, SERVER, RENDER;
	}

	public static enum Phase
	{
		START, END;
	}

	public final Type type;
	public final Side side;
	public final Phase phase;

	public TickEvent(Type type, Side side, Phase phase)
	{
		this.type = type;
		this.side = side;
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent
	{
		public ServerTickEvent(Phase phase)
		{
			super(Type.SERVER, Side.SERVER, phase);
		}
	}

	public static class WorldTickEvent extends TickEvent
	{
		public final World world;

		public WorldTickEvent(Side side, Phase phase, World world)
		{
			super(Type.WORLD, side, phase);
			this.world = world;
		}
	}

	/** Posted on the client around each drawn frame; renderTickTime is the part of a tick passed since the last one (0 to 1). */
	public static class RenderTickEvent extends TickEvent
	{
		public final float renderTickTime;

		public RenderTickEvent(Phase phase, float renderTickTime)
		{
			super(Type.RENDER, Side.CLIENT, phase);
			this.renderTickTime = renderTickTime;
		}
	}

	public static class PlayerTickEvent extends TickEvent
	{
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player)
		{
			super(Type.PLAYER, player.field_70170_p != null && player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER, phase);
			this.player = player;
		}
	}
}
