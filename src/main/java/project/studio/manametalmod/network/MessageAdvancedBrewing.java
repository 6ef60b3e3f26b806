package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.produce.brewing.TileEntityPotionMake;

/**
 * Client to server, from the potion maker's screen (GuiPotionMake): x, y, z the machine, action
 * what to do (1: start a game, 2: the cells id1 and id2 were picked). The screen always sends flag
 * true; the server does not read it. The player must stand near the machine.
 */
public class MessageAdvancedBrewing implements IMessage, IMessageHandler<MessageAdvancedBrewing, IMessage>
{
	private int action, x, y, z, id1, id2;
	private boolean flag;

	public MessageAdvancedBrewing()
	{
	}

	public MessageAdvancedBrewing(int action, int x, int y, int z, boolean flag)
	{
		// Action 1 ignores id1 and id2, so -1 only fills the wire.
		this(action, x, y, z, flag, -1, -1);
	}

	public MessageAdvancedBrewing(int action, int x, int y, int z, boolean flag, int id1, int id2)
	{
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.flag = flag;
		this.id1 = id1;
		this.id2 = id2;
	}

	@Override
	public IMessage onMessage(MessageAdvancedBrewing message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// A missing tile or a failed player check drops the message without a reply.
		if (!(tile instanceof TileEntityPotionMake) || !((TileEntityPotionMake) tile).func_70300_a(player))
			return null;
		// Any other action number does nothing.
		if (message.action == 1)
			((TileEntityPotionMake) tile).start();
		else if (message.action == 2)
			((TileEntityPotionMake) tile).pick(message.id1, message.id2);
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// This must read in the same order toBytes writes: 6 ints and 1 boolean, 25 bytes.
		this.action = buf.readInt();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.flag = buf.readBoolean();
		this.id1 = buf.readInt();
		this.id2 = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.action);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeBoolean(this.flag);
		buf.writeInt(this.id1);
		buf.writeInt(this.id2);
	}
}
