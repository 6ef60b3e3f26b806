// Stand-in for Minecraft 1.7.10 (not its code): /time set <ticks|day|night> and /time add <ticks>: the time of
// day of every world of the server.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.WorldServer;

public class CommandTime extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "time";
	}

	@Override
	public int func_82362_a()
	{
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.time.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length != 2 || !args[0].equals("set") && !args[0].equals("add"))
			throw new WrongUsageException("commands.time.usage");
		boolean set = args[0].equals("set");
		int ticks = set && args[1].equals("day") ? 1000 : set && args[1].equals("night") ? 13000 : func_71528_a(sender, args[1], 0);
		for (WorldServer world : MinecraftServer.func_71276_C().getWorlds())
			world.func_72912_H().func_76068_b(set ? ticks : world.func_72820_D() + ticks);
		sender.func_145747_a(new ChatComponentTranslation(set ? "commands.time.set" : "commands.time.added", ticks));
	}
}
