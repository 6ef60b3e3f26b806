package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The fake cake: looks like a cake but cannot be eaten. Its item (ItemBlockFakeCake) can also be
 * worn on the head.
 */
public class BlockFakeCake extends BlockBase
{
	public BlockFakeCake()
	{
		super(Material.field_151568_F, false, "BlockFakeCake");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		// As the cheesecake block.
		this.func_149711_c(0.5F);
		// A cake's shape: a half-high block with a 1/16 rim left free.
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.5F, 0.9375F);
	}
}
