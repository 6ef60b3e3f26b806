// Stand-in for FML (not its code): helpers that write values into a netty buffer and read them back.
package cpw.mods.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils
{
	/** The string as its UTF-8 byte count (a var-int: 7 bits a byte, high bit = more) and the bytes. */
	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// No length cap here; FML refuses strings whose byte count needs more than two var-int
		// bytes.
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = readVarInt(from);
		if (length < 0 || length > from.readableBytes())
			throw new IndexOutOfBoundsException("string of " + length + " bytes, " + from.readableBytes() + " left");
		byte[] bytes = new byte[length];
		from.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private static void writeVarInt(ByteBuf to, int value)
	{
		while ((value & ~0x7F) != 0)
		{
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	private static int readVarInt(ByteBuf from)
	{
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7)
		{
			byte b = from.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
				return value;
		}
		throw new IllegalArgumentException("var-int longer than 5 bytes");
	}
}
