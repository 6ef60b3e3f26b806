package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;

import project.studio.manametalmod.ManaMetalMod;

/**
 * Stairs made from one metadata variant of a base block. They look like that variant, take its
 * material and sound, and start with the base block's hardness and resistance at that spot
 * (callers change them with func_149711_c and func_149752_b). The name is the unlocalized name.
 */
public class BlockStairsBase extends BlockStairs
{
	public BlockStairsBase(Block block, int meta, String name)
	{
		super(block, meta);
		this.func_149663_c(name);
		// As in BlockSlabBase: hardness is read with no world, and × 5 / 3 keeps the base
		// resistance through the getter and setter.
		this.func_149711_c(block.func_149712_f(null, 0, 0, 0));
		this.func_149752_b(block.func_149638_a(null) * 5.0F / 3.0F);
		this.func_149647_a(ManaMetalMod.tab_Block);
	}
}
