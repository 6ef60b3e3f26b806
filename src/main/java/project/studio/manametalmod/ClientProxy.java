package project.studio.manametalmod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import project.studio.manametalmod.event.EventPlayerClient;

/**
 * The client side's start: binds renderers and key handlers on top of what both sides do.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		FMLCommonHandler.instance().bus().register(new EventPlayerClient());
	}
}
