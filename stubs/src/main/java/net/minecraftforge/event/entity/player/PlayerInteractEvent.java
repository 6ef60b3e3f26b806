// Stand-in for Forge (not its code): a player clicks the air or a block (its position and face); cancelling stops the click.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent
{
	public final Action action;
	public final int x, y, z, face;
	public final World world;

	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, int face, World world)
	{
		super(player);
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.face = face;
		this.world = world;
	}

	public static enum Action
	{
		RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
	}
}
