// Stand-in for Minecraft 1.7.10 (not its code): no command has that name.
package net.minecraft.command;

public class CommandNotFoundException extends CommandException
{
	public CommandNotFoundException()
	{
		super("commands.generic.notFound");
	}
}
