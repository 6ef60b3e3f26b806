// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one short value.
package net.minecraft.nbt;

public class NBTTagShort extends NBTWholeNumber
{
	NBTTagShort()
	{
		this((short) 0);
	}

	public NBTTagShort(short value)
	{
		super(SHORT, value);
	}
}
