package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

import project.studio.manametalmod.instance_dungeon.GuiGameUnlock;

/**
 * Server to client: an item used on a block opens a screen on the player's client. type 0: a
 * lockpick on the locked dungeon chest at x, y, z opens the lock-picking game with the chest's
 * difficulty, the time to hold out (seconds) and the lockpick's risk; its result goes back to the
 * server (MessageInstanceDungeon).
 */
public class MessageItemUseClient implements IMessage, IMessageHandler<MessageItemUseClient, IMessage>
{
	/**
	 * All seven are sent as ints, in the same order in toBytes and fromBytes (28 bytes).
	 */
	private int type, x, y, z, difficulty, time, risk;

	public MessageItemUseClient()
	{
	}

	public MessageItemUseClient(int type, int x, int y, int z, int difficulty, int time, int risk)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
		this.difficulty = difficulty;
		this.time = time;
		this.risk = risk;
	}

	@Override
	public IMessage onMessage(MessageItemUseClient message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Without a client instance there is no screen to open, so the message is dropped.
		if (mc == null)
			return null;
		switch (message.type)
		{
		case 0:
			// Replaces whatever screen is open; the game screen gets the block position to send
			// its result back with.
			mc.func_147108_a(new GuiGameUnlock(message.difficulty, message.time, message.risk, message.x, message.y, message.z, true));
			break;
		// Other types open nothing.
		default:
			break;
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Read order must stay the same as the write order in toBytes.
		this.type = buf.readInt();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.difficulty = buf.readInt();
		this.time = buf.readInt();
		this.risk = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.difficulty);
		buf.writeInt(this.time);
		buf.writeInt(this.risk);
	}
}
