// Stand-in for FML (not its code): the server is starting; mods register their commands here.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public void registerServerCommand(ICommand command)
	{
		this.server.func_71187_D().func_71560_a(command);
	}
}
