// Stand-in for Minecraft 1.7.10 (not its code): the server's world of one dimension.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, WorldProvider provider, int dimension)
	{
		super(provider, false);
		this.server = server;
		provider.field_76574_g = dimension;
		// every dimension of a server shares the overworld's named data, as one save folder holds it
		WorldServer overworld = server == null ? null : server.getLoadedWorld(0);
		if (overworld != null)
			this.field_72988_C = overworld.field_72988_C;
	}

	/** Shows particles to the players near the spot; this game draws none. */
	public void func_147487_a(String name, double x, double y, double z, int count, double dx, double dy, double dz, double speed)
	{
	}

	public MinecraftServer func_73046_m()
	{
		return this.server;
	}
}
