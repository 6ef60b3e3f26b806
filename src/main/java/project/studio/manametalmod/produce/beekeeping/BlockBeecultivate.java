package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** The bee cultivator (蜜蜂培育器, TileEntityBeecultivate): raises queens from larvae with honey. */
public class BlockBeecultivate extends BlockBeeMachine
{
	public BlockBeecultivate(String name)
	{
		super(Material.field_151575_d, name);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Each placed cultivator gets its own tile entity, whatever the metadata.
		return new TileEntityBeecultivate();
	}
}
