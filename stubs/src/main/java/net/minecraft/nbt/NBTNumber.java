// Stand-in for Minecraft 1.7.10 (not its code): shared base of the numeric NBT tags, so any number can be read as any numeric type.
package net.minecraft.nbt;

abstract class NBTNumber extends NBTBase
{
	abstract long asLong();

	abstract double asDouble();

	int asInt() { return (int) asLong(); }

	short asShort() { return (short) asLong(); }

	byte asByte() { return (byte) asLong(); }

	float asFloat() { return (float) asDouble(); }

	@Override
	public boolean equals(Object o)
	{
		return super.equals(o) && asLong() == ((NBTNumber) o).asLong() && asDouble() == ((NBTNumber) o).asDouble();
	}

	@Override
	public int hashCode()
	{
		return Double.valueOf(asDouble()).hashCode();
	}

	@Override
	public String toString()
	{
		return String.valueOf(asLong());
	}
}
