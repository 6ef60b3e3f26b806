// Stand-in for Minecraft 1.7.10 (not its code): the launcher of an integrated single-player game.
// It loads the mods, starts the server with the overworld, signs one player in (an operator, as
// with cheats on), then reads standard input as that player's chat: "/name args" runs a command,
// "stop" ends. Messages to the player and to the console are printed.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Session;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender
{
	private static MinecraftServer instance;
	private final File gameDir;
	private final ServerCommandManager commandManager = new ServerCommandManager();
	private final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();
	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
	private final Set<GameProfile> operators = new HashSet<GameProfile>();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
	private volatile boolean running = true;

	public MinecraftServer(File gameDir)
	{
		this.gameDir = gameDir;
		instance = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	public File getGameDir()
	{
		return this.gameDir;
	}

	public ServerCommandManager func_71187_D()
	{
		return this.commandManager;
	}

	private final net.minecraft.server.management.ServerConfigurationManager playerList = new net.minecraft.server.management.ServerConfigurationManager(this);

	/** The list of signed-in players, which also moves them between dimensions. */
	public net.minecraft.server.management.ServerConfigurationManager func_71203_ab()
	{
		return this.playerList;
	}

	/** The world of the dimension, loaded the first time it is asked for (null for a dimension not registered). */
	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = this.worlds.get(dimension);
		net.minecraft.world.WorldProvider provider = world == null && this.worlds.containsKey(0) ? net.minecraftforge.common.DimensionManager.createProviderFor(dimension) : null;
		if (provider != null)
			this.worlds.put(dimension, world = new WorldServer(this, provider, dimension));
		return world;
	}

	/** The names of the players online. */
	public String[] func_71213_z()
	{
		String[] names = new String[this.players.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = this.players.get(i).func_70005_c_();
		return names;
	}

	public List<EntityPlayerMP> getPlayers()
	{
		return this.players;
	}

	public EntityPlayerMP getPlayer(String name)
	{
		for (EntityPlayerMP player : this.players)
			if (player.func_70005_c_().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public boolean isOperator(GameProfile profile)
	{
		return this.operators.contains(profile);
	}

	/**
	 * Boots the game in this process: the client session, the mods (pre-init, init, post-init),
	 * the overworld, the server-starting event, and one player signed in to the overworld.
	 */
	public static MinecraftServer boot(File gameDir, String playerName) throws Exception
	{
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes(StandardCharsets.UTF_8)), playerName);
		Minecraft client = new Minecraft(new Session(profile, UUID.randomUUID().toString()));
		client.field_71412_D = gameDir;
		Loader.instance().loadMods(gameDir, Side.CLIENT);
		MinecraftServer server = new MinecraftServer(gameDir);
		server.worlds.put(0, new WorldServer(server, new WorldProvider(), 0));
		Loader.instance().dispatch(new FMLServerStartingEvent(server));
		client.field_71441_e = server.func_71218_a(0);
		server.operators.add(profile);
		client.field_71439_g = server.login(profile);
		return server;
	}

	/** Signs a player in to the overworld with what was saved of them, and tells FML's bus. */
	public EntityPlayerMP login(GameProfile profile) throws IOException
	{
		WorldServer overworld = this.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(this, overworld, profile);
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		File saved = this.playerFile(profile);
		if (saved.isFile())
			player.func_70020_e(CompressedStreamTools.fromBytes(Files.readAllBytes(saved.toPath())));
		overworld.func_72838_d(player);
		this.players.add(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	private File playerFile(GameProfile profile)
	{
		return new File(this.gameDir, "world/playerdata/" + profile.getId() + ".dat");
	}

	/** Writes every online player's data to the world's player folder. */
	public void saveAllPlayers() throws IOException
	{
		for (EntityPlayerMP player : this.players)
		{
			NBTTagCompound tag = new NBTTagCompound();
			player.func_70109_d(tag);
			File file = this.playerFile(player.func_146103_bH());
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), CompressedStreamTools.toBytes(tag));
		}
	}

	/** A line the player typed: a command when it starts with '/', else chat. Runs at the next tick. */
	public void chat(final EntityPlayerMP player, final String line)
	{
		this.tasks.add(new Runnable()
		{
			@Override
			public void run()
			{
				if (line.startsWith("/"))
					MinecraftServer.this.commandManager.func_71556_a(player, line);
				else
					System.out.println("<" + player.func_70005_c_() + "> " + line);
			}
		});
	}

	/** One server tick: the waiting lines run, then every world ticks. */
	public void func_71217_p()
	{
		cpw.mods.fml.common.eventhandler.EventBus bus = FMLCommonHandler.instance().bus();
		bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START));
		for (Runnable task; (task = this.tasks.poll()) != null;)
			task.run();
		for (World world : new ArrayList<World>(this.worlds.values()))
		{
			// each world's tick, with the ticks of the players in it, between START and END events
			List<net.minecraft.entity.player.EntityPlayer> inWorld = new ArrayList<net.minecraft.entity.player.EntityPlayer>(world.field_73010_i);
			bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.START, world));
			for (net.minecraft.entity.player.EntityPlayer p : inWorld)
				bus.post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START, p));
			world.func_72835_b();
			for (net.minecraft.entity.player.EntityPlayer p : inWorld)
				bus.post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END, p));
			bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.END, world));
		}
		bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END));
	}

	/** Ticks 20 times a second until stopped; lines queued before the stop still run. */
	public void run() throws InterruptedException
	{
		while (this.running || !this.tasks.isEmpty())
		{
			long start = System.currentTimeMillis();
			this.func_71217_p();
			Thread.sleep(Math.max(0L, 50L - (System.currentTimeMillis() - start)));
		}
	}

	public void func_71263_m()
	{
		this.running = false;
	}

	@Override
	public String func_70005_c_()
	{
		return "Server";
	}

	@Override
	public void func_145747_a(IChatComponent message)
	{
		System.out.println(message.func_150260_c());
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		return true;
	}

	public static void main(String[] args) throws Exception
	{
		File gameDir = new File(System.getProperty("gameDir", "run"));
		final MinecraftServer server = boot(gameDir, System.getProperty("playerName", "Player"));
		for (Object mod : Loader.instance().getMods())
		{
			Mod info = mod.getClass().getAnnotation(Mod.class);
			System.out.println("Loaded mod " + info.modid() + " (" + info.name() + " " + info.version() + ")");
		}
		EntityPlayerMP player = server.players.get(0);
		System.out.println(player.func_70005_c_() + " joined the game");
		Thread ticks = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					server.run();
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
			}
		}, "Server thread");
		ticks.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			if (!line.trim().isEmpty())
				server.chat(player, line.trim());
		server.func_71263_m();
		ticks.join();
		System.out.println("Stopping server");
		server.saveAllPlayers();
	}
}
