package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.tileentity.TileEntityMintingMachine;

/**
 * Client to server, from the minting machine screen: x, y, z the machine, action what to do
 * (0: collect the minted coins as money). The player must stand near the machine.
 */
public class MessageMintingMachine implements IMessage, IMessageHandler<MessageMintingMachine, IMessage>
{
	private int x, y, z, action;

	public MessageMintingMachine()
	{
	}

	public MessageMintingMachine(int x, int y, int z, int action)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
	}

	@Override
	public IMessage onMessage(MessageMintingMachine message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		if (!(tile instanceof TileEntityMintingMachine))
			return null;
		TileEntityMintingMachine machine = (TileEntityMintingMachine) tile;
		if (message.action == 0 && machine.isUseableByPlayer(player))
			machine.collect(player);
		return null;
	}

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
