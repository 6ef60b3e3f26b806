package project.studio.manametalmod;

import cpw.mods.fml.common.event.FMLInitializationEvent;

/**
 * The client side's start: binds renderers and key handlers on top of what both sides do.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
	}
}
