package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.client.ClientParticlesAsk;
import project.studio.manametalmod.client.GuiSponsoredProduct;

/**
 * Client-side timers shared by the renderers and models, and the client's screen state. The
 * timers advance once per tick of the local player (so they stop while the game is paused).
 */
public class EventPlayerClient
{
	/** Client ticks counted since start. */
	public static int time = 0;
	/** Shared spin angle in radians (0 to 2 pi), so every spinning model turns in step. */
	public static float rotateY = 0.0F;
	/** Turn of the star rays for FXHelp.renderStar (each 1.0 is 90 degrees, 0 to 4). */
	public static float star_times = 0.0F;
	/** A slow pulse between 0 and 1, used to make colours glow. */
	public static float sineTime = 0.0F;
	/** The day number of the client world (world time / 24000). */
	public static int day = 0;

	/** Set once the sponsor screen has been shown, so it shows at most once per start. */
	public static boolean isShowPublicize = false;

	// The fashion the mall screen previews on the player; null when nothing is previewed.
	public static ItemStack tempCloak = null;
	public static ItemStack tempWing = null;
	public static ItemStack tempHead = null;
	public static ItemStack tempTail = null;
	public static ItemStack tempWeapon = null;
	/** The player the previewed fashion is put on (the mall's own player); null when none. */
	public static EntityPlayer tempPlayer = null;

	/** Spin speed of rotateY in radians per tick (a full turn in about 6 seconds). */
	public static final float ROTATE_SPEED = 0.05F;
	/** Turn speed of star_times per tick (a full turn in 20 seconds). */
	public static final float STAR_SPEED = 0.01F;
	/** Particles asked for by renderers, spawned and cleared on the next client tick. */
	public static final List<ClientParticlesAsk> CPA = new ArrayList<ClientParticlesAsk>();

	/**
	 * This runs for every player ticking on either side, so the checks below keep it to one run
	 * per client tick.
	 */
	@SubscribeEvent
	public void tickPlayer(TickEvent.PlayerTickEvent event)
	{
		// Only the local player's END tick on the client moves the timers, once per tick.
		if (event.phase != TickEvent.Phase.END || event.side != Side.CLIENT)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		// Other players in sight tick on the client too. Without this check the timers would run
		// once per visible player.
		if (mc == null || event.player != mc.field_71439_g)
			return;
		tick();
		// The sponsor window, once per start while playing (show() checks the setting and language).
		GuiSponsoredProduct.show();
		// Spawns the particles the renderers asked for since the last tick.
		if (event.player.field_70170_p != null)
			for (ClientParticlesAsk ask : CPA)
				ask.spawn(event.player.field_70170_p);
		// Cleared even when there is no world, so the asks do not pile up.
		CPA.clear();
		if (event.player.field_70170_p != null)
			day = (int) Math.max(0L, event.player.field_70170_p.func_72820_D() / 24000L);
	}

	/**
	 * Puts the previewed fashion (the temp stacks above) on this player: the mall calls it each
	 * time it sets one of them.
	 */
	public static void settemp(EntityPlayer player)
	{
		// Only the player is kept. The stacks are read from the temp fields each time they are
		// drawn.
		tempPlayer = player;
	}

	/** Advances the timers by one tick. */
	public static void tick()
	{
		time++;
		rotateY += ROTATE_SPEED;
		// The wrap keeps the angle small so float steps stay even. A turn is 2 pi / 0.05, about
		// 126 ticks.
		if (rotateY >= (float) (Math.PI * 2))
			rotateY -= (float) (Math.PI * 2);
		star_times += STAR_SPEED;
		if (star_times >= 4.0F)
			star_times -= 4.0F;
		// This maps the sine from -1..1 to 0..1. One pulse takes 2 pi / 0.1, about 63 ticks.
		sineTime = (float) (Math.sin(time * 0.1D) + 1.0D) / 2.0F;
	}
}
