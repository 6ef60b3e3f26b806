// Stand-in for FML (not its code): where a message arrived: the side, and on the server the sending player's connection.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side side, NetHandlerPlayServer serverHandler)
	{
		this.side = side;
		this.serverHandler = serverHandler;
	}

	/** The connection of the player who sent the message; only for messages the server received. */
	public NetHandlerPlayServer getServerHandler()
	{
		if (this.side != Side.SERVER || this.serverHandler == null)
			throw new IllegalStateException("getServerHandler() on a message received on side " + this.side);
		return this.serverHandler;
	}
}
