package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.RewardItemStack;

/**
 * The event rewards a player may take (GuiEventReward): the items waiting in the player's online
 * store (WitheGoldList.getOnlineStore), each with how many are left to take
 * (RewardItemStack.count). The server reads the table; a client keeps the copy the server sent
 * last (MessageEventRewardSynchronize). While the online tables are empty, so is the list.
 */
public class EventReward
{
	/** The rewards last sent to this client. */
	public static List<RewardItemStack> clientRewards = new ArrayList<RewardItemStack>();

	/**
	 * The player's rewards: on a client (isClient) the copy sent last, on the server the player's
	 * online store list itself (empty when there is none). whiteGold is the player's white gold;
	 * the rewards do not depend on it.
	 */
	public static List<RewardItemStack> getEventReward(EntityPlayer player, boolean isClient, int whiteGold)
	{
		// Returns the shared list itself, not a copy. A caller that changes it changes what every
		// later client call sees, until the next sync replaces it.
		if (isClient)
			return clientRewards;
		List<RewardItemStack> list = WitheGoldList.getOnlineStore(player.func_70005_c_());
		// With no store, a fresh empty list is returned, so callers never get null. Changes made
		// to that list are kept nowhere.
		return list == null ? new ArrayList<RewardItemStack>() : list;
	}

	/**
	 * Reads the rewards as MessageManaSolt writes them: "item id:damage:count," for each, or
	 * "NULL" for none. Items no longer registered are left out.
	 */
	public static List<RewardItemStack> readRewards(String items)
	{
		List<RewardItemStack> list = new ArrayList<RewardItemStack>();
		if ("NULL".equals(items))
			return list;
		// String.split drops trailing empty strings. For example, "1:0:3,2:5:1," gives two
		// entries, and "" gives one empty entry that is skipped below.
		for (String entry : items.split(","))
		{
			String[] part = entry.split(":");
			// An entry without exactly three fields is skipped, not read. A field that is not a
			// number makes parseInt throw NumberFormatException, which ends the whole read.
			if (part.length != 3)
				continue;
			Item item = Item.func_150899_d(Integer.parseInt(part[0]));
			if (item != null)
				list.add(new RewardItemStack(new ItemStack(item, 1, Integer.parseInt(part[1]))).setCount(Integer.parseInt(part[2])));
		}
		return list;
	}
}
