package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mall.IcommodityMall;
import project.studio.manametalmod.mall.MallType;

/**
 * Client to server, from the mall screen's buy button (GuiMall.buyItems): buy the goods at index
 * of the category (MallType ordinal). Only goods priced in dragon stones (the player's ancient
 * stones, NbtMoney) are sold here: when the player has enough, the price is taken and the goods
 * given; otherwise nothing happens.
 */
public class MessageMallBuy implements IMessage, IMessageHandler<MessageMallBuy, IMessage>
{
	public int type;
	public int index;

	public MessageMallBuy()
	{
	}

	public MessageMallBuy(int type, int index)
	{
		this.type = type;
		this.index = index;
	}

	@Override
	public IMessage onMessage(MessageMallBuy message, MessageContext ctx)
	{
		// The sender's player; this handler is registered server side only.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// A player without the mod's data gets nothing and pays nothing.
		if (root == null)
			return null;
		// type is the MallType ordinal the client sent, used as is.
		List<IcommodityMall> goods = MallType.getItems(MallType.values()[message.type]);
		// An index outside the category's list, or any index into an empty category, drops the
		// request.
		if (message.index < 0 || message.index >= goods.size())
			return null;
		IcommodityMall bought = goods.get(message.index);
		// Goods not priced in dragon stones are never sold through this message, whatever the
		// player holds.
		if (bought.isDragonStone() && root.money.getAncientStone() >= bought.getPrice())
		{
			// The price is taken before the goods are given, and only after the balance check
			// above.
			root.money.addAncientStone(-bought.getPrice());
			MMM.addItemToPlayer(bought.getItem(), player);
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Same order as toBytes: category, then index.
		this.type = buf.readInt();
		this.index = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		buf.writeInt(this.index);
	}
}
