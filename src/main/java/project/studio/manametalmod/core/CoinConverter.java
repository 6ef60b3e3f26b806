package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.items.ItemCoin;

/** Turns an amount of money into coin stacks, using the coins that exist (ItemCoin). */
public class CoinConverter
{
	/** The known coins, most valuable first. */
	private static final List<ItemCoin> coins = new ArrayList<ItemCoin>();

	/** Called by each new ItemCoin. */
	public static void addCoin(ItemCoin coin)
	{
		int s = 0;
		// Keeps the list sorted by value, largest first. A coin of equal value goes after the ones
		// already there, so the earlier coin is used first.
		while (s < coins.size() && coins.get(s).getCoinCount() >= coin.getCoinCount())
			s++;
		coins.add(s, coin);
	}

	/**
	 * The coins for money, largest coins first, in stacks of at most the coin's stack size. What
	 * is below the smallest coin is left out; an amount of 0 or less gives no stacks.
	 */
	public static ItemStack[] get(long money)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		long left = money;
		for (ItemCoin coin : coins)
		{
			if (left <= 0)
				break;
			// A coin worth 0 or less is skipped, so there is no division by zero.
			if (coin.getCoinCount() <= 0)
				continue;
			// Example: 250 with coins of 100 and 10 gives 2 and then 5, with 0 left.
			long count = left / coin.getCoinCount();
			left -= count * coin.getCoinCount();
			// Floored at 1 so each loop round takes at least one coin and the loop ends.
			int max = Math.max(1, coin.func_77639_j());
			while (count > 0)
			{
				int size = (int) Math.min(count, max);
				list.add(new ItemStack(coin, size));
				count -= size;
			}
		}
		return list.toArray(new ItemStack[list.size()]);
	}
}
