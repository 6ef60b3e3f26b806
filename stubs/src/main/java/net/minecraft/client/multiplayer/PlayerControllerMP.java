// Stand-in for Minecraft 1.7.10 (not its code): the player's hands in the integrated single-player game, driven
// by the launcher's lines: the hotbar, sneaking, right-clicks (run first in the player's own game, on the client's
// world with a copy of the inventory and of the mods' data, then on the server), hits, breaking blocks, and the
// open screen's buttons, slots, keys and clicks at a point of it. A use held until let go (a bow) is let go after 20 ticks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerControllerMP
{
	private static final int LET_GO_AFTER = 20;
	private final Minecraft mc;
	// ticks until the held use button is let go; 0 while it is not held
	private int letGoIn;

	public PlayerControllerMP(Minecraft mc)
	{
		this.mc = mc;
	}

	private EntityPlayerMP player()
	{
		return (EntityPlayerMP) this.mc.field_71439_g;
	}

	/**
	 * Runs the right-click in the player's own game: the client's world, and the client's own copy of the
	 * player's inventory, health and data (what the click changes there is the client's guess, which the
	 * server's run then decides).
	 */
	private void onClient(final Runnable click)
	{
		final EntityPlayerMP player = this.player();
		this.mc.runClientSide(new Runnable()
		{
			@Override
			public void run()
			{
				ItemStack[] main = player.field_71071_by.field_70462_a, armor = player.field_71071_by.field_70460_b;
				float health = player.func_110143_aJ();
				player.field_71071_by.field_70462_a = copy(main);
				player.field_71071_by.field_70460_b = copy(armor);
				player.useClientData(true);
				try
				{
					click.run();
				}
				finally
				{
					player.useClientData(false);
					player.field_71071_by.field_70462_a = main;
					player.field_71071_by.field_70460_b = armor;
					player.func_70606_j(health);
				}
			}
		});
	}

	private static ItemStack[] copy(ItemStack[] stacks)
	{
		ItemStack[] copy = new ItemStack[stacks.length];
		for (int i = 0; i < stacks.length; i++)
			copy[i] = stacks[i] == null ? null : stacks[i].func_77946_l();
		return copy;
	}

	/** Right-click in the air with the held item. */
	public void useItem()
	{
		final EntityPlayerMP player = this.player();
		if (player.func_71045_bC() == null)
			return;
		this.onClient(new Runnable()
		{
			@Override
			public void run()
			{
				player.field_71134_c.func_73085_a(player, player.field_70170_p, player.func_71045_bC());
			}
		});
		player.field_71134_c.func_73085_a(player, player.field_70170_p, player.func_71045_bC());
		this.holdUse();
	}

	/** A use the item holds until let go (a bow, a sword's block) is let go after a while. */
	private void holdUse()
	{
		ItemStack held = this.player().func_71045_bC();
		this.letGoIn = this.player().func_71039_bw() && held != null && held.func_77973_b().func_77626_a(held) >= 72000 ? LET_GO_AFTER : 0;
	}

	/** Right-click on the block's face (0 below, 1 above, 2 to 5 north, south, west, east); as in the air when nothing is done. */
	public void useOnBlock(final int x, final int y, final int z, final int side)
	{
		final EntityPlayerMP player = this.player();
		this.onClient(new Runnable()
		{
			@Override
			public void run()
			{
				ItemStack held = player.func_71045_bC();
				if (!player.field_71134_c.func_73078_a(player, player.field_70170_p, held, x, y, z, side, 0.5F, 0.5F, 0.5F) && player.func_71045_bC() != null)
					player.field_71134_c.func_73085_a(player, player.field_70170_p, player.func_71045_bC());
			}
		});
		World world = player.field_70170_p;
		// The hit point is always the face centre; Minecraft passes the point where the player's
		// aim met the block.
		if (!player.field_71134_c.func_73078_a(player, world, player.func_71045_bC(), x, y, z, side, 0.5F, 0.5F, 0.5F) && player.func_71045_bC() != null)
			player.field_71134_c.func_73085_a(player, world, player.func_71045_bC());
		this.holdUse();
	}

	/** Right-click on the entity. */
	public void interact(final Entity target)
	{
		final EntityPlayerMP player = this.player();
		final World serverWorld = target.field_70170_p;
		this.onClient(new Runnable()
		{
			@Override
			public void run()
			{
				target.field_70170_p = Minecraft.func_71410_x().field_71441_e;
				try
				{
					player.func_70998_m(target);
				}
				finally
				{
					target.field_70170_p = serverWorld;
				}
			}
		});
		player.func_70998_m(target);
	}

	/** Left-click on the entity: the player's hit. */
	public void attack(Entity target)
	{
		this.player().func_71038_i();
		this.player().func_71059_n(target);
	}

	/** Breaks the block; false when it stays. */
	public boolean breakBlock(int x, int y, int z)
	{
		// Breaks at once through the server's manager, with no digging time, unlike Minecraft's
		// client.
		return this.player().field_71134_c.func_73084_b(x, y, z);
	}

	/** The client's tick of the hands: a held use is let go when its time is up. */
	public void func_78765_e()
	{
		// Minecraft's tick syncs the hotbar slot and processes received packets; this one only
		// counts down the held use.
		if (this.letGoIn > 0 && --this.letGoIn == 0 && this.player().func_71039_bw())
			this.player().func_71034_by();
	}

	/** Draws the open screen once and prints it; false when none is open. */
	public boolean printScreen()
	{
		return this.onScreen(new java.util.function.Consumer<GuiScreen>()
		{
			@Override
			public void accept(GuiScreen screen)
			{
				screen.printScreen();
			}
		});
	}

	/** Presses the key of that LWJGL key code on the open screen; false when none is open. */
	public boolean pressKey(final int keyCode)
	{
		return this.onScreen(new java.util.function.Consumer<GuiScreen>()
		{
			@Override
			public void accept(GuiScreen screen)
			{
				screen.pressKey(keyCode);
			}
		});
	}

	/** Clicks the open screen with the left mouse button at x, y (from its window's corner); false when none is open. */
	public boolean clickScreen(final int x, final int y)
	{
		return this.onScreen(new java.util.function.Consumer<GuiScreen>()
		{
			@Override
			public void accept(GuiScreen screen)
			{
				screen.clickAt(x, y);
			}
		});
	}

	/** Does the action on the open screen in the player's own game; false when no screen is open. */
	private boolean onScreen(final java.util.function.Consumer<GuiScreen> action)
	{
		final GuiScreen screen = this.mc.field_71462_r;
		if (screen == null)
			return false;
		this.mc.runClientSide(new Runnable()
		{
			@Override
			public void run()
			{
				action.accept(screen);
			}
		});
		return true;
	}

	/** Presses the open screen's button; false when there is no such button. */
	public boolean pressButton(final int id)
	{
		final GuiScreen screen = this.mc.field_71462_r;
		final boolean[] pressed = new boolean[1];
		if (screen != null)
			this.mc.runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					pressed[0] = screen.pressButton(id);
				}
			});
		return pressed[0];
	}

	/** Clicks the open screen's slot with the mouse button (0 left, 1 right); false when there is no container screen or no such slot. */
	public boolean clickSlot(final int slot, final int button, final boolean shift)
	{
		final GuiScreen screen = this.mc.field_71462_r;
		final boolean[] clicked = new boolean[1];
		if (screen instanceof GuiContainer)
			this.mc.runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					clicked[0] = ((GuiContainer) screen).clickSlot(slot, button, shift);
				}
			});
		return clicked[0];
	}
}
