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
	}

	public MinecraftServer func_73046_m()
	{
		return this.server;
	}
}
