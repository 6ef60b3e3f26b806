package project.studio.manametalmod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Boots the game once for all tests through the launcher's own boot code, and runs typed lines as its player. */
public final class TestGame
{
	private static MinecraftServer server;

	/**
	 * Synchronized, so parallel first calls boot the game only once.
	 */
	public static synchronized MinecraftServer server() throws Exception
	{
		if (server == null)
			server = MinecraftServer.boot(new File("target/test-game"), "Tester");
		return server;
	}

	public static EntityPlayerMP player() throws Exception
	{
		// Tester is the only player, so list entry 0 is always that player.
		return server().getPlayers().get(0);
	}

	/** Types the line as the player, runs one tick, and returns what was printed meanwhile. */
	public static String type(String line) throws Exception
	{
		MinecraftServer game = server();
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Auto-flush keeps every printed line in the buffer before it is read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			game.chat(player(), line);
			game.func_71217_p();
		}
		finally
		{
			// Output is restored even when typing fails, or later tests would print into a lost
			// buffer.
			System.setOut(old);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
