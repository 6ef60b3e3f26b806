package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.instance_dungeon.ItemUnlock;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;

/**
 * Client to server: how the lock-picking game (GuiGameUnlock) on the locked dungeon chest at x, y,
 * z ended, type 1 picked open, 2 failed. Each try uses up the held lockpick (ItemUnlock), as the
 * chest key is used up; a picked chest unlocks like one opened with its key. Only counted while
 * the player holds a lockpick within 8 blocks of a locked chest.
 */
public class MessageInstanceDungeon implements IMessage, IMessageHandler<MessageInstanceDungeon, IMessage>
{
	private int x, y, z, type;

	public MessageInstanceDungeon()
	{
	}

	public MessageInstanceDungeon(int x, int y, int z, int type)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	@Override
	public IMessage onMessage(MessageInstanceDungeon message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		if (!(tile instanceof TileEntityDungeonChest) || !((TileEntityDungeonChest) tile).lock)
			return null;
		if (player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
			return null;
		ItemStack held = player.func_71045_bC();
		if (held == null || !(held.func_77973_b() instanceof ItemUnlock))
			return null;
		switch (message.type)
		{
		case 1:
			MMM.removePlayerCurrentItem(player);
			((TileEntityDungeonChest) tile).lock = false;
			tile.func_70296_d();
			MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":door_open", player, 1D, 1.1F, 5D);
			break;
		case 2:
			MMM.removePlayerCurrentItem(player);
			break;
		default:
			break;
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.type = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.type);
	}
}
