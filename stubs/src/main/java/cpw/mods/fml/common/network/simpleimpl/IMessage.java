// Stand-in for FML (not its code): a network message that writes its values into a buffer and reads them back.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage
{
	/** Reads the values in the order toBytes wrote them. */
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
