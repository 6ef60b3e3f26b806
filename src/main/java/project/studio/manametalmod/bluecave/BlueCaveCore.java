package project.studio.manametalmod.bluecave;

import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.world.WorldBlueCave;

/**
 * The blue cave: registers its dimension (WorldBlueCave) under the configured id, like the mine
 * cave's core does for its world. Its block, the amethyst cluster, is registered by
 * WorldBlueCave.init, which calls this first.
 */
public class BlueCaveCore
{
	/**
	 * Call once per game start, before the dimension is used.
	 */
	public static void init()
	{
		// The same config id serves as the provider type and as the dimension id; the true flag
		// keeps the dimension loaded.
		DimensionManager.registerProviderType(M3Config.WorldBlueCaveID, WorldBlueCave.class, true);
		DimensionManager.registerDimension(M3Config.WorldBlueCaveID, M3Config.WorldBlueCaveID);
	}
}
