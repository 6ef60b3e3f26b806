// Stand-in for Minecraft 1.7.10 (not its code): the command was used the wrong way; the message is its usage.
package net.minecraft.command;

public class WrongUsageException extends SyntaxErrorException
{
	public WrongUsageException(String key, Object... args)
	{
		super(key, args);
	}
}
