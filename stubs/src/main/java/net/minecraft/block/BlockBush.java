// Stand-in for Minecraft 1.7.10 (not its code): a small plant that needs fitting ground under it and breaks off without it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable
{
	protected BlockBush(Material material)
	{
		super(material);
		this.func_149675_a(true);
		float f = 0.2F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
	}

	protected BlockBush()
	{
		this(Material.field_151585_k);
	}

	/** Whether the plant grows on the block: any solid block here. */
	protected boolean func_149854_a(Block ground)
	{
		// Any solid block counts here; the game's bush grows only on grass, dirt and farmland.
		return ground.func_149688_o().func_76220_a();
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return this.func_149854_a(world.func_147439_a(x, y - 1, z));
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		super.func_149695_a(world, x, y, z, neighbor);
		this.func_149855_e(world, x, y, z);
	}

	/** Drops the plant as items and removes it when it can no longer stay. */
	protected void func_149855_e(World world, int x, int y, int z)
	{
		if (!this.func_149718_j(world, x, y, z))
		{
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147465_d(x, y, z, net.minecraft.init.Blocks.field_150350_a, 0, 2);
		}
	}

	/** Entities walk through plants. */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
	{
		return EnumPlantType.Plains;
	}

	@Override
	public Block getPlant(IBlockAccess world, int x, int y, int z)
	{
		return this;
	}

	@Override
	public int getPlantMetadata(IBlockAccess world, int x, int y, int z)
	{
		return world.func_72805_g(x, y, z);
	}
}
