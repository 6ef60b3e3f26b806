// Stand-in for Minecraft 1.7.10 (not its code): writes a root NBT compound to bytes and reads it back.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class CompressedStreamTools
{
	/** Writes the compound as a root tag: type id 10, empty name, then its entries. */
	public static void write(NBTTagCompound tag, DataOutput out) throws IOException
	{
		out.writeByte(NBTBase.COMPOUND);
		out.writeUTF("");
		tag.write(out);
	}

	/** Reads a root compound written by write(). */
	public static NBTTagCompound read(DataInput in) throws IOException
	{
		byte type = in.readByte();
		if (type != NBTBase.COMPOUND) throw new IOException("root NBT tag must be a compound, got type " + type);
		in.readUTF();
		NBTTagCompound tag = new NBTTagCompound();
		tag.read(in, 0);
		return tag;
	}

	/** The compound as (uncompressed) bytes. */
	public static byte[] toBytes(NBTTagCompound tag)
	{
		// Minecraft's own byte-array methods gzip; these do not.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try
		{
			write(tag, new DataOutputStream(bytes));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e); // cannot happen for an in-memory stream
		}
		return bytes.toByteArray();
	}

	/** Reads a compound from bytes made by toBytes(). */
	public static NBTTagCompound fromBytes(byte[] data) throws IOException
	{
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}
}
