// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one text value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	String value = "";

	NBTTagString()
	{
	}

	public NBTTagString(String value)
	{
		if (value == null) throw new IllegalArgumentException("null string in NBT");
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return STRING;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagString(value);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeUTF(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		value = in.readUTF();
	}

	@Override
	public boolean equals(Object o)
	{
		return super.equals(o) && value.equals(((NBTTagString) o).value);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public String toString()
	{
		// This stub escapes quotes and backslashes, while Minecraft 1.7.10 only wraps the text in
		// quotes.
		return quote(value);
	}
}
