/*
 * Pairs an item resolved through MMM.item with integer settings read by position from varargs.
 */
package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

public class WeightedItemStack
{
	public ItemStack item = null;
	public int count = 1, extracount = 0, weight = 0, metadata = 0, metadatamax = 0, metadatamin = 0;

	public WeightedItemStack(Object item, int... data)
	{
		this.item = MMM.item(item);
		// data needs at least three values or indexing throws; the fourth to sixth values are
		// optional and otherwise stay 0.
		count = data[0];
		extracount = data[1];
		weight = data[2];
		if (data.length > 3) metadata = data[3];
		if (data.length > 4) metadatamax = data[4];
		if (data.length > 5) metadatamin = data[5];
	}
}
