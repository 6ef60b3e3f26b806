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

	/**
	 * The world of the dimension. A dimension registered with Forge gets its world, with the provider
	 * registered for it, the first time it is asked for; null for an unknown dimension.
	 */
	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = this.worlds.get(dimension);
		if (world == null && this.worlds.containsKey(0))
		{
			WorldProvider provider = net.minecraftforge.common.DimensionManager.createProviderFor(dimension);
			if (provider == null)
				return null;
			this.worlds.put(dimension, world = new WorldServer(this, provider, dimension));
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Load(world));
		}
		return world;
	}

	/** The dimension's world if it is loaded, else null. */
	public WorldServer getLoadedWorld(int dimension)
	{
		return this.worlds.get(dimension);
	}

	/** The loaded worlds. */
	public List<WorldServer> getWorlds()
	{
		return new ArrayList<WorldServer>(this.worlds.values());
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
		client.loadWorld(server.func_71218_a(0));
		server.operators.add(profile);
		client.field_71439_g = server.login(profile);
		return server;
	}

	/** Signs a player in to the overworld with what was saved of them, and tells FML's bus. */
	public EntityPlayerMP login(GameProfile profile) throws IOException
	{
		WorldServer overworld = this.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(this, overworld, profile);
		// A fixed spot before the saved data loads; the game puts a new player at the world spawn
		// point.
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
				else if (!MinecraftServer.this.playerLine(player, line.split(" +")))
					System.out.println("<" + player.func_70005_c_() + "> " + line);
			}
		});
	}

	/**
	 * A line of the player's hands: "hold <0-8>", "sneak", "use", "use <x> <y> <z> [side]", "attack <id>",
	 * "interact <id>", "break <x> <y> <z>", "screen", "button <id>", "click <slot> [shift|right]", "mouse <x> <y>", "key <code>",
	 * "close" and "look". False when the line is none of them (it is chat).
	 */
	private boolean playerLine(EntityPlayerMP player, String[] words)
	{
		String[] usages = { "hold <0-8>", "sneak", "use [<x> <y> <z> [side]]", "attack <entity id>", "interact <entity id>", "break <x> <y> <z>",
			"screen", "button <id>", "click <slot> [shift|right]", "mouse <x> <y>", "key <code>", "close", "look" };
		String usage = null;
		for (String u : usages)
			if (u.startsWith(words[0] + " ") || u.equals(words[0]))
				usage = u;
		if (usage == null)
			return false;
		Minecraft client = Minecraft.func_71410_x();
		net.minecraft.client.multiplayer.PlayerControllerMP hands = client.field_71442_b;
		String command = words[0];
		int n = words.length - 1;
		try
		{
			int[] args = new int[n];
			for (int i = 0; i < n; i++)
				args[i] = command.equals("click") && i == 1 ? 0 : Integer.parseInt(words[i + 1]);
			if (command.equals("hold") && n == 1 && args[0] >= 0 && args[0] < 9)
				player.field_71071_by.field_70461_c = args[0];
			else if (command.equals("sneak") && n == 0)
			{
				player.func_70095_a(!player.func_70093_af());
				System.out.println(player.func_70093_af() ? "Sneaking" : "Not sneaking");
			}
			else if (command.equals("use") && n == 0)
				hands.useItem();
			else if (command.equals("use") && (n == 3 || n == 4 && args[3] >= 0 && args[3] < 6))
				hands.useOnBlock(args[0], args[1], args[2], n == 4 ? args[3] : 1);
			else if ((command.equals("attack") || command.equals("interact")) && n == 1)
			{
				net.minecraft.entity.Entity target = player.field_70170_p.func_73045_a(args[0]);
				if (target == null || target == player)
					System.out.println("No entity " + args[0] + " here");
				else if (command.equals("attack"))
					hands.attack(target);
				else
					hands.interact(target);
			}
			else if (command.equals("break") && n == 3)
			{
				if (!hands.breakBlock(args[0], args[1], args[2]))
					System.out.println("The block stays");
			}
			else if (command.equals("screen") && n == 0)
			{
				if (!hands.printScreen())
					System.out.println("No screen is open");
			}
			else if (command.equals("button") && n == 1)
			{
				if (!hands.pressButton(args[0]))
					System.out.println("No button " + args[0] + " on the screen");
			}
			else if (command.equals("click") && (n == 1 || n == 2 && (words[2].equals("shift") || words[2].equals("right"))))
			{
				if (!hands.clickSlot(args[0], n == 2 && words[2].equals("right") ? 1 : 0, n == 2 && words[2].equals("shift")))
					System.out.println("No slot " + args[0] + " on the screen");
			}
			else if (command.equals("mouse") && n == 2)
			{
				if (!hands.clickScreen(args[0], args[1]))
					System.out.println("No screen is open");
			}
			else if (command.equals("key") && n == 1)
			{
				if (!hands.pressKey(args[0]))
					System.out.println("No screen is open");
			}
			else if (command.equals("close") && n == 0)
				client.closeScreenByPlayer();
			else if (command.equals("look") && n == 0)
				this.look(player);
			else
				System.out.println("Usage: " + usage);
		}
		catch (NumberFormatException e)
		{
			System.out.println("Usage: " + usage);
		}
		return true;
	}

	private static String describe(net.minecraft.item.ItemStack stack)
	{
		return stack == null ? "nothing" : net.minecraft.item.Item.field_150901_e.func_148750_c(stack.func_77973_b()) + " x" + stack.field_77994_a + " (damage " + stack.func_77960_j() + ")";
	}

	/** Prints what the player sees: where it is, its state and inventory, the block under it and the entities near it. */
	private void look(EntityPlayerMP player)
	{
		World world = player.field_70170_p;
		System.out.printf("Dimension %d at %.2f, %.2f, %.2f; health %.1f/%.1f, food %d, level %d%n", player.field_71093_bK, player.field_70165_t, player.field_70163_u,
			player.field_70161_v, player.func_110143_aJ(), player.func_110138_aP(), player.func_71024_bL().func_75116_a(), player.field_71068_ca);
		System.out.println("Held (hotbar slot " + player.field_71071_by.field_70461_c + "): " + describe(player.func_71045_bC()));
		for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
			if (player.field_71071_by.field_70462_a[i] != null)
				System.out.println("  " + (i < 9 ? "hotbar" : "inventory") + " slot " + i + ": " + describe(player.field_71071_by.field_70462_a[i]));
		int x = (int) Math.floor(player.field_70165_t), y = (int) Math.floor(player.field_70163_u - 0.01D), z = (int) Math.floor(player.field_70161_v);
		net.minecraft.block.Block under = world.func_147439_a(x, y, z);
		String name = net.minecraft.block.Block.field_149771_c.func_148750_c(under);
		System.out.println("Block under: " + (name == null ? "air" : name) + " (meta " + world.func_72805_g(x, y, z) + ") at " + x + ", " + y + ", " + z);
		for (Object o : new ArrayList<Object>(world.field_72996_f))
		{
			net.minecraft.entity.Entity entity = (net.minecraft.entity.Entity) o;
			if (entity == player || entity.field_70128_L || entity.func_70068_e(player) > 16 * 16)
				continue;
			String kind = entity instanceof net.minecraft.entity.item.EntityItem ? "item " + describe(((net.minecraft.entity.item.EntityItem) entity).func_92059_d())
				: net.minecraft.entity.EntityList.func_75621_b(entity) != null ? net.minecraft.entity.EntityList.func_75621_b(entity) : entity.getClass().getSimpleName();
			String health = entity instanceof net.minecraft.entity.EntityLivingBase
				? String.format(", health %.1f/%.1f", ((net.minecraft.entity.EntityLivingBase) entity).func_110143_aJ(), ((net.minecraft.entity.EntityLivingBase) entity).func_110138_aP()) : "";
			System.out.printf("  entity %d: %s at %.2f, %.2f, %.2f%s%n", entity.func_145782_y(), kind, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, health);
		}
	}

	/** One server tick: the waiting lines run, then every world ticks. */
	public void func_71217_p()
	{
		cpw.mods.fml.common.eventhandler.EventBus bus = FMLCommonHandler.instance().bus();
		bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START));
		for (Runnable task; (task = this.tasks.poll()) != null;)
			task.run();
		for (World world : this.getWorlds())
		{
			// each world's tick, with the ticks of the players in it, between START and END events
			List<net.minecraft.entity.player.EntityPlayer> inWorld = new ArrayList<net.minecraft.entity.player.EntityPlayer>(world.field_73010_i);
			bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.START, world));
			// These events wrap the whole world tick; the game fires them around each player's own
			// update.
			for (net.minecraft.entity.player.EntityPlayer p : inWorld)
				bus.post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START, p));
			world.func_72835_b();
			for (net.minecraft.entity.player.EntityPlayer p : inWorld)
				bus.post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END, p));
			bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.END, world));
		}
		// No autosave: players are written only after stop, while the game saves them every 900
		// ticks.
		bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END));
		// the player's game in this process ticks after the server
		Minecraft client = Minecraft.func_71410_x();
		if (client != null)
			client.func_71407_l();
	}

	/** Ticks 20 times a second until stopped; lines queued before the stop still run. */
	public void run() throws InterruptedException
	{
		while (this.running || !this.tasks.isEmpty())
		{
			long start = System.currentTimeMillis();
			this.func_71217_p();
			// A late tick is not made up; the game runs extra ticks to catch up.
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
		// Printed to standard output; the game's server writes this to its log.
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
