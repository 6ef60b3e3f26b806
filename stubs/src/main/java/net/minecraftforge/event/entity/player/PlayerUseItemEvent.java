// Stand-in for Forge (not its code): a player uses an item over time (eating, drinking, drawing a bow).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerUseItemEvent extends PlayerEvent
{
	public final ItemStack item;
	public int duration;

	public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration)
	{
		super(player);
		this.item = item;
		this.duration = duration;
	}

	/** The use is done; the stack left in the hand may be changed. */
	public static class Finish extends PlayerUseItemEvent
	{
		public ItemStack result;

		public Finish(EntityPlayer player, ItemStack item, int duration, ItemStack result)
		{
			super(player, item, duration);
			this.result = result;
		}
	}
}
