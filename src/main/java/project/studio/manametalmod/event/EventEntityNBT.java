/*
 * Gives each living entity a ManaMetalModRoot while it is built, calls that root's Update on every
 * living update, and sends the whole root to a player's client on login; both later steps skip an
 * entity with no root found.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * Gives every living entity its ManaMetalModRoot, ticks the root with the entity, and sends a
 * player's data to their client when they log in.
 */
public class EventEntityNBT
{
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		// Only living entities get a root, so non-living entities have no mod data at all.
		if (event.entity instanceof EntityLivingBase)
			event.entity.registerExtendedProperties(ManaMetalModRoot.NAME, new ManaMetalModRoot((EntityLivingBase) event.entity));
	}

	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(event.entityLiving);
		if (root != null)
			root.Update();
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(event.player);
		// sendAll needs an EntityPlayerMP, so only server-side players have their data sent.
		if (root != null && event.player instanceof EntityPlayerMP)
			root.sendAll((EntityPlayerMP) event.player);
	}
}
