// Stand-in for Minecraft 1.7.10 (not its code): whoever types a command: a player or the server console.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender
{
	String func_70005_c_();

	void func_145747_a(IChatComponent message);

	boolean func_70003_b(int permissionLevel, String command);
}
