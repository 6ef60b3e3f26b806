// Stand-in for Minecraft 1.7.10 (not its code): the base of chat commands, with argument parsing helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
	/** The permission level needed: 4 unless the command says less. */
	public int func_82362_a()
	{
		return 4;
	}

	@Override
	public List func_71514_a()
	{
		return null;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender)
	{
		return sender.func_70003_b(this.func_82362_a(), this.func_71517_b());
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public static int func_71526_a(ICommandSender sender, String text)
	{
		try
		{
			return Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			throw new NumberInvalidException("commands.generic.num.invalid", text);
		}
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
			return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException();
	}

	/** The online player of that name. */
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().getPlayer(name);
		if (player == null)
			throw new PlayerNotFoundException();
		return player;
	}

	/** Those of the options that start with the last argument. */
	public static List func_71530_a(String[] args, String... options)
	{
		String last = args[args.length - 1];
		List<String> matches = new ArrayList<String>();
		for (String option : options)
			if (option.regionMatches(true, 0, last, 0, last.length()))
				matches.add(option);
		return matches;
	}

	@Override
	public int compareTo(Object other)
	{
		return this.func_71517_b().compareTo(((ICommand) other).func_71517_b());
	}
}
