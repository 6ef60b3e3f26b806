package project.studio.manametalmod.bluecave;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A crystal cluster growing on the top of a block (the blue cave's amethyst clusters, the nether's
 * BlockYellowCluster that glow_crystal grows on the block above it). It is a small see-through
 * crystal drawn as crossed pictures that breaks off (dropping itself) when the block under it is
 * gone.
 */
public class BlockAmethystCluster extends Block
{
	public BlockAmethystCluster()
	{
		this("BlockAmethystCluster");
	}

	public BlockAmethystCluster(String name)
	{
		super(Material.field_151592_s);
		this.func_149663_c(name);
		this.func_149658_d("manametalmod:" + name);
		this.func_149647_a(ManaMetalMod.tab_Block);
		this.func_149672_a(Block.field_149778_k);
		// 3/16 to 13/16 across and 12/16 high, so the outline and the hit box are smaller than a
		// full block.
		this.func_149676_a(0.1875F, 0.0F, 0.1875F, 0.8125F, 0.75F, 0.8125F);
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

	/** Drawn as crossed pictures, like plants. */
	@Override
	public int func_149645_b()
	{
		// Render type 1 draws the picture as two crossed planes.
		return 1;
	}

	@Override
	public int func_149701_w()
	{
		// Pass 1 is the see-through pass, so the crystal blends with what is behind it.
		return 1;
	}

	/** Stays only on a solid block. */
	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		Block below = world.func_147439_a(x, y - 1, z);
		// The block below needs a solid material and a normal cube shape. Glass or a slab under
		// the cluster does not hold it.
		return below != null && below.func_149688_o().func_76220_a() && below.func_149686_d();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (!this.func_149718_j(world, x, y, z))
		{
			// It drops with its own metadata before it is removed, while that metadata can still
			// be read.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}
}
