package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** The hive breeder (蜂巢繁殖器, TileEntityBeeBreeding): breeds new larvae from two larvae and royal jelly. */
public class BlockBeeBreeding extends BlockBeeMachine
{
	public BlockBeeBreeding()
	{
		super(Material.field_151575_d, "BlockBeeBreeding");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// The metadata is ignored; every breeder gets the same tile entity.
		return new TileEntityBeeBreeding();
	}
}
