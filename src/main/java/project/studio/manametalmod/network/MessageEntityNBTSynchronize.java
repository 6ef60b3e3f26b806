/*
 * Sends one named part of an entity's mod data to a client as an int entity id, a UTF-8 part name
 * and a length-prefixed byte array of the NBT compound. On arrival, onMessage searches the client
 * world's loaded entities for living ones with that id. It then looks up the entity's mod data
 * root and the part by its name, and loads the compound into that part.
 */
package project.studio.manametalmod.network;

import java.io.IOException;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * One part of an entity's mod data (EntityNBTBaseM3.SendTo), sent to a player's client; the
 * client's handler loads it into the same part of that entity in the client's world.
 */
public class MessageEntityNBTSynchronize implements IMessage, IMessageHandler<MessageEntityNBTSynchronize, IMessage>
{
	public int entityID;
	public String part;
	public NBTTagCompound data;

	public MessageEntityNBTSynchronize()
	{
	}

	public MessageEntityNBTSynchronize(int entityID, String part, NBTTagCompound data)
	{
		this.entityID = entityID;
		this.part = part;
		this.data = data;
	}

	@Override
	public IMessage onMessage(MessageEntityNBTSynchronize message, MessageContext ctx)
	{
		// The loop reads the client world without a null check, so a client world must already be
		// loaded when this message arrives.
		for (Object o : Minecraft.func_71410_x().field_71441_e.field_72996_f)
		{
			Entity entity = (Entity) o;
			if (entity.func_145782_y() == message.entityID && entity instanceof EntityLivingBase)
			{
				ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) entity);
				// An entity without a mod data root, or a part name the root does not know, is
				// skipped without error.
				EntityNBTBaseM3 part = root == null ? null : root.getPart(message.part);
				if (part != null)
					part.LoadNBT(message.data);
			}
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.entityID = buf.readInt();
		this.part = ByteBufUtils.readUTF8String(buf);
		// The length read here is the one toBytes writes just before the bytes.
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		try
		{
			this.data = CompressedStreamTools.fromBytes(bytes);
		}
		catch (IOException e)
		{
			// IMessage.fromBytes declares no checked exception, so a read failure is rethrown
			// unchecked.
			throw new IllegalArgumentException("Bad entity data", e);
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityID);
		ByteBufUtils.writeUTF8String(buf, this.part);
		byte[] bytes = CompressedStreamTools.toBytes(this.data);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}
}
