// Stand-in for Forge (not its code): the dimensions of the running server and where it saves.
// Provider types are numbers bound to WorldProvider classes; dimensions are ids bound to a provider type.
package net.minecraftforge.common;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Boolean> keepLoaded = new HashMap<Integer, Boolean>();
	private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();

	static
	{
		// the game's own: the overworld and the nether
		registerProviderType(0, WorldProvider.class, true);
		// Forge also registers the End, as type and dimension 1; it is absent here.
		registerProviderType(-1, net.minecraft.world.WorldProviderHell.class, true);
		registerDimension(0, 0);
		registerDimension(-1, -1);
	}

	/** The running server's save folder: the world folder under the game folder. */
	public static File getCurrentSaveRootDirectory()
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		return server == null ? null : new File(server.getGameDir(), "world");
	}

	/** Binds a provider class to a type number; false when the number is taken. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoadedAlways)
	{
		if (providers.containsKey(id))
			return false;
		providers.put(id, provider);
		keepLoaded.put(id, keepLoadedAlways);
		return true;
	}

	/** Frees a provider type number. */
	public static int[] unregisterProviderType(int id)
	{
		providers.remove(id);
		keepLoaded.remove(id);
		int count = 0;
		for (int type : dimensions.values())
			if (type == id)
				count++;
		int[] used = new int[count];
		int i = 0;
		for (Map.Entry<Integer, Integer> e : dimensions.entrySet())
			if (e.getValue() == id)
				used[i++] = e.getKey();
		return used;
	}

	/** Makes a dimension id with the provider type; an id can be registered once. */
	public static void registerDimension(int id, int providerType)
	{
		if (!providers.containsKey(providerType))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
		if (dimensions.containsKey(id))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, providerType);
	}

	/** A new provider of the dimension's type (null for an unknown dimension). */
	public static WorldProvider createProviderFor(int dim)
	{
		Integer type = dimensions.get(dim);
		// An unknown dimension gives null here; Forge throws a RuntimeException instead.
		if (type == null || !providers.containsKey(type))
			return null;
		try
		{
			WorldProvider provider = providers.get(type).newInstance();
			provider.field_76574_g = dim;
			return provider;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot make the provider of dimension " + dim, e);
		}
	}

	/** The server's loaded world of the dimension; null when not loaded or no server runs. */
	public static WorldServer getWorld(int id)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		return server == null ? null : server.getLoadedWorld(id);
	}
}
