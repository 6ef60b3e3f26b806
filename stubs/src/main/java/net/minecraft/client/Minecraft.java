// Stand-in for Minecraft 1.7.10 (not its code): the game client of the integrated single-player game:
// it shows the same world and player that the server in this process keeps, and draws nothing.
package net.minecraft.client;

import java.io.File;
import java.net.Proxy;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;
import net.minecraft.world.World;

public class Minecraft
{
	private static Minecraft instance;
	private final Session session;
	public EntityPlayer field_71439_g;
	public World field_71441_e;
	// options
	public GameSettings field_71474_y = new GameSettings();
	// the open screen, null while playing
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	// texture binder
	public TextureManager field_71446_o = new TextureManager();
	// the particle manager
	public EffectRenderer field_71452_i = new EffectRenderer();
	// the in-game overlay (chat)
	public GuiIngame field_71456_v;
	// window size in pixels
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	// the game directory (options and mod files are kept here)
	public File field_71412_D = new File(".");
	private final SoundHandler soundHandler = new SoundHandler();
	private final NetHandlerPlayClient connection = new NetHandlerPlayClient();
	// the game window has the mouse (no screen open)
	private boolean inGameHasFocus;

	// the player's hands
	public final net.minecraft.client.multiplayer.PlayerControllerMP field_71442_b = new net.minecraft.client.multiplayer.PlayerControllerMP(this);

	public Minecraft(Session session)
	{
		this.session = session;
		instance = this;
		this.field_71456_v = new GuiIngame(this);
		RenderManager.field_78727_a.field_78724_e = this.field_71446_o;
	}

	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	/** The connection to the server. */
	public NetHandlerPlayClient func_147114_u()
	{
		return this.connection;
	}

	public SoundHandler func_147118_V()
	{
		return this.soundHandler;
	}

	/**
	 * Shows the screen (null closes the open one): the old screen gets onGuiClosed, the new one is kept as the
	 * current screen and opened at the GUI size of the window.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		if (this.field_71462_r != null)
			this.field_71462_r.func_146281_b();
		// Null closes the screen here even with no world or a dead player; the game then opens the
		// main menu or the death screen instead.
		this.field_71462_r = screen;
		if (screen != null)
		{
			this.inGameHasFocus = false;
			ScaledResolution size = new ScaledResolution(this, this.field_71443_c, this.field_71440_d);
			screen.func_146280_a(this, size.func_78326_a(), size.func_78328_b());
		}
		else
		{
			this.func_71381_h();
		}
	}

	/** Gives the game window the mouse again (only when no screen is open). */
	public void func_71381_h()
	{
		if (this.field_71462_r == null)
			this.inGameHasFocus = true;
	}

	/** Whether the single-player game is paused: a screen that pauses the game is open. */
	public boolean func_147113_T()
	{
		// A game opened to LAN still pauses here, unlike the game.
		return this.field_71462_r != null && this.field_71462_r.func_73868_f();
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/** The client's views of the server's worlds, one each. */
	private final java.util.Map<World, net.minecraft.client.multiplayer.WorldClient> views = new java.util.HashMap<World, net.minecraft.client.multiplayer.WorldClient>();
	/** How deep the game is in the client's own code; the player then stands in the client's world. */
	private int clientDepth;
	/** What the client sent to the server while in its own code, run when that code is done. */
	private final java.util.List<Runnable> toServer = new java.util.ArrayList<Runnable>();

	/** Shows the server's world the player is in: the client's world becomes the view of it. */
	public void loadWorld(net.minecraft.world.WorldServer world)
	{
		net.minecraft.client.multiplayer.WorldClient view = this.views.get(world);
		if (view == null)
			this.views.put(world, view = new net.minecraft.client.multiplayer.WorldClient(world));
		this.field_71441_e = view;
	}

	/**
	 * Runs the player's own game code: the player stands in the client's world meanwhile (isRemote true).
	 * What it sends to the server runs afterwards, with the player back in the server's world.
	 */
	public void runClientSide(Runnable action)
	{
		EntityPlayer player = this.field_71439_g;
		World serverWorld = player == null ? null : player.field_70170_p;
		if (this.clientDepth++ == 0 && player != null && this.field_71441_e != null)
			player.field_70170_p = this.field_71441_e;
		try
		{
			action.run();
		}
		finally
		{
			if (--this.clientDepth == 0 && player != null)
				player.field_70170_p = serverWorld;
		}
		if (this.clientDepth == 0)
			while (!this.toServer.isEmpty())
				this.toServer.remove(0).run();
	}

	/** Whether the game is running the client's own code. */
	public boolean isClientSide()
	{
		return this.clientDepth > 0;
	}

	/** Sends to the server: run now, or after the client's code when sent from it. */
	public void sendToServer(Runnable delivery)
	{
		if (this.clientDepth > 0)
			this.toServer.add(delivery);
		else
			delivery.run();
	}

	/** The client's tick: the hands, and the open screen updates. */
	public void func_71407_l()
	{
		if (this.field_71439_g != null)
			this.field_71442_b.func_78765_e();
		if (this.field_71462_r != null)
			this.runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					if (Minecraft.this.field_71462_r != null)
						Minecraft.this.field_71462_r.func_73876_c();
				}
			});
	}

	/** The player closes the open screen (Escape): the screen goes, and the server closes its container. */
	public void closeScreenByPlayer()
	{
		this.runClientSide(new Runnable()
		{
			@Override
			public void run()
			{
				Minecraft.this.func_147108_a((GuiScreen) null);
				final EntityPlayer player = Minecraft.this.field_71439_g;
				if (player instanceof net.minecraft.entity.player.EntityPlayerMP)
					Minecraft.this.sendToServer(new Runnable()
					{
						@Override
						public void run()
						{
							((net.minecraft.entity.player.EntityPlayerMP) player).func_71128_l();
						}
					});
			}
		});
	}

	public Session func_110432_I()
	{
		return this.session;
	}

	/** The network proxy: none. */
	public Proxy func_110437_J()
	{
		// Fixed here; the game returns the proxy it was started with.
		return Proxy.NO_PROXY;
	}
}
