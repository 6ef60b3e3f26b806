package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * The stores' container (GuiEventStore): the goods are drawn by the screen and bought through
 * MessageNpcBuy, so it holds only the player's slots, under the buy panel (position chosen).
 */
public class ContainerStoreNPC extends ContainerPlayerSlots
{
	public ContainerStoreNPC(InventoryPlayer playerInv, EntityPlayer player)
	{
		// Main inventory rows at y 135, 153, 171 from x 8; hotbar at y 193.
		super(playerInv, 8, 135);
	}
}
