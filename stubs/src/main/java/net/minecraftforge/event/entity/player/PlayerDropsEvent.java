// Stand-in for Forge (not its code): the items a dying player is about to drop.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class PlayerDropsEvent extends LivingDropsEvent
{
	public final EntityPlayer entityPlayer;

	public PlayerDropsEvent(EntityPlayer player, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit)
	{
		// Looting is always 0 here; Forge takes it from a killing player.
		super(player, source, drops, 0, recentlyHit, 0);
		this.entityPlayer = player;
	}
}
