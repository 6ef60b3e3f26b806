// Stand-in for Minecraft 1.7.10 (not its code): no player has that name.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException()
	{
		super("commands.generic.player.notFound");
	}
}
