package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.Lapuda.TileEntityBlueSkyStele;

/**
 * Client to server, from the blue sky stele's screen: make count (1 to 10) of the recipe id of
 * ManaMetalAPI.BlueSkyRecipeList on the stele at x, y, z. type is what asks; the screen sends 1,
 * the stele. The craft follows the same rules as MessageDarkMain's.
 */
public class MessageBlueSky implements IMessage, IMessageHandler<MessageBlueSky, IMessage>
{
	/** id, x, y, z, type and count, in this order (also on the wire). */
	private int[] data = new int[6];

	public MessageBlueSky()
	{
	}

	public MessageBlueSky(int id, int x, int y, int z, int type, int count)
	{
		// Index 0 id, 1 to 3 the place, 4 type, 5 count. onMessage reads them by these positions.
		this.data = new int[] { id, x, y, z, type, count };
	}

	@Override
	public IMessage onMessage(MessageBlueSky message, MessageContext ctx)
	{
		int[] d = message.data;
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(d[1], d[2], d[3]);
		// Only type 1 at a stele is acted on. The count d[5] goes to make as it was sent.
		if (d[4] == 1 && tile instanceof TileEntityBlueSkyStele)
			MessageDarkMain.make(player, (TileEntityBlueSkyStele) tile, ManaMetalAPI.BlueSkyRecipeList, d[0], d[5]);
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Fills the 6 slots the no-argument constructor made, 24 bytes, in the order toBytes
		// writes them.
		for (int s = 0; s < this.data.length; s++)
			this.data[s] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		for (int value : this.data)
			buf.writeInt(value);
	}
}
