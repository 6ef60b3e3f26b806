package project.studio.manametalmod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/** Boots the game once for all tests through the launcher's own boot code, and runs typed lines as its player. */
public final class TestGame
{
	private static MinecraftServer server;

	public static synchronized MinecraftServer server() throws Exception
	{
		if (server == null)
			server = MinecraftServer.boot(new File("target/test-game"), "Tester");
		return server;
	}

	public static EntityPlayerMP player() throws Exception
	{
		return server().getPlayers().get(0);
	}

	/** Types the line as the player, runs one tick, and returns what was printed meanwhile. */
	public static String type(String line) throws Exception
	{
		MinecraftServer game = server();
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			game.chat(player(), line);
			game.func_71217_p();
		}
		finally
		{
			System.setOut(old);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** What a test does with the player and its mod data. */
	public interface PlayerJob
	{
		void run(EntityPlayerMP player, ManaMetalModRoot root) throws Exception;
	}

	/** Runs the job, then puts the player's mod data, inventory and held slot back as they were. */
	public static void keepingPlayer(PlayerJob job) throws Exception
	{
		EntityPlayerMP player = player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		NBTTagCompound saved = new NBTTagCompound();
		root.saveNBTData(saved);
		ItemStack[] inventory = player.field_71071_by.field_70462_a.clone();
		int held = player.field_71071_by.field_70461_c;
		try
		{
			job.run(player, root);
		}
		finally
		{
			root.loadNBTData(saved);
			System.arraycopy(inventory, 0, player.field_71071_by.field_70462_a, 0, inventory.length);
			player.field_71071_by.field_70461_c = held;
		}
	}
}
