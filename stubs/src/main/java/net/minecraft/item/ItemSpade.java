// Stand-in for Minecraft 1.7.10 (not its code): a shovel, a tool for earth, sand and gravel.
package net.minecraft.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.init.Blocks;

public class ItemSpade extends ItemTool
{
	private static Set blocks()
	{
		// Four blocks only; Minecraft's shovel lists more.
		Set set = new HashSet();
		set.add(Blocks.field_150349_c);
		set.add(Blocks.field_150346_d);
		set.add(Blocks.field_150354_m);
		set.add(Blocks.field_150351_n);
		return set;
	}

	/** Attack 1 plus the material's. */
	public ItemSpade(Item.ToolMaterial material)
	{
		super(1.0F, material, blocks());
	}
}
