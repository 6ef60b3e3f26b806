// Stand-in for FML (not its code): events about a player, posted on FML's bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends Event
{
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	/** A player took a made item out of a crafting result slot. */
	public static class ItemCraftedEvent extends PlayerEvent
	{
		public final net.minecraft.item.ItemStack crafting; // what was made
		public final net.minecraft.inventory.IInventory craftMatrix; // the inventory it was made from

		public ItemCraftedEvent(EntityPlayer player, net.minecraft.item.ItemStack crafting, net.minecraft.inventory.IInventory craftMatrix)
		{
			super(player);
			this.crafting = crafting;
			this.craftMatrix = craftMatrix;
		}
	}

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(EntityPlayer player)
		{
			super(player);
		}
	}

}
