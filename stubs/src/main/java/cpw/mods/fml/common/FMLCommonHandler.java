// Stand-in for FML (not its code): FML's own event bus (player log-in and ticks) and the running side.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return this.bus;
	}
}
