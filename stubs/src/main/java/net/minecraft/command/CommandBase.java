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

	/** The number, at least min. */
	public static int func_71528_a(ICommandSender sender, String text, int min)
	{
		return func_71532_a(sender, text, min, Integer.MAX_VALUE);
	}

	/** The number, from min to max. */
	public static int func_71532_a(ICommandSender sender, String text, int min, int max)
	{
		int value = func_71526_a(sender, text);
		if (value < min)
			throw new NumberInvalidException("commands.generic.num.tooSmall", value, min);
		if (value > max)
			throw new NumberInvalidException("commands.generic.num.tooBig", value, max);
		return value;
	}

	/** A coordinate: a number, or "~" with an optional number added to base. */
	public static double func_110666_a(ICommandSender sender, double base, String text)
	{
		// Whole numbers are not centred here; Minecraft adds 0.5 to a coordinate given without a
		// dot and without "~".
		boolean relative = text.startsWith("~");
		String number = relative ? text.substring(1) : text;
		double value;
		try
		{
			value = number.isEmpty() ? 0.0D : Double.parseDouble(number);
		}
		catch (NumberFormatException e)
		{
			throw new NumberInvalidException("commands.generic.num.invalid", text);
		}
		return relative ? base + value : value;
	}

	/** The item of the registered name ("minecraft:" when no mod is named) or number. */
	public static net.minecraft.item.Item func_147179_f(ICommandSender sender, String name)
	{
		Object item = lookup(net.minecraft.item.Item.field_150901_e, name);
		if (!(item instanceof net.minecraft.item.Item))
			throw new NumberInvalidException("commands.give.notFound", name);
		return (net.minecraft.item.Item) item;
	}

	/** The block of the registered name ("minecraft:" when no mod is named) or number. */
	public static net.minecraft.block.Block func_147180_g(ICommandSender sender, String name)
	{
		Object block = lookup(net.minecraft.block.Block.field_149771_c, name);
		if (!(block instanceof net.minecraft.block.Block))
			throw new NumberInvalidException("commands.give.notFound", name);
		return (net.minecraft.block.Block) block;
	}

	private static Object lookup(net.minecraft.util.RegistryNamespaced registry, String name)
	{
		Object found = registry.func_82594_a(name.indexOf(':') < 0 ? "minecraft:" + name : name);
		if (found == null && name.matches("\\d+"))
			found = registry.func_148754_a(Integer.parseInt(name));
		return found;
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
		// Selectors such as @p are not resolved here; Minecraft tries them before looking up the
		// name.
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
