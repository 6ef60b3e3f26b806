package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.trade.TradeType;

/**
 * Client to server, from a store screen (GuiEventStore): buy count (the screen sends 1 to 20) of
 * the goods at index item of the store of that type. npc is the trader's entity id, -1 when the
 * store belongs to no trader (the festival stores). A festival store takes count times the price
 * in its money items (FestivalCore.itemIngots, itemMoon) from the player's inventory and gives
 * the goods; when the player has too few, nothing happens.
 */
public class MessageNpcBuy implements IMessage, IMessageHandler<MessageNpcBuy, IMessage>
{
	public int item;
	public int count;
	public TradeType type;
	public int npc;

	public MessageNpcBuy()
	{
	}

	public MessageNpcBuy(int item, int count, TradeType type, int npc)
	{
		this.item = item;
		this.count = count;
		this.type = type;
		this.npc = npc;
	}

	@Override
	public IMessage onMessage(MessageNpcBuy message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// Any type but NewYearStore uses the moon festival goods and money.
		List<Icommodity> goods = message.type == TradeType.NewYearStore ? FestivalCore.Items_Year : FestivalCore.Items_Moon;
		Item money = message.type == TradeType.NewYearStore ? FestivalCore.itemIngots : FestivalCore.itemMoon;
		// An index outside the store's list drops the request.
		if (message.item < 0 || message.item >= goods.size())
			return null;
		Icommodity bought = goods.get(message.item);
		// Drops a count whose total price does not fit an int: 20 times a price of 200,000,000 is
		// 4,000,000,000, over 2,147,483,647, so the int product wraps and differs from the long
		// one.
		if ((long) message.count * bought.getPrice() != message.count * bought.getPrice())
			return null;
		// The goods are given only when the whole price could be taken from the inventory.
		if (MMM.clearItemsNoNBT(new ItemStack(money, message.count * bought.getPrice()), player.field_71071_by))
			for (int s = 0; s < message.count; s++)
				MMM.addItemToPlayer(bought.getItem(), player);
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.item = buf.readInt();
		this.count = buf.readInt();
		// The type is one signed byte, so only ordinals 0 to 127 come through; toBytes writes the
		// same single byte.
		this.type = TradeType.values()[buf.readByte()];
		this.npc = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.item);
		buf.writeInt(this.count);
		buf.writeByte(this.type.ordinal());
		buf.writeInt(this.npc);
	}
}
