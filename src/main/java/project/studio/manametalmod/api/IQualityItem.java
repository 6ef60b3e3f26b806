package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/** An item that has a quality grade. */
public interface IQualityItem
{
	/**
	 * The stack's grade; its ordinal is what gets stored and priced.
	 */
	public Quality getQuality(ItemStack item);
}
