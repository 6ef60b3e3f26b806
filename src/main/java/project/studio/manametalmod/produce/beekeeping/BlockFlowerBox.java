package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The flower box (花箱, sold in the produce store). Nothing more about it can be worked out from the
 * files present, so it is a plain wooden block of the beekeeping tab.
 */
public class BlockFlowerBox extends BlockBase
{
	public BlockFlowerBox()
	{
		super(Material.field_151575_d, "BlockFlowerBox");
		this.func_149647_a(ManaMetalMod.tab_beekeep);
		// Hardness 1.0 is half that of the bee machines, so the box breaks quicker.
		this.func_149711_c(1.0F);
		this.func_149672_a(Block.field_149766_f);
	}
}
