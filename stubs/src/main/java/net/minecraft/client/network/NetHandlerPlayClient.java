// Stand-in for Minecraft 1.7.10 (not its code): the client's connection to the server; packets sent are queued (there is no real connection).
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient
{
	private final List<Packet> outgoing = new ArrayList<Packet>();

	/** Sends the packet to the server: it is added to the outgoing queue. */
	public void func_147297_a(Packet packet)
	{
		if (packet != null)
			this.outgoing.add(packet);
	}
}
