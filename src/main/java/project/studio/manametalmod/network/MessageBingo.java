package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.core.BingoItem;
import project.studio.manametalmod.core.DayResource;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtBingo;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;

/**
 * Client to server, from the bingo screen (GuiManaBingo). action 0 hands in: every cell whose
 * items the player carries is taken from the inventory and done; each line (row, column or
 * diagonal) that is now all done gives its reward, and the card's last cell gives the final
 * reward. action 1 buys a new card for NbtBingo.getResetMoney() money and counts a bingo round
 * today (DayResource.Bingo). The card then goes to the player's client.
 */
public class MessageBingo implements IMessage, IMessageHandler<MessageBingo, IMessage>
{
	public int action;

	public MessageBingo()
	{
	}

	public MessageBingo(int action)
	{
		this.action = action;
	}

	@Override
	public IMessage onMessage(MessageBingo message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
			return null;
		if (message.action == 0)
			handIn(player, root.bingo);
		// Without enough money nothing is charged or dealt, but the card is still sent below.
		if (message.action == 1 && root.money.getMoney() >= root.bingo.getResetMoney())
		{
			root.money.addMoney(-root.bingo.getResetMoney(), MoneySourceType.Bingo);
			deal(root.bingo, player.field_70170_p.field_73012_v);
			root.carrer.addDayResource(DayResource.Bingo, 1);
		}
		// Sent after every message, whatever the action, so the client always matches the server.
		root.bingo.send2();
		return null;
	}

	/** Takes the carried cells, then gives the rewards of the lines and card just finished. */
	public static void handIn(EntityPlayer player, NbtBingo bingo)
	{
		// Read before any cell is taken, so the final reward comes only on the hand-in that clears
		// the last cell. A card that was already clear never pays it again.
		boolean wasClear = bingo.allClear();
		for (int s = 0; s < bingo.bingo.length; s++)
		{
			BingoItem cell = bingo.bingo[s];
			// A cell is marked done (null) only when clearItemsNoNBT reports success for its item,
			// count and metadata.
			if (cell != null && MMM.clearItemsNoNBT(new ItemStack(cell.item, cell.count, cell.metadata), player.field_71071_by))
				bingo.bingo[s] = null;
		}
		for (int line = 0; line < bingo.reward.length; line++)
		{
			BingoItem reward = bingo.reward[line];
			if (reward != null && lineDone(bingo, line))
			{
				MMM.addItemToPlayer(new ItemStack(reward.item, reward.count, reward.metadata), player);
				// Nulled so each line pays once across later hand-ins.
				bingo.reward[line] = null;
			}
		}
		if (!wasClear && bingo.allClear() && bingo.finalReward != null)
			MMM.addItemToPlayer(bingo.finalReward.func_77946_l(), player);
	}

	/** Whether every cell of the line is done: lines 0-4 the rows, 5-9 the columns, 10 and 11 the diagonals. */
	public static boolean lineDone(NbtBingo bingo, int line)
	{
		for (int i = 0; i < 5; i++)
		{
			int cell = line < 5 ? line * 5 + i : line < 10 ? i * 5 + line - 5 : line == 10 ? i * 6 : i * 4 + 4;
			if (bingo.bingo[cell] != null)
				return false;
		}
		return true;
	}

	/**
	 * A new card: 25 different wanted items, 1 to 8 of each that may come in more than one; a
	 * random reward per line; an epic weapon box (ItemCraft2.ItemEpicWeaponBoxs) as the final
	 * reward. The items, counts and rewards are chosen.
	 */
	public static void deal(NbtBingo bingo, Random rand)
	{
		List<BingoItem> wanted = new ArrayList<BingoItem>();
		Item[] common = { Items.field_151015_O, Items.field_151034_e, Items.field_151044_h, Items.field_151042_j, Items.field_151043_k,
				Items.field_151007_F, Items.field_151008_G, Items.field_151016_H, Items.field_151103_aS, Items.field_151121_aF,
				Items.field_151102_aT, Items.field_151110_aK, Items.field_151172_bF, Items.field_151174_bG, Items.field_151078_bh,
				Items.field_151070_bp, Items.field_151123_aH, Items.field_151145_ak, Items.field_151137_ax, Items.field_151114_aO,
				Items.field_151032_g, Items.field_151055_y, Items.field_151147_al, Items.field_151082_bd, Items.field_151128_bU };
		for (Item item : common)
			wanted.add(new BingoItem(item, 0));
		Item[] rare = { Items.field_151079_bi, Items.field_151072_bj, Items.field_151045_i, Items.field_151166_bC };
		for (Item item : rare)
			wanted.add(new BingoItem(item, 0).setCanAddCount(false));
		// There are 25 common and 4 rare items, 29 in all. The shuffle decides which ones fill the
		// card, and bingo.bingo.length must not pass 29 or get throws.
		Collections.shuffle(wanted, rand);
		for (int s = 0; s < bingo.bingo.length; s++)
		{
			BingoItem cell = wanted.get(s);
			// Rare items keep the count BingoItem gave them, never 1 to 8.
			if (cell.canAddCount)
				cell.setCount(1 + rand.nextInt(8));
			bingo.bingo[s] = cell;
		}
		BingoItem[] rewards = { new BingoItem(ManaMetalMod.Coin2, 0).setCount(10), new BingoItem(ItemCraft2.LuckyPotion, 0),
				new BingoItem(ItemCraft2.ItemClover, 0), new BingoItem(ItemCraft2.LuckyEgg, 0), new BingoItem(ItemCraft2.DoubleEXPReel, 0),
				new BingoItem(ItemCraft2.IntermediateExpBook, 0) };
		for (int s = 0; s < bingo.reward.length; s++)
		{
			BingoItem reward = rewards[rand.nextInt(rewards.length)];
			// setCount(reward.count) carries the template's count onto the line's reward, for
			// example 10 for Coin2.
			bingo.reward[s] = reward.copy().setCount(reward.count);
		}
		bingo.finalReward = new ItemStack(ItemCraft2.ItemEpicWeaponBoxs, 1, 0);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Sent as one byte, so actions outside -128 to 127 wrap.
		this.action = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.action);
	}
}
