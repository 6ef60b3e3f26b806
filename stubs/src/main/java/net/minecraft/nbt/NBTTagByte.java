// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one byte value.
package net.minecraft.nbt;

public class NBTTagByte extends NBTWholeNumber
{
	NBTTagByte()
	{
		this((byte) 0);
	}

	public NBTTagByte(byte value)
	{
		super(BYTE, value);
	}
}
