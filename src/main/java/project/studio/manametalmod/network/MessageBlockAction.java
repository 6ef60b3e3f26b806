package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: what a player does at the block at x, y, z (MessageInstanceDungeon,
 * MessageMintingMachine), one number, action, that each message reads its own way. On the server
 * the message is handed the sending player and the tile entity at x, y, z.
 */
public abstract class MessageBlockAction<M extends MessageBlockAction<M>> implements IMessage, IMessageHandler<M, IMessage>
{
	/**
	 * x, y, z, action: the wire order used by both fromBytes and toBytes.
	 */
	protected int x, y, z, action;

	public MessageBlockAction()
	{
	}

	public MessageBlockAction(int x, int y, int z, int action)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
	}

	@Override
	public IMessage onMessage(M message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// The tile comes from the sender's own world and may be null or of any type. Each subclass
		// must check it before use.
		message.handle(player, player.field_70170_p.func_147438_o(message.x, message.y, message.z));
		return null;
	}

	/** Carries the message out for the player who sent it; tile is what stands at x, y, z (null if nothing). */
	protected abstract void handle(EntityPlayerMP player, TileEntity tile);

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.action = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.action);
	}
}
