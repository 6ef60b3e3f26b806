package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The cheesecake block: eaten a slice at a time by right-clicking it. The metadata counts the
 * slices eaten; the last slice removes the block.
 */
public class BlockCakeMeya extends Block
{
	/** Slices in a whole cake. */
	public static final int SLICES = 7;

	public BlockCakeMeya()
	{
		super(Material.field_151580_n);
		this.func_149658_d("manametalmod:BlockCakeMeya");
		this.func_149663_c("BlockCakeMeya");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		this.func_149711_c(0.5F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Only a hungry player eats. Returning false leaves the click unused.
		if (!player.func_71043_e(false))
			return false;
		if (!world.field_72995_K)
		{
			// One slice: 2 food points with a little saturation
			player.func_71024_bL().func_75122_a(2, 0.1F);
			// Six eats set the metadata to 1..6, and the seventh removes the block: 7 slices.
			int eaten = world.func_72805_g(x, y, z) + 1;
			if (eaten >= SLICES)
				world.func_147468_f(x, y, z);
			else
				world.func_72921_c(x, y, z, eaten, 2);
		}
		return true;
	}

	/** A cut cake is not a full cube. */
	@Override
	public boolean func_149662_c()
	{
		// This lets the neighbours' faces draw and light pass.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		// This draws the block with its own shape, not as a full cube.
		return false;
	}
}
