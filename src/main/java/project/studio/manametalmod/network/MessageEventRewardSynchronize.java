package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

import project.studio.manametalmod.EventReward;
import project.studio.manametalmod.WitheGoldList;
import project.studio.manametalmod.client.GuiEventReward;

/**
 * Server to client, the answer to MessageManaSolt(23) (the menu's event entry): the player's
 * sponsor tier of each season (SP.LV ordinals, by SP.SSeason ordinal), white gold and online
 * store rewards ("item id:damage:count," each, or "NULL"). The client keeps them (the tiers in
 * lastTiers, the white gold in WitheGoldList.clientMaxGold, the rewards in
 * EventReward.clientRewards) and opens the event reward screen.
 */
public class MessageEventRewardSynchronize implements IMessage, IMessageHandler<MessageEventRewardSynchronize, IMessage>
{
	/** The sponsor tiers this client was sent last. */
	public static int[] lastTiers = new int[0];

	public int[] data = new int[0];
	public int whiteGold;
	/**
	 * Stands for no rewards when nothing else is sent.
	 */
	public String items = "NULL";

	public MessageEventRewardSynchronize()
	{
	}

	public MessageEventRewardSynchronize(int[] data, int whiteGold, String items)
	{
		// Cloned, so later changes to the caller's array do not reach the message.
		this.data = data.clone();
		this.whiteGold = whiteGold;
		this.items = items;
	}

	@Override
	public IMessage onMessage(MessageEventRewardSynchronize message, MessageContext ctx)
	{
		// Cloned again, so lastTiers is not shared with the message object.
		lastTiers = message.data.clone();
		WitheGoldList.clientMaxGold = message.whiteGold;
		EventReward.clientRewards = EventReward.readRewards(message.items);
		// The screen opens only after the tiers, gold and rewards are stored.
		Minecraft.func_71410_x().func_147108_a(new GuiEventReward());
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// A length, then that many ints; an empty array sends only the length 0.
		this.data = new int[buf.readInt()];
		for (int s = 0; s < this.data.length; s++)
			this.data[s] = buf.readInt();
		this.whiteGold = buf.readInt();
		this.items = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.data.length);
		for (int value : this.data)
			buf.writeInt(value);
		buf.writeInt(this.whiteGold);
		ByteBufUtils.writeUTF8String(buf, this.items);
	}
}
