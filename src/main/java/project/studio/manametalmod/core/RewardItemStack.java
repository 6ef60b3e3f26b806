/*
 * Holds an ItemStack resolved by MMM.item plus a separate count field; the two- and three-argument
 * constructors write only the stack's field_77994_a.
 */
package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

public class RewardItemStack
{
	public int count   = 0;
	public ItemStack item = null;
	public RewardItemStack(Object item)
	{
		this.item = MMM.item(item);
	}

	public RewardItemStack(Object item, int count)
	{
		this.item = MMM.item(item);
		this.item.field_77994_a = count;
	}

	public RewardItemStack(Object item, int count, int damage)
	{
		this.item = MMM.item(item);
		this.item.field_77994_a = count;
		this.item.func_77964_b(damage);
	}

	/**
	 * This is the only place count changes from 0; it returns this so calls can be chained after a
	 * constructor.
	 */
	public RewardItemStack setCount(int count)
	{
		this.count = count;
		return this;
	}
}
