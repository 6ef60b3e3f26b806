// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one long value.
package net.minecraft.nbt;

public class NBTTagLong extends NBTWholeNumber
{
	NBTTagLong()
	{
		this((long) 0);
	}

	public NBTTagLong(long value)
	{
		super(LONG, value);
	}
}
