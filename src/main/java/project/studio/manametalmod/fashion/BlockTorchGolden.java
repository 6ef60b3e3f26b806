package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/** The golden torch: the mana torch's fashion look, a thin light one walks through. */
public class BlockTorchGolden extends BlockBase
{
	public BlockTorchGolden()
	{
		super(Material.field_151594_q, false, "BlockTorchGolden");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		this.func_149711_c(0.0F);
		// The mana torch's light.
		this.func_149715_a(0.9375F);
		// A stick in the middle of the block, 0.6 high.
		this.func_149676_a(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// With no collision box, entities walk through. The bounds above serve only for aiming at
		// the torch.
		return null;
	}
}
