// Stand-in for the Muya library's API (not its code): posted when a player is about to put on a piece of armor; cancelling it stops the equip.
package tw.pearki.mcmod.muya.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerArmorEvent extends Event
{
	/** The player putting the armor on. */
	public final EntityPlayer entityPlayer;
	/** The armor stack being put on (may be null). */
	public final ItemStack stack;
	/** The armor slot: 0 helmet, 1 chest, 2 legs, 3 boots. */
	public final int armorType;

	public PlayerArmorEvent(EntityPlayer entityPlayer, ItemStack stack, int armorType)
	{
		this.entityPlayer = entityPlayer;
		this.stack = stack;
		this.armorType = armorType;
	}
}
