package project.studio.manametalmod.Lapuda;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The Lapuda anti-magic block. Only its creation and registration are known; what it does cannot
 * be worked out from the files present, so it is a plain block of the Lapuda tab.
 */
public class BlockAntiMagic extends BlockBase
{
	public BlockAntiMagic()
	{
		// Stone material. BlockBase takes "BlockAntiMagic" as the block's name.
		super(Material.field_151576_e, "BlockAntiMagic");
		// It is placed in the Lapuda creative tab, beside the Lapuda machines.
		this.func_149647_a(ManaMetalMod.tab_Lapuda);
	}
}
