// Stand-in for FML (not its code): the client side of FML; gives the game client.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	/** The game client. */
	public Minecraft getClient()
	{
		return Minecraft.func_71410_x();
	}
}
