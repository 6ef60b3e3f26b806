package project.studio.manametalmod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * A stone pillar placed like a log: it lies along the axis of the face it was placed on
 * (metadata 0 upright, 4 along x, 8 along z). Its ends show "manametalmod:" + name + "_top", the
 * long sides "manametalmod:" + name (BlockStoneLogSameTop is the kind with one texture). It always
 * drops the upright block.
 */
public class BlockStoneLog extends BlockBase
{
	@SideOnly(Side.CLIENT)
	private IIcon iconTop;

	public BlockStoneLog(String name, Material material)
	{
		super(material, name);
	}

	/** Sides 0 and 1 (down, up) give an upright pillar, 2 and 3 (z faces) one along z, 4 and 5 one along x. */
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// Only the low two bits come from the item. Any axis bits it carried are replaced.
		int base = meta & 3;
		if (side == 2 || side == 3)
			return base | 8;
		if (side == 4 || side == 5)
			return base | 4;
		return base;
	}

	@Override
	public int func_149692_a(int meta)
	{
		// The axis bits are cleared, so the drop stands upright: metadata 9 drops as 1.
		return meta & 3;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		// The end texture is the side texture name plus "_top".
		this.iconTop = register.func_94245_a(this.func_149641_N() + "_top");
	}

	/** The end faces are the two sides on the pillar's axis. */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Axis 12 (both bits set) matches no case, so every face shows the side texture.
		int axis = meta & 12;
		boolean end = (axis == 0 && (side == 0 || side == 1)) || (axis == 4 && (side == 4 || side == 5))
				|| (axis == 8 && (side == 2 || side == 3));
		return end ? this.iconTop : this.field_149761_L;
	}
}
