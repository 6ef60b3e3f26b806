package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Aether generator (TileEntityAetherEnergyGenerator): it turns Aether items into energy and feeds the Aether machines around it. Hoppers can fill its slot.
 */
public class BlockTileEntityAetherEnergyGenerator extends BlockLapudaMachine
{
	public BlockTileEntityAetherEnergyGenerator()
	{
		// true: the item in its slot drops when the generator is broken.
		super("BlockTileEntityAetherEnergyGenerator", true);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityAetherEnergyGenerator();
	}
}
