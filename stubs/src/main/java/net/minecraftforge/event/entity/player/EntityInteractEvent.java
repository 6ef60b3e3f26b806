// Stand-in for Forge (not its code): a player right-clicks an entity; cancelling stops the interaction.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class EntityInteractEvent extends PlayerEvent
{
	public final Entity target;

	public EntityInteractEvent(EntityPlayer player, Entity target)
	{
		super(player);
		this.target = target;
	}
}
