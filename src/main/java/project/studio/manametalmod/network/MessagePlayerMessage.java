package project.studio.manametalmod.network;

import java.io.IOException;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;

/**
 * A news line the server sends to every player about one player's feat: a type, a text value,
 * up to two items and the player's name. The client shows it in chat with the language key
 * "MMM.info.playerMessage." + type, whose arguments are the player's name, the first item's name,
 * the second item's name and the text.
 * Types used: 0 a fashion item unboxed (box, item); 7 a legendary casting (item 2 the result);
 * 11 a boss fish caught (the fish); 15 a season mission done (text = the season points).
 */
public class MessagePlayerMessage implements IMessage, IMessageHandler<MessagePlayerMessage, IMessage>
{
	public int type;
	public String text = "";
	public ItemStack item;
	public ItemStack item2;
	public String playerName = "";

	public MessagePlayerMessage()
	{
	}

	public MessagePlayerMessage(int type, String text, ItemStack item, String playerName)
	{
		this(type, text, item, null, playerName);
	}

	public MessagePlayerMessage(int type, String text, ItemStack item, ItemStack item2, String playerName)
	{
		this.type = type;
		// Null text or name becomes "", so the strings written in toBytes are never null.
		this.text = text == null ? "" : text;
		this.item = item;
		this.item2 = item2;
		this.playerName = playerName == null ? "" : playerName;
	}

	@Override
	public IMessage onMessage(MessagePlayerMessage message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// No player means no chat to show it in; the message is dropped.
		if (mc != null && mc.field_71439_g != null)
			mc.field_71439_g.func_145747_a(new ChatComponentTranslation("MMM.info.playerMessage." + message.type, message.playerName,
					itemName(message.item), itemName(message.item2), message.text));
		return null;
	}

	private static String itemName(ItemStack item)
	{
		// A missing item gives an empty argument, so one-item types still fill all four arguments.
		return item == null ? "" : item.func_82833_r();
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Wire order is type, text, name, item, item2, not the constructor's order; toBytes must
		// match.
		this.type = buf.readInt();
		this.text = ByteBufUtils.readUTF8String(buf);
		this.playerName = ByteBufUtils.readUTF8String(buf);
		this.item = readItem(buf);
		this.item2 = readItem(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		ByteBufUtils.writeUTF8String(buf, this.text);
		ByteBufUtils.writeUTF8String(buf, this.playerName);
		writeItem(buf, this.item);
		writeItem(buf, this.item2);
	}

	// A stack as its saved NBT bytes behind a length; length 0 is no stack.
	private static void writeItem(ByteBuf buf, ItemStack item)
	{
		// Length 0 marks a missing stack; readItem reads 0 or less as null.
		if (item == null)
		{
			buf.writeInt(0);
			return;
		}
		// The stack's NBT, compressed, is what is sent; its byte count goes first so the reader
		// knows how much to take.
		byte[] bytes = CompressedStreamTools.toBytes(item.func_77955_b(new NBTTagCompound()));
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	private static ItemStack readItem(ByteBuf buf)
	{
		int length = buf.readInt();
		if (length <= 0)
			return null;
		// The full length is read before parsing, so the next field starts in the right place even
		// when the stack read fails.
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		try
		{
			return ItemStack.func_77949_a(CompressedStreamTools.fromBytes(bytes));
		}
		catch (IOException e)
		{
			// A stack that cannot be read fails the whole message instead of showing a wrong one.
			throw new IllegalArgumentException("Bad item in player message", e);
		}
	}
}
