// Stand-in for Minecraft 1.7.10 (not its code): /tp [player] <x> <y> <z>: moves the player (the sender by
// default) to the place in its world; "~" is relative to where it stands.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

public class CommandTeleport extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "tp";
	}

	@Override
	public int func_82362_a()
	{
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.tp.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Minecraft's form that teleports to a player, with one or two names, is refused here.
		if (args.length != 3 && args.length != 4)
			throw new WrongUsageException("commands.tp.usage");
		int first = args.length - 3;
		EntityPlayerMP player = first == 1 ? func_82359_c(sender, args[0]) : func_71521_c(sender);
		double x = func_110666_a(sender, player.field_70165_t, args[first]);
		double y = func_110666_a(sender, player.field_70163_u, args[first + 1]);
		double z = func_110666_a(sender, player.field_70161_v, args[first + 2]);
		player.func_70634_a(x, y, z);
		sender.func_145747_a(new ChatComponentTranslation("commands.tp.success.coordinates", player.func_70005_c_(), x, y, z));
	}
}
