// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one long value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTNumber
{
	long value;

	NBTTagLong()
	{
	}

	public NBTTagLong(long value)
	{
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return LONG;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagLong(value);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeLong(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		value = in.readLong();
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
