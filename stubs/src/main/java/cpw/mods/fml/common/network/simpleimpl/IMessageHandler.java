// Stand-in for FML (not its code): what the receiving side does with a message; a non-null reply goes back to the sender.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	REPLY onMessage(REQ message, MessageContext ctx);
}
