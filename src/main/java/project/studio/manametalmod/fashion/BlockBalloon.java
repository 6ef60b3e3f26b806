package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/** The balloon: a see-through decoration, broken at a touch. */
public class BlockBalloon extends BlockBase
{
	public BlockBalloon()
	{
		super(Material.field_151580_n, false, "BlockBalloon");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		// Hardness 0 breaks the balloon at the first hit.
		this.func_149711_c(0.0F);
	}
}
