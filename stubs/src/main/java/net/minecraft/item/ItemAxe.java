// Stand-in for Minecraft 1.7.10 (not its code): an axe, a tool for wood.
package net.minecraft.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.init.Blocks;

public class ItemAxe extends ItemTool
{
	private static Set blocks()
	{
		Set set = new HashSet();
		// Minecraft lists more blocks.
		set.add(Blocks.field_150364_r);
		return set;
	}

	/** Attack 3 plus the material's. */
	protected ItemAxe(Item.ToolMaterial material)
	{
		super(3.0F, material, blocks());
	}
}
