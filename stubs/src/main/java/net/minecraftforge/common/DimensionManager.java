// Stand-in for Forge (not its code): the dimensions of the running server and where it saves.
package net.minecraftforge.common;

import java.io.File;

import net.minecraft.server.MinecraftServer;

public class DimensionManager
{
	/** The running server's save folder: the world folder under the game folder. */
	public static File getCurrentSaveRootDirectory()
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		return server == null ? null : new File(server.getGameDir(), "world");
	}
}
