package project.studio.manametalmod.optool;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * The package blocks: 8 kinds (OpToolCore registers 8 sub-blocks), each with a TileEntityPackage.
 * Subtype i has the texture "manametalmod:BlockPackage" + i.
 */
public class BlockPackage extends BlockBaseSub implements ITileEntityProvider
{
	public BlockPackage()
	{
		// Eight subtypes, matching the eight textures BlockPackage0 to BlockPackage7.
		super(Material.field_151575_d, 8, "BlockPackage");
		this.func_149647_a(ManaMetalMod.tab_create);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Every subtype gets the same kind of tile entity.
		return new TileEntityPackage();
	}

	/** The tile entity goes with the block. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, net.minecraft.block.Block block, int meta)
	{
		// The block's own break handling runs first; then the tile entity at x, y, z is removed so
		// it does not outlive the block.
		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}
}
