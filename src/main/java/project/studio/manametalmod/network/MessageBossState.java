package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A state change of a boss (or turret, summon) that the server tells the clients near it, sent by
 * MMM.sendBossMessage: the entity's id, a type (a stage number, a target's entity id, -1 for
 * "dropped"...) and two more numbers. The client's handler hands it to the receiver registered
 * for the entity's class, which updates the client's copy of the entity.
 */
public class MessageBossState implements IMessage, IMessageHandler<MessageBossState, IMessage>
{
	public int entityID;
	public int type;
	public int data1;
	public int data2;

	/** What an entity class does with its messages on the client. */
	public interface Receiver
	{
		void receive(Entity entity, int type, int data1, int data2);
	}

	private static final Map<Class<?>, Receiver> receivers = new HashMap<Class<?>, Receiver>();

	/** Sets what the client does with the messages of entities of that class (and its subclasses without their own). */
	public static void register(Class<? extends Entity> type, Receiver receiver)
	{
		receivers.put(type, receiver);
	}

	/** The receiver of the class or of its nearest superclass that has one; null if none. */
	public static Receiver getReceiver(Class<?> type)
	{
		for (Class<?> c = type; c != null; c = c.getSuperclass())
		{
			Receiver receiver = receivers.get(c);
			if (receiver != null)
				return receiver;
		}
		return null;
	}

	public MessageBossState()
	{
	}

	public MessageBossState(int entityID, int type, int data1, int data2)
	{
		this.entityID = entityID;
		this.type = type;
		this.data1 = data1;
		this.data2 = data2;
	}

	@Override
	public IMessage onMessage(MessageBossState message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71441_e != null)
			apply(mc.field_71441_e, message);
		return null;
	}

	/**
	 * Finds the entity in the client's world and hands the message to its class's receiver; an
	 * entity the client does not know, or one without a receiver, is skipped.
	 */
	public static void apply(World world, MessageBossState m)
	{
		Entity entity = world.func_73045_a(m.entityID);
		if (entity == null)
			return;
		Receiver receiver = getReceiver(entity.getClass());
		if (receiver != null)
			receiver.receive(entity, m.type, m.data1, m.data2);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.entityID = buf.readInt();
		this.type = buf.readInt();
		this.data1 = buf.readInt();
		this.data2 = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.entityID);
		buf.writeInt(this.type);
		buf.writeInt(this.data1);
		buf.writeInt(this.data2);
	}
}
