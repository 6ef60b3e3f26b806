// Stand-in for Minecraft 1.7.10 (not its code): /setblock <x> <y> <z> <block> [meta] [replace|keep] [dataTag]: places
// the block of the registered name (with the tile entity it makes) in the sender's world; "~" is relative to the
// sender; keep leaves a block that is there; the data tag (as {name:value,...}) is read into the tile entity.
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
		// Only a player may run it here; Minecraft takes the position and world from any sender.
		EntityPlayerMP player = func_71521_c(sender);
		int x = (int) Math.floor(func_110666_a(sender, player.field_70165_t, args[0]));
		int y = (int) Math.floor(func_110666_a(sender, player.field_70163_u, args[1]));
		int z = (int) Math.floor(func_110666_a(sender, player.field_70161_v, args[2]));
		Block block = func_147180_g(sender, args[3]);
		int meta = args.length >= 5 ? func_71532_a(sender, args[4], 0, 15) : 0;
		World world = player.field_70170_p;
		if (y < 0 || y >= 256)
			throw new CommandException("commands.setblock.outOfWorld");
		// Minecraft also accepts destroy here, which breaks the old block first.
		if (args.length >= 6 && !args[5].equals("replace") && !args[5].equals("keep"))
			throw new WrongUsageException("commands.setblock.usage");
		net.minecraft.nbt.NBTTagCompound tag = null;
		if (args.length >= 7)
			try
			{
				net.minecraft.nbt.NBTBase read = net.minecraft.nbt.JsonToNBT.func_150315_a(String.join(" ", java.util.Arrays.copyOfRange(args, 6, args.length)));
				if (!(read instanceof net.minecraft.nbt.NBTTagCompound))
					throw new CommandException("commands.setblock.tagError", "Not a data tag");
				tag = (net.minecraft.nbt.NBTTagCompound) read;
			}
			catch (net.minecraft.nbt.NBTException e)
			{
				throw new CommandException("commands.setblock.tagError", e.getMessage());
			}
		if (args.length >= 6 && args[5].equals("keep") && !world.func_147437_c(x, y, z) || !world.func_147465_d(x, y, z, block, meta, 3))
			throw new CommandException("commands.setblock.noChange");
		net.minecraft.tileentity.TileEntity tile = world.func_147438_o(x, y, z);
		if (tag != null && tile != null)
		{
			tag.func_74768_a("x", x);
			tag.func_74768_a("y", y);
			tag.func_74768_a("z", z);
			tile.func_145839_a(tag);
		}
		sender.func_145747_a(new ChatComponentTranslation("commands.setblock.success"));
	}
}
