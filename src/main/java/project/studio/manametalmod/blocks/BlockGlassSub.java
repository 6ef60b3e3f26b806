package project.studio.manametalmod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/**
 * A see-through glass block with count subtypes (metadata 0 to count - 1, texture
 * "manametalmod:" + name + meta, as BlockBaseSub). The face between two blocks of the same kind and
 * subtype is not drawn, so a wall of one colour looks like one pane.
 */
public class BlockGlassSub extends BlockBaseSub
{
	/**
	 * count sets the number of subtypes, from metadata 0 to count - 1.
	 */
	public BlockGlassSub(int count, String name)
	{
		super(Material.field_151592_s, count, name);
		this.func_149711_c(0.3F);
		this.func_149672_a(field_149778_k);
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

	/** x, y, z is the neighbour the side faces. */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		if (world.func_147439_a(x, y, z) == this)
		{
			// the block itself sits on the opposite side of the face
			int[] dx = { 0, 0, 0, 0, 1, -1 };
			int[] dy = { 1, -1, 0, 0, 0, 0 };
			int[] dz = { 0, 0, 1, -1, 0, 0 };
			// A side outside 0 to 5 would overrun the arrays, so it falls through to super.
			if (side >= 0 && side < 6 && world.func_147439_a(x + dx[side], y + dy[side], z + dz[side]) == this
					&& world.func_72805_g(x, y, z) == world.func_72805_g(x + dx[side], y + dy[side], z + dz[side]))
			{
				return false;
			}
		}
		return super.func_149646_a(world, x, y, z, side);
	}

	/** Drawn in the see-through pass. */
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w()
	{
		return 1;
	}
}
