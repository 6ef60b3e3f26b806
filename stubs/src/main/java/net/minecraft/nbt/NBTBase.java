// Stand-in for Minecraft 1.7.10 (not its code): base of all NBT tags (typed values that can be copied, compared and written as bytes).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	// tag type ids of the byte format (the ids the mod passes to func_150297_b / func_150295_c)
	static final byte END = 0, BYTE = 1, SHORT = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, BYTE_ARRAY = 7,
		STRING = 8, LIST = 9, COMPOUND = 10, INT_ARRAY = 11;
	static final int ANY_NUMBER = 99; // "any numeric tag" in func_150297_b
	static final int MAX_DEPTH = 512;

	/** Type id of this tag. */
	public abstract byte func_74732_a();

	/** Deep copy of this tag. */
	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in, int depth) throws IOException;

	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass();
	}

	@Override
	public int hashCode()
	{
		return func_74732_a();
	}

	@Override
	public abstract String toString();

	static boolean isNumberId(int id)
	{
		return id >= BYTE && id <= DOUBLE;
	}

	/** Empty tag for a type id, to be filled by read(). */
	static NBTBase create(byte id) throws IOException
	{
		switch (id)
		{
		case BYTE: return new NBTTagByte();
		case SHORT: return new NBTTagShort();
		case INT: return new NBTTagInt();
		case LONG: return new NBTTagLong();
		case FLOAT: return new NBTTagFloat();
		case STRING: return new NBTTagString();
		case LIST: return new NBTTagList();
		case COMPOUND: return new NBTTagCompound();
		case INT_ARRAY: return new NBTTagIntArray();
		// Double, byte-array and end tags throw here; Minecraft has a tag for each of them.
		default: throw new IOException("Unknown or unsupported NBT tag id " + id);
		}
	}

	static String quote(String s)
	{
		StringBuilder b = new StringBuilder(s.length() + 2).append('"');
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '"' || c == '\\') b.append('\\');
			b.append(c);
		}
		return b.append('"').toString();
	}
}
