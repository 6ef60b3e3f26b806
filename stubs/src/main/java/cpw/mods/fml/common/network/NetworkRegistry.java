// Stand-in for FML (not its code): the registry of network channels; hands out the mod's message channel.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
	INSTANCE;

	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();

	/** A new message channel under that name; a name can be taken only once. */
	public synchronized SimpleNetworkWrapper newSimpleChannel(String name)
	{
		if (name == null || name.isEmpty())
			throw new IllegalArgumentException("channel name is empty");
		if (this.channels.containsKey(name))
			throw new IllegalStateException("channel " + name + " exists already");
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		this.channels.put(name, channel);
		return channel;
	}

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	/** Registers the mod's maker of screens; EntityPlayer.openGui goes through it. */
	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		this.guiHandlers.put(mod, handler);
	}

	/** The screen maker the mod registered, or null. */
	public IGuiHandler getGuiHandler(Object mod)
	{
		return this.guiHandlers.get(mod);
	}

	/** A place in a dimension and a range around it: the players within the range get the message. */
	public static class TargetPoint
	{
		public final int dimension;
		public final double x, y, z, range;

		public TargetPoint(int dimension, double x, double y, double z, double range)
		{
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
