// Stand-in for Minecraft 1.7.10 (not its code): a pickaxe, a tool for stone and metal blocks.
package net.minecraft.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.init.Blocks;

public class ItemPickaxe extends ItemTool
{
	private static Set blocks()
	{
		// Only two blocks here; Minecraft's pickaxe lists many more.
		Set set = new HashSet();
		set.add(Blocks.field_150348_b);
		set.add(Blocks.field_150347_e);
		return set;
	}

	/** Attack 2 plus the material's. */
	protected ItemPickaxe(Item.ToolMaterial material)
	{
		super(2.0F, material, blocks());
	}
}
