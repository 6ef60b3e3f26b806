// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one int value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTNumber
{
	int value;

	NBTTagInt()
	{
	}

	public NBTTagInt(int value)
	{
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return INT;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagInt(value);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeInt(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		value = in.readInt();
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
