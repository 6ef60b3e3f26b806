// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one float value (the mod appends these to lists).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTNumber
{
	float value;

	NBTTagFloat()
	{
	}

	public NBTTagFloat(float value)
	{
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return FLOAT;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(value);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeFloat(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		value = in.readFloat();
	}

	@Override
	long asLong()
	{
		return (long) value;
	}

	@Override
	double asDouble()
	{
		return value;
	}

	@Override
	public String toString()
	{
		return value + "f";
	}
}
