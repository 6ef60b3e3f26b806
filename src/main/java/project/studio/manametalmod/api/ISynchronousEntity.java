package project.studio.manametalmod.api;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * An entity whose mod data (its ManaMetalModRoot parts: level, element, defences, mod potions...)
 * the players around it must see at once, e.g. a boss that changes them mid-fight.
 */
public interface ISynchronousEntity
{
	/** Sends every part of the entity's mod data to each player within range (server only). */
	public default void synchronousLivingTag(EntityLivingBase entity, float range)
	{
		// Clients return at once: only the server sends the data out.
		if (entity == null || entity.field_70170_p.field_72995_K)
		{
			return;
		}
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		// An entity without mod data has nothing to send.
		if (root == null)
		{
			return;
		}
		List<EntityPlayer> players = MMM.findPlayers(entity, range);
		for (int s = 0; s < players.size(); s++)
		{
			// Only server-side players can be sent packets; any other entry is passed over.
			if (players.get(s) instanceof EntityPlayerMP)
			{
				root.sendAll((EntityPlayerMP) players.get(s));
			}
		}
	}
}
