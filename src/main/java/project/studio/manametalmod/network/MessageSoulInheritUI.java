package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.core.CareerCore;

/**
 * The server's answer to MessageSoulInherit (data 1 or 2): the player's soul inherit levels for
 * the career change screen. type 0 answers the request that opens the screen, type 1 a refresh;
 * totalLV is the sum of all careers' levels and careerLV each career's level by ordinal (one per
 * career but Unknown). The client keeps the latest answer in the static fields below, where the
 * screen reads it.
 */
public class MessageSoulInheritUI implements IMessage, IMessageHandler<MessageSoulInheritUI, IMessage>
{
	/** The latest answer on this client: whether one came, its type, total level and levels. */
	public static boolean received = false;
	public static int lastType = -1;
	public static int lastTotalLV = 0;
	/**
	 * One slot per career but Unknown, so it can be read before any answer arrives.
	 */
	public static int[] lastCareerLV = new int[CareerCore.values().length - 1];

	public int type;
	public int totalLV;
	public int[] careerLV = new int[0];

	public MessageSoulInheritUI()
	{
	}

	public MessageSoulInheritUI(int type, int totalLV, int[] careerLV)
	{
		this.type = type;
		this.totalLV = totalLV;
		// A copy, so later changes to the caller's array do not change what is sent.
		this.careerLV = careerLV == null ? new int[0] : careerLV.clone();
	}

	@Override
	public IMessage onMessage(MessageSoulInheritUI message, MessageContext ctx)
	{
		lastType = message.type;
		lastTotalLV = message.totalLV;
		// Copied so the static state is not shared with the message object.
		lastCareerLV = message.careerLV.clone();
		// Set last, after all the values it stands for are stored.
		received = true;
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.type = buf.readInt();
		this.totalLV = buf.readInt();
		int size = buf.readInt();
		// A negative size reads as no levels.
		this.careerLV = new int[Math.max(0, size)];
		for (int s = 0; s < this.careerLV.length; s++)
			this.careerLV[s] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		buf.writeInt(this.totalLV);
		// The count goes before the levels so fromBytes knows how many ints to read.
		buf.writeInt(this.careerLV.length);
		for (int s = 0; s < this.careerLV.length; s++)
			buf.writeInt(this.careerLV[s]);
	}
}
