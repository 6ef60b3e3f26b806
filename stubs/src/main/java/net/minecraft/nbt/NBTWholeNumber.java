// Stand-in for Minecraft 1.7.10 (not its code): shared base of the whole-number NBT tags (byte, short, int, long); the value is kept as a long and written and read at the tag's own width.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

abstract class NBTWholeNumber extends NBTNumber
{
	private final byte type;
	long value;

	NBTWholeNumber(byte type, long value)
	{
		this.type = type;
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return type;
	}

	@Override
	public NBTBase func_74737_b()
	{
		switch (type)
		{
		case BYTE: return new NBTTagByte((byte) value);
		case SHORT: return new NBTTagShort((short) value);
		case INT: return new NBTTagInt((int) value);
		default: return new NBTTagLong(value);
		}
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		switch (type)
		{
		case BYTE: out.writeByte((int) value); break;
		case SHORT: out.writeShort((int) value); break;
		case INT: out.writeInt((int) value); break;
		default: out.writeLong(value); break;
		}
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		switch (type)
		{
		case BYTE: value = in.readByte(); break;
		case SHORT: value = in.readShort(); break;
		case INT: value = in.readInt(); break;
		default: value = in.readLong(); break;
		}
	}

	@Override
	long asLong()
	{
		return value;
	}

	@Override
	double asDouble()
	{
		return value;
	}
}
