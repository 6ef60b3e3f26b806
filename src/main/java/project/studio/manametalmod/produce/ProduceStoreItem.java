package project.studio.manametalmod.produce;

import net.minecraft.item.ItemStack;

/**
 * One good of a production skill's store (ManaMetalAPI.ProduceStroeItemList): the stack sold, the
 * skill whose store sells it, and its price in money.
 */
public class ProduceStoreItem
{
	public final ItemStack item;
	public final Produce produce;
	public final int money;

	/**
	 * The stack is kept as given, not copied, so a caller changing it later changes the good.
	 */
	public ProduceStoreItem(ItemStack item, Produce produce, int money)
	{
		this.item = item;
		this.produce = produce;
		this.money = money;
	}
}
