package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * A bookcase of taboo (dark) books, found with the ancient empire's dark knowledge. Only its
 * creation is known from the callers, so it is a plain wooden BlockBase.
 */
public class BlockTabooBookcase extends BlockBase
{
	public BlockTabooBookcase()
	{
		// Wooden material with hardness 1.5, as a vanilla bookshelf.
		super(Material.field_151575_d, "blockTabooBookcase");
		this.func_149711_c(1.5F);
		this.func_149672_a(field_149766_f);
	}
}
