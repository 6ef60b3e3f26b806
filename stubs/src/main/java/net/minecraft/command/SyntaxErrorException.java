// Stand-in for Minecraft 1.7.10 (not its code): the command's arguments are wrong.
package net.minecraft.command;

public class SyntaxErrorException extends CommandException
{
	public SyntaxErrorException(String key, Object... args)
	{
		super(key, args);
	}
}
