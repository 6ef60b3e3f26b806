// Stand-in for Forge (not its code): a player is about to pick up a lying item; cancelling leaves it there.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

public class EntityItemPickupEvent extends PlayerEvent
{
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item)
	{
		super(player);
		this.item = item;
	}
}
