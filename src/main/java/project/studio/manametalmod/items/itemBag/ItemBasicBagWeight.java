package project.studio.manametalmod.items.itemBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IEventBox;

/**
 * Reward bag that draws its contents by weight. getBagItem lists the stacks and
 * getItemProbability the weight of each, matched by position; an entry is drawn with the chance
 * weight / total weight. Each use draws ItemGet stacks (with repeats possible).
 */
public abstract class ItemBasicBagWeight extends Item implements IEventBox
{
	/** How many stacks one bag gives when opened. */
	public int ItemGet;

	public ItemBasicBagWeight(int itemGet, String Name)
	{
		this.func_77637_a(ManaMetalMod.tab_Treasure);
		this.ItemGet = itemGet;
		this.func_111206_d(MMM.getMODID() + ":" + Name);
		this.func_77655_b(Name);
	}

	/** The stacks the bag can give. */
	public abstract List getBagItem();

	/** The weight of each getBagItem entry, in the same order. */
	public abstract List<Integer> getItemProbability();

	/**
	 * Runs when the bag is opened, after its contents are drawn. The plain bag adds nothing;
	 * bags with an extra reward override it.
	 */
	public void getExitEffects(ItemStack item, World world, EntityPlayer player)
	{
	}

	/**
	 * Runs for each stack the bag gives when opened (also in the box screen), before the player
	 * gets it. The plain bag does nothing; bags that react to what was drawn override it.
	 */
	public void onOpenItem(ItemStack openItem, World world, EntityPlayer player)
	{
	}

	/**
	 * One stack drawn by weight (a copy), or null when the bag has no entry with a weight above 0.
	 * Entries past the end of the shorter of the two lists are never drawn.
	 */
	public ItemStack getWeightedItem(Random rand)
	{
		List items = getBagItem();
		List<Integer> weights = getItemProbability();
		if (items == null || weights == null)
			return null;
		// Only positions present in both lists count.
		int size = Math.min(items.size(), weights.size());
		int total = 0;
		for (int s = 0; s < size; s++)
		{
			Integer weight = weights.get(s);
			// Null, zero or negative weights and null items are skipped here and in the walk
			// below, so they never take part in the draw.
			if (weight != null && weight > 0 && items.get(s) != null)
				total += weight;
		}
		// Also guards nextInt, which throws on a bound of 0.
		if (total <= 0)
			return null;
		// A roll below the total walks the entries until the weights passed exceed it.
		int roll = rand.nextInt(total);
		for (int s = 0; s < size; s++)
		{
			Integer weight = weights.get(s);
			if (weight == null || weight <= 0 || items.get(s) == null)
				continue;
			// For example, weights 3, 0, 5 total 8: rolls 0 to 2 give the first entry, and rolls 3
			// to 7 (less 3, so 0 to 4) give the third.
			if (roll < weight)
				return MMM.item(items.get(s));
			roll -= weight;
		}
		return null;
	}

	/** The ItemGet stacks one opening of the bag gives, each drawn on its own. */
	public List<ItemStack> getOpenItems(Random rand)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (int s = 0; s < ItemGet; s++)
		{
			// Each draw asks getBagItem and getItemProbability again.
			ItemStack item = getWeightedItem(rand);
			// A draw that finds nothing is left out, so the list can be shorter than ItemGet.
			if (item != null)
				list.add(item);
		}
		return list;
	}

	/**
	 * Opens one bag (on the server): gives the drawn stacks to the player, runs getExitEffects and
	 * takes the bag from the held stack.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (world.field_72995_K || item == null || item.field_77994_a <= 0)
			return item;
		for (ItemStack get : getOpenItems(world.field_73012_v))
		{
			// onOpenItem sees each stack before the player gets it.
			onOpenItem(get, world, player);
			MMM.addItemToPlayer(get, player);
		}
		// Runs after all drawn stacks are given and before the bag is used up.
		getExitEffects(item, world, player);
		item.field_77994_a--;
		return item;
	}
}
