package project.studio.manametalmod.core;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.network.MessageEntityNBTSynchronize;
import project.studio.manametalmod.network.PacketHandlerMana;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * One part of the mod's data on an entity (see ManaMetalModRoot): saved under its class name,
 * ticked with the entity and sent to a player's client when it changes.
 */
public abstract class EntityNBTBaseM3
{
	/** The entity the part belongs to; set when the root attaches the part. */
	public Entity entity;

	/** The kind of entity that gets this part. */
	public abstract Class<? extends EntityLivingBase> AddChildCondition();

	public abstract void SaveNBT(SendType type, NBTTagCompound nbt);

	public abstract void LoadNBT(NBTTagCompound nbt);

	/** Runs each tick of the entity. */
	public abstract void Update();

	/** The side the entity lives on. */
	public Side GetSide()
	{
		// entity must be set, so this fails before the root attaches the part.
		return this.entity.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
	}

	/** Sends this part's data to the owning player's own client. */
	public void send2()
	{
		// On the client the entity is never an EntityPlayerMP, so nothing is sent. Other players'
		// clients do not get the data either.
		if (this.entity instanceof EntityPlayerMP)
			this.SendTo((EntityPlayerMP) this.entity);
	}

	/** Sends this part's data to every player in the entity's world (server only). */
	public void send()
	{
		// Only players in the entity's own world are reached; a client call does nothing.
		if (this.GetSide().isServer())
			for (Object player : this.entity.field_70170_p.field_73010_i)
				if (player instanceof EntityPlayerMP)
					this.SendTo((EntityPlayerMP) player);
	}

	/** Sends this part's data to the player's client, which loads it into the same entity's part there. */
	public void SendTo(EntityPlayerMP player)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Saved with SendType.CLIENT, the form of the data meant for the client.
		this.SaveNBT(SendType.CLIENT, nbt);
		// The simple class name is what the client matches the part by, so renaming a part class
		// changes what is sent.
		PacketHandlerMana.INSTANCE.sendTo(new MessageEntityNBTSynchronize(this.entity.func_145782_y(), this.getClass().getSimpleName(), nbt), player);
	}
}
