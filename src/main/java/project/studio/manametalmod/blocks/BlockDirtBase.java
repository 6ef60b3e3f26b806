package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A soil block of the mod (the Ancient world's grass): ground material, dug with a shovel, with
 * the grass sound. The hardness 0.6 is chosen, softer than the stone-like default of BlockBase.
 */
public class BlockDirtBase extends BlockBase
{
	public BlockDirtBase(String name)
	{
		super(Material.field_151578_c, name);
		// Replaces BlockBase's 1.5. Resistance stays 10.
		this.func_149711_c(0.6F);
		this.func_149672_a(Block.field_149779_h);
		// Level 0, so any shovel is the right tool.
		this.setHarvestLevel("shovel", 0);
	}
}
