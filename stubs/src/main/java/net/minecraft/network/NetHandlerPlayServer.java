// Stand-in for Minecraft 1.7.10 (not its code): the server's end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	/** The player on the other end. */
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		this.field_147369_b = player;
	}
}
