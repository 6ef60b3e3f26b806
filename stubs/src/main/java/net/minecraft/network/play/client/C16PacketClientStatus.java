// Stand-in for Minecraft 1.7.10 (not its code): the client telling the server of a status change (respawn, statistics, inventory opened).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C16PacketClientStatus extends Packet
{
	private final EnumState state;

	public C16PacketClientStatus(EnumState state)
	{
		this.state = state;
	}

	public static enum EnumState
	{
		PERFORM_RESPAWN, REQUEST_STATS, OPEN_INVENTORY_ACHIEVEMENT;
	}
}
