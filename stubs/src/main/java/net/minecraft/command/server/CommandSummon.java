// Stand-in for Minecraft 1.7.10 (not its code): /summon <entity> [x y z]: makes an entity of the registered
// name at the place (the sender's by default; "~" is relative to it) and adds it to the sender's world.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

public class CommandSummon extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "summon";
	}

	@Override
	public int func_82362_a()
	{
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.summon.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Only one or four arguments are taken here; Minecraft also reads a data tag after the
		// coordinates.
		if (args.length != 1 && args.length != 4)
			throw new WrongUsageException("commands.summon.usage");
		EntityPlayerMP player = func_71521_c(sender);
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		if (args.length == 4)
		{
			x = func_110666_a(sender, x, args[1]);
			y = func_110666_a(sender, y, args[2]);
			z = func_110666_a(sender, z, args[3]);
		}
		Entity entity = EntityList.func_75620_a(args[0], player.field_70170_p);
		if (entity == null)
			throw new CommandException("commands.summon.failed");
		entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
		player.field_70170_p.func_72838_d(entity);
		sender.func_145747_a(new ChatComponentTranslation("commands.summon.success"));
	}
}
