package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * The bingo card's container (GuiManaBingo): the card is the player's NbtBingo, handed in through
 * MessageBingo, so it holds only the player's slots, between the buttons and the money line
 * (position chosen).
 */
public class ContainerManaBingo extends ContainerPlayerSlots
{
	public ContainerManaBingo(InventoryPlayer playerInv, EntityPlayer player)
	{
		// Main inventory rows at y 155, 173 and 191, hotbar at y 213, all from x 11.
		super(playerInv, 11, 155);
	}
}
