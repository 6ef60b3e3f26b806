// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one byte value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTNumber
{
	byte value;

	NBTTagByte()
	{
	}

	public NBTTagByte(byte value)
	{
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return BYTE;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagByte(value);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeByte(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		value = in.readByte();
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
