// Stand-in for Minecraft 1.7.10 (not its code): the server's registered commands; runs a typed command line.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;

public class ServerCommandManager
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	/** The game's own commands. */
	public ServerCommandManager()
	{
		// Only these five are registered in this stub; Minecraft's manager registers all of its
		// commands.
		this.func_71560_a(new CommandGive());
		this.func_71560_a(new CommandTime());
		this.func_71560_a(new net.minecraft.command.server.CommandSummon());
		this.func_71560_a(new net.minecraft.command.server.CommandSetBlock());
		this.func_71560_a(new net.minecraft.command.server.CommandTeleport());
	}

	public ICommand func_71560_a(ICommand command)
	{
		this.commands.put(command.func_71517_b(), command);
		List aliases = command.func_71514_a();
		if (aliases != null)
			for (Object alias : aliases)
				if (!this.commands.containsKey(alias))
					this.commands.put((String) alias, command);
		return command;
	}

	/**
	 * Runs "name args..." (a leading slash is dropped) as the sender. Failures are told to the
	 * sender: unknown command, no permission, wrong usage or the command's own error. Returns 1 when
	 * the command ran to the end, else 0.
	 */
	public int func_71556_a(ICommandSender sender, String line)
	{
		line = line.trim();
		if (line.startsWith("/"))
			line = line.substring(1);
		String[] words = line.split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand command = this.commands.get(words[0]);
		try
		{
			if (command == null)
				throw new CommandNotFoundException();
			if (!command.func_71519_b(sender))
			{
				sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission"));
				return 0;
			}
			command.func_71515_b(sender, args);
			return 1;
		}
		catch (WrongUsageException e)
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage",
				new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
		}
		catch (CommandException e)
		{
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception"));
		}
		return 0;
	}
}
