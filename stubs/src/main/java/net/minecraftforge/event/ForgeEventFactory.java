// Stand-in for Forge (not its code): posts the events of common game actions and returns their outcome.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public class ForgeEventFactory
{
	/** A player finished using an item: the stack to leave in the hand, as the listeners made it. */
	public static ItemStack onItemUseFinish(EntityPlayer player, ItemStack item, int duration, ItemStack result)
	{
		PlayerUseItemEvent.Finish event = new PlayerUseItemEvent.Finish(player, item, duration, result);
		MinecraftForge.EVENT_BUS.post(event);
		return event.result;
	}
}
