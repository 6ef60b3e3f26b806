// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding an array of ints.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	int[] value = new int[0];

	NBTTagIntArray()
	{
	}

	public NBTTagIntArray(int[] value)
	{
		// This stub refuses a null array, while the Minecraft constructor stores whatever it is
		// given.
		if (value == null) throw new IllegalArgumentException("null int array in NBT");
		this.value = value;
	}

	@Override
	public byte func_74732_a()
	{
		return INT_ARRAY;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagIntArray(value.clone());
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeInt(value.length);
		for (int v : value) out.writeInt(v);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		int n = in.readInt();
		if (n < 0) throw new IOException("negative NBT int array length " + n);
		int[] a = new int[Math.min(n, 4096)];
		for (int i = 0; i < n; i++)
		{
			if (i == a.length) a = Arrays.copyOf(a, Math.min(n, a.length * 2));
			a[i] = in.readInt();
		}
		value = a;
	}

	@Override
	public boolean equals(Object o)
	{
		return super.equals(o) && Arrays.equals(value, ((NBTTagIntArray) o).value);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(value);
	}

	@Override
	public String toString()
	{
		// This stub prints "[I;1,2]", while Minecraft 1.7.10 prints "[1,2,]".
		StringBuilder b = new StringBuilder("[I;");
		for (int i = 0; i < value.length; i++)
		{
			if (i > 0) b.append(',');
			b.append(value[i]);
		}
		return b.append(']').toString();
	}
}
