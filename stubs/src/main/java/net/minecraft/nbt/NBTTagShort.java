// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one short value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTNumber
{
	short value;

	NBTTagShort()
	{
	}

	public NBTTagShort(short value)
	{
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return SHORT;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagShort(value);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeShort(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		value = in.readShort();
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
