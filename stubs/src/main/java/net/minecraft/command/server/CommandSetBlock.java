// Stand-in for Minecraft 1.7.10 (not its code): /setblock <x> <y> <z> <block> [meta]: places the block of the
// registered name (with the tile entity it makes) in the sender's world; "~" is relative to the sender.
package net.minecraft.command.server;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class CommandSetBlock extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "setblock";
	}

	@Override
	public int func_82362_a()
	{
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.setblock.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 4)
			throw new WrongUsageException("commands.setblock.usage");
		EntityPlayerMP player = func_71521_c(sender);
		int x = (int) Math.floor(func_110666_a(sender, player.field_70165_t, args[0]));
		int y = (int) Math.floor(func_110666_a(sender, player.field_70163_u, args[1]));
		int z = (int) Math.floor(func_110666_a(sender, player.field_70161_v, args[2]));
		Block block = func_147180_g(sender, args[3]);
		int meta = args.length >= 5 ? func_71532_a(sender, args[4], 0, 15) : 0;
		World world = player.field_70170_p;
		if (y < 0 || y >= 256)
			throw new CommandException("commands.setblock.outOfWorld");
		if (!world.func_147465_d(x, y, z, block, meta, 3))
			throw new CommandException("commands.setblock.noChange");
		sender.func_145747_a(new ChatComponentTranslation("commands.setblock.success"));
	}
}
