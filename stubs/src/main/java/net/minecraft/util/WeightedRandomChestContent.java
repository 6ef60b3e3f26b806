// Stand-in for Minecraft 1.7.10 (not its code): a possible chest item: the stack, how many (min to max) and its weight.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent
{
	private final ItemStack stack;
	private final int min;
	private final int max;
	private final int weight;

	public WeightedRandomChestContent(Item item, int meta, int min, int max, int weight)
	{
		this.stack = new ItemStack(item, 1, meta);
		this.min = min;
		this.max = max;
		this.weight = weight;
	}

	/** A new stack of min to max items. */
	private ItemStack roll(Random rand)
	{
		ItemStack out = this.stack.func_77946_l();
		// Max below min gives min; Minecraft's nextInt would throw.
		out.field_77994_a = this.min + (this.max > this.min ? rand.nextInt(this.max - this.min + 1) : 0);
		return out;
	}

	/** Picks one of the entries by weight (null when there are none) and rolls its stack; Forge's chest lists use it. */
	public static ItemStack pick(java.util.List<WeightedRandomChestContent> list, Random rand)
	{
		int total = 0;
		for (WeightedRandomChestContent c : list)
			total += Math.max(0, c.weight);
		if (total <= 0)
			return null;
		int n = rand.nextInt(total);
		for (WeightedRandomChestContent c : list)
		{
			n -= Math.max(0, c.weight);
			if (n < 0)
				return c.roll(rand);
		}
		return null;
	}
}
