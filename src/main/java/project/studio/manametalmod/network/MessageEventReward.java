package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.EventReward;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.WitheGoldList;
import project.studio.manametalmod.core.RewardItemStack;

/**
 * Client to server, from the event reward screen (GuiEventReward), about the reward at index of
 * the player's list (EventReward.getEventReward). action 0 asks about it: the answer
 * (MessageEventRewardUI) tells how many are left to take and lets the player take it while any
 * are. action 1 takes it: the item is given and one fewer is left. Taking costs no ancient stones
 * (no price is known, so the answer's need is 0).
 */
public class MessageEventReward implements IMessage, IMessageHandler<MessageEventReward, IMessage>
{
	public int action;
	public int index;

	public MessageEventReward()
	{
	}

	public MessageEventReward(int action, int index)
	{
		this.action = action;
		this.index = index;
	}

	@Override
	public IMessage onMessage(MessageEventReward message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// The list is rebuilt from the server's records on each message, so index means a place in
		// the server's order.
		List<RewardItemStack> list = EventReward.getEventReward(player, false, WitheGoldList.getWhitegoldOnline(player.func_70005_c_()));
		// An index outside the list counts as nothing left: action 0 answers 0 and action 1 does
		// nothing.
		RewardItemStack reward = message.index >= 0 && message.index < list.size() ? list.get(message.index) : null;
		int count = reward == null ? 0 : reward.count;
		if (message.action == 0)
			PacketHandlerMana.INSTANCE.sendTo(new MessageEventRewardUI(count, 0, count > 0), player);
		if (message.action == 1 && count > 0)
		{
			// count > 0 means reward is not null; the count is lowered before the item is given.
			reward.setCount(count - 1);
			// A copy is given, so the reward's own stack stays as it is.
			MMM.addItemToPlayer(reward.item.func_77946_l(), player);
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// action is one signed byte; values other than 0 and 1 do nothing.
		this.action = buf.readByte();
		this.index = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.action);
		buf.writeInt(this.index);
	}
}
