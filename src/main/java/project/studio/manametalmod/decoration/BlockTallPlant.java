package project.studio.manametalmod.decoration;

import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.MMM;

/**
 * A tall plant (drawn as crossed pictures like tall grass): broken at once, walked through, and
 * breaks off when the ground under it no longer holds it (func_149854_a, which callers override).
 */
public class BlockTallPlant extends BlockBush
{
	public BlockTallPlant(String name)
	{
		super(Material.field_151585_k);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149711_c(0.0F);
		// Aiming box 0.1 to 0.9 across and 0.8 high, smaller than a full block.
		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
	}

	/** Drawn as crossed pictures. */
	@Override
	public int func_149645_b()
	{
		return 1;
	}
}
