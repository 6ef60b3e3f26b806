package project.studio.manametalmod.pagan;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The block of a one-time bad guy spawner (TileEntityBadGuySpawnOneTime): unseen, walked through
 * and unbreakable; it goes away by itself when its mob comes out.
 */
public class BlockBadGuySpawnOneTime extends BlockContainer
{
	public BlockBadGuySpawnOneTime()
	{
		super(Material.field_151576_e);
		this.func_149663_c("BlockBadGuySpawnOneTime");
		this.func_149711_c(-1.0F);
		this.func_149752_b(1000000000);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBadGuySpawnOneTime();
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box, so players and mobs walk through the spawner.
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque, so neighbouring faces are still drawn and light passes.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		// Not rendered as a normal full cube.
		return false;
	}

	@Override
	public int func_149645_b()
	{
		// Not drawn.
		return -1;
	}
}
