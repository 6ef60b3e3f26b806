// Stand-in for Minecraft 1.7.10 (not its code): a data tag written as text could not be read.
package net.minecraft.nbt;

public class NBTException extends Exception
{
	public NBTException(String message)
	{
		super(message);
	}
}
