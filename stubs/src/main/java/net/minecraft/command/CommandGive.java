// Stand-in for Minecraft 1.7.10 (not its code): /give <player> <item> [amount] [data]: puts the item, by its
// registered name, in the player's inventory (what does not fit is dropped at the player's feet).
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

public class CommandGive extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "give";
	}

	@Override
	public int func_82362_a()
	{
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.give.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 2)
			throw new WrongUsageException("commands.give.usage");
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		Item item = func_147179_f(sender, args[1]);
		// A fifth argument, a data tag in Minecraft, is ignored here.
		int amount = args.length >= 3 ? func_71532_a(sender, args[2], 1, 64) : 1;
		int data = args.length >= 4 ? func_71532_a(sender, args[3], 0, Short.MAX_VALUE) : 0;
		ItemStack stack = new ItemStack(item, amount, data);
		String name = stack.func_82833_r();
		if (!player.field_71071_by.func_70441_a(stack))
			player.func_71019_a(stack, false);
		sender.func_145747_a(new ChatComponentTranslation("commands.give.success", name, amount, player.func_70005_c_()));
	}
}
