package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.client.GuiEventReward;

/**
 * Server to client, the answer to MessageEventReward action 0: count left to take of the reward
 * asked about, the ancient stones need to take it, and whether it can be taken (canReward). The
 * event reward screen sets its buttons from it (GuiEventReward.onMessage).
 */
public class MessageEventRewardUI implements IMessage, IMessageHandler<MessageEventRewardUI, IMessage>
{
	public int count;
	public int need;
	/**
	 * In answers to MessageEventReward, canReward is count > 0 and need is always 0.
	 */
	public boolean canReward;

	public MessageEventRewardUI()
	{
	}

	public MessageEventRewardUI(int count, int need, boolean canReward)
	{
		this.count = count;
		this.need = need;
		this.canReward = canReward;
	}

	@Override
	public IMessage onMessage(MessageEventRewardUI message, MessageContext ctx)
	{
		GuiEventReward.onMessage(message.count, message.need, message);
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Count, need, canReward: 9 bytes, the order toBytes writes.
		this.count = buf.readInt();
		this.need = buf.readInt();
		this.canReward = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.count);
		buf.writeInt(this.need);
		buf.writeBoolean(this.canReward);
	}
}
