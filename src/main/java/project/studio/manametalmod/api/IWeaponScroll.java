package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/** A scroll that strengthens a weapon at the weapon scroll table. */
public interface IWeaponScroll
{
	/**
	 * The scroll's data for a damage value: { success percent, attack, crit percent, extra damage,
	 * quality ordinal }.
	 */
	public int[] get_data(ItemStack item, int metadata);

	/**
	 * Multiplies the scroll's quality in the table's money cost (get_use_money); a scroll that
	 * does not set one costs its plain quality.
	 */
	public default int valueModifier(ItemStack item, int metadata)
	{
		// With 1 the cost uses the plain quality; a modifier of 2 doubles the quality's part of
		// it.
		return 1;
	}
}
