// Stand-in for Forge (not its code): posted after the world has been drawn in a frame.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
	// fraction of the tick passed at this frame
	public final float partialTicks;

	/**
	 * Forge's event also carries the RenderGlobal context; this one holds only partialTicks.
	 */
	public RenderWorldLastEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}
}
