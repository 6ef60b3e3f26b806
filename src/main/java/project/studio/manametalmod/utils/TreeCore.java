package project.studio.manametalmod.utils;

import net.minecraft.item.Item;

import project.studio.manametalmod.core.TreeItems;

/**
 * Makes the mod's extra trees, registered at once like the ores of OreCore. A glowing tree's
 * leaves give full light. The fruit item is not known to be used anywhere and is ignored; the two
 * numbers are taken as the trunk height and the random extra height (chosen).
 */
public class TreeCore
{
	public static TreeItems addTree(String name, Item fruit, boolean glow, int height, int extraHeight)
	{
		// The fruit is not passed on.
		TreeItems tree = new TreeItems(name, height, extraHeight).register();
		if (glow)
			tree.leave.func_149715_a(1.0F);
		return tree;
	}
}
