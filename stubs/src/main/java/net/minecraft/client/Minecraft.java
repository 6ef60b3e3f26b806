// Stand-in for Minecraft 1.7.10 (not its code): the game client of the integrated single-player game:
// it shows the same world and player that the server in this process keeps, and draws nothing.
package net.minecraft.client;

import java.net.Proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;
import net.minecraft.world.World;

public class Minecraft
{
	private static Minecraft instance;
	private final Session session;
	public EntityPlayer field_71439_g;
	public World field_71441_e;

	public Minecraft(Session session)
	{
		this.session = session;
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public Session func_110432_I()
	{
		return this.session;
	}

	/** The network proxy: none. */
	public Proxy func_110437_J()
	{
		return Proxy.NO_PROXY;
	}
}
