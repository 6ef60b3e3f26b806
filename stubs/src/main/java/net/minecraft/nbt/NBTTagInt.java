// Stand-in for Minecraft 1.7.10 (not its code): NBT tag holding one int value.
package net.minecraft.nbt;

public class NBTTagInt extends NBTWholeNumber
{
	NBTTagInt()
	{
		this((int) 0);
	}

	public NBTTagInt(int value)
	{
		super(INT, value);
	}
}
