package project.studio.manametalmod.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.instance_dungeon.ItemUnlock;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;

/**
 * Client to server: how the lock-picking game (GuiGameUnlock) on the locked dungeon chest at x, y,
 * z ended, action 1 picked open, 2 failed. Each try uses up the held lockpick (ItemUnlock), as the
 * chest key is used up; a picked chest unlocks like one opened with its key. Only counted while
 * the player holds a lockpick within 8 blocks of a locked chest.
 */
public class MessageInstanceDungeon extends MessageBlockAction<MessageInstanceDungeon>
{
	public MessageInstanceDungeon()
	{
	}

	public MessageInstanceDungeon(int x, int y, int z, int type)
	{
		super(x, y, z, type);
	}

	@Override
	protected void handle(EntityPlayerMP player, TileEntity tile)
	{
		// Only a chest that is still locked counts, so a repeated or late result for an opened
		// chest does nothing and takes no further lockpick.
		if (!(tile instanceof TileEntityDungeonChest) || !((TileEntityDungeonChest) tile).lock)
			return;
		// Squared distance from the block's centre; 64.0 is 8 blocks squared.
		if (player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) > 64.0D)
			return;
		ItemStack held = player.func_71045_bC();
		if (held == null || !(held.func_77973_b() instanceof ItemUnlock))
			return;
		switch (this.action)
		{
		// A picked chest costs the lockpick too, so the item is taken before the lock opens.
		case 1:
			MMM.removePlayerCurrentItem(player);
			((TileEntityDungeonChest) tile).lock = false;
			// Marks the chest changed so the cleared lock is saved with the world.
			tile.func_70296_d();
			MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":door_open", player, 1D, 1.1F, 5D);
			break;
		// A failed try only uses up the lockpick; the chest stays locked.
		case 2:
			MMM.removePlayerCurrentItem(player);
			break;
		// Any other action value changes nothing and takes no item.
		default:
			break;
		}
	}
}
