// Stand-in for Minecraft 1.7.10 (not its code): a page of the creative inventory, with its label and icon item.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private final String label;

	/**
	 * The game also puts each tab in its tab list; this does not.
	 */
	public CreativeTabs(String label)
	{
		this.label = label;
	}

	/** The item whose icon the tab shows. */
	public abstract Item func_78016_d();
}
