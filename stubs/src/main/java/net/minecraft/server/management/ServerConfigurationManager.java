// Stand-in for Minecraft 1.7.10 (not its code): the server's list of signed-in players; here it moves players between dimensions.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager
{
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	/**
	 * Forge: moves the player out of its world into the dimension's world (loaded if need be), where the
	 * teleporter places it; the player's game then shows that world. An unknown dimension is an error.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		WorldServer target = this.server.func_71218_a(dimension);
		if (target == null)
			throw new IllegalArgumentException("No world is loaded for dimension " + dimension);
		if (player.field_70170_p != null)
		{
			player.field_70170_p.field_72996_f.remove(player);
			player.field_70170_p.field_73010_i.remove(player);
		}
		player.field_71093_bK = dimension;
		player.field_70170_p = target;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		target.func_72838_d(player);
		// This stub swaps the client's world directly; Minecraft sends the player a respawn packet
		// instead.
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
		if (client != null && client.field_71439_g == player)
			client.loadWorld(target);
	}
}
