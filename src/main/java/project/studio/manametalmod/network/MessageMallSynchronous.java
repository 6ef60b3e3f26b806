package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

import project.studio.manametalmod.mall.GuiMall;

/**
 * Server to client, the answer to MessageManaSolt(24) that the mall screen sends as it opens: the
 * server's online store list (MallCore.jsonStringCache), or "NULL" when it has none. The open
 * mall screen reads it (GuiMall.analysis) and leaves its loading page; any other screen ignores it.
 */
public class MessageMallSynchronous implements IMessage, IMessageHandler<MessageMallSynchronous, IMessage>
{
	/**
	 * "NULL" is the value meaning the server has no list, also sent by a message built with no
	 * argument.
	 */
	public String json = "NULL";

	public MessageMallSynchronous()
	{
	}

	public MessageMallSynchronous(String json)
	{
		this.json = json;
	}

	@Override
	public IMessage onMessage(MessageMallSynchronous message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only an open mall screen uses the list; otherwise it is dropped, not kept for later.
		if (mc.field_71462_r instanceof GuiMall)
			((GuiMall) mc.field_71462_r).analysis(message.json);
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// A length-prefixed UTF-8 string, read exactly as toBytes writes it.
		this.json = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.json);
	}
}
