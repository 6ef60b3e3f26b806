// Stand-in for FML (not its code): a mod's message channel. In this one-process game a message is
// written to bytes, read back into a new message object and handed to the receiving side's handler
// at once: messages to players run their CLIENT handler, messages to the server the SERVER handler
// with the sending player. A handler's non-null reply goes back to the other side the same way.
package cpw.mods.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper
{
	private final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		for (Side side : Side.values())
			this.handlers.put(side, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
	}

	/**
	 * Registers the message type under the discriminator (0 to 255, one per message type) and makes a
	 * handler (from its no-argument constructor) for messages of that type arriving on the side.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		if (discriminator < 0 || discriminator > 255)
			throw new IllegalArgumentException("discriminator " + discriminator + " is outside 0 to 255");
		Class<? extends IMessage> other = this.messageTypes.get(discriminator);
		if (other != null && other != requestMessageType)
			throw new IllegalArgumentException("discriminator " + discriminator + " is taken by " + other.getName());
		Integer old = this.discriminators.get(requestMessageType);
		if (old != null && old != discriminator)
			throw new IllegalArgumentException(requestMessageType.getName() + " is registered under discriminator " + old);
		if (this.handlers.get(side).containsKey(requestMessageType))
			throw new IllegalArgumentException(requestMessageType.getName() + " has a handler on side " + side + " already");
		construct(requestMessageType); // fails now if the message cannot be made from bytes
		IMessageHandler<IMessage, IMessage> handler = (IMessageHandler<IMessage, IMessage>) construct(messageHandler);
		this.discriminators.put(requestMessageType, discriminator);
		this.messageTypes.put(discriminator, requestMessageType);
		this.handlers.get(side).put(requestMessageType, handler);
	}

	/** To every player online. */
	public void sendToAll(IMessage message)
	{
		ByteBuf packet = this.write(message, Side.CLIENT);
		for (EntityPlayerMP player : onlinePlayers())
			this.receive(packet.duplicate(), Side.CLIENT, player);
	}

	/** To one player. */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		if (player == null)
			throw new IllegalArgumentException("no player to send " + message.getClass().getName() + " to");
		this.receive(this.write(message, Side.CLIENT), Side.CLIENT, player);
	}

	/** To the players in the point's dimension that are closer to it than its range. */
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		ByteBuf packet = this.write(message, Side.CLIENT);
		for (EntityPlayerMP player : onlinePlayers())
		{
			if (player.field_71093_bK != point.dimension)
				continue;
			double dx = player.field_70165_t - point.x, dy = player.field_70163_u - point.y, dz = player.field_70161_v - point.z;
			if (dx * dx + dy * dy + dz * dz < point.range * point.range)
				this.receive(packet.duplicate(), Side.CLIENT, player);
		}
	}

	/** From the client's player to the server. */
	public void sendToServer(IMessage message)
	{
		Minecraft client = Minecraft.func_71410_x();
		EntityPlayer player = client == null ? null : client.field_71439_g;
		// FML sends through the client's connection and needs no EntityPlayerMP on the client.
		if (!(player instanceof EntityPlayerMP))
			throw new IllegalStateException("no client player to send " + message.getClass().getName() + " from");
		final ByteBuf packet = this.write(message, Side.SERVER);
		final EntityPlayerMP sender = (EntityPlayerMP) player;
		client.sendToServer(new Runnable()
		{
			@Override
			public void run()
			{
				SimpleNetworkWrapper.this.receive(packet, Side.SERVER, sender);
			}
		});
	}

	/** The discriminator byte, then the message's own bytes. The receiving side must have a handler. */
	private synchronized ByteBuf write(IMessage message, Side to)
	{
		if (message == null)
			throw new IllegalArgumentException("null message");
		Integer discriminator = this.discriminators.get(message.getClass());
		if (discriminator == null)
			throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + this.channelName);
		// Checked when sending here; FML sends without knowing the receiving side's handlers.
		if (!this.handlers.get(to).containsKey(message.getClass()))
			throw new IllegalStateException(message.getClass().getName() + " has no handler on side " + to + " (channel " + this.channelName + ")");
		ByteBuf packet = Unpooled.buffer();
		packet.writeByte(discriminator);
		message.toBytes(packet);
		return packet;
	}

	/** Reads a new message from the bytes and runs the side's handler; player is the client's player. */
	private void receive(ByteBuf packet, Side side, EntityPlayerMP player)
	{
		Class<? extends IMessage> type;
		IMessageHandler<IMessage, IMessage> handler;
		synchronized (this)
		{
			type = this.messageTypes.get((int) packet.readUnsignedByte());
			handler = this.handlers.get(side).get(type);
		}
		final IMessage message = construct(type);
		message.fromBytes(packet);
		final MessageContext context = new MessageContext(side, side == Side.SERVER ? new NetHandlerPlayServer(player) : null);
		final IMessageHandler<IMessage, IMessage> receiver = handler;
		final IMessage[] reply = new IMessage[1];
		Minecraft client = Minecraft.func_71410_x();
		// a client handler runs in the player's own game
		if (side == Side.CLIENT && client != null && client.field_71439_g == player)
			client.runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					reply[0] = receiver.onMessage(message, context);
				}
			});
		else
			reply[0] = handler.onMessage(message, context);
		if (reply[0] == null)
			return;
		if (side == Side.SERVER)
			this.sendTo(reply[0], player);
		else
			this.receive(this.write(reply[0], Side.SERVER), Side.SERVER, player);
	}

	private static List<EntityPlayerMP> onlinePlayers()
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		return server == null ? new ArrayList<EntityPlayerMP>() : new ArrayList<EntityPlayerMP>(server.getPlayers());
	}

	private static <T> T construct(Class<T> type)
	{
		try
		{
			Constructor<T> constructor = type.getDeclaredConstructor();
			// Private constructors work here; FML makes messages and handlers with
			// Class.newInstance, which needs an accessible constructor, and makes a message only
			// when one arrives.
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (NoSuchMethodException e)
		{
			throw new IllegalArgumentException(type.getName() + " has no constructor without arguments", e);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot make a " + type.getName(), e);
		}
	}
}
