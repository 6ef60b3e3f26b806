// Stand-in for Minecraft 1.7.10 (not its code): an argument is not a valid number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
	public NumberInvalidException(String key, Object... args)
	{
		super(key, args);
	}
}
