package project.studio.manametalmod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * A block with its own textures for the top and the bottom: the sides use "manametalmod:" + name,
 * the top "manametalmod:" + top and the bottom "manametalmod:" + bottom.
 */
public class BlockTopBottom extends BlockBase
{
	private final String topName;
	private final String bottomName;
	/**
	 * Client only: filled when the icons are registered, which never happens on the server.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon iconTop;
	@SideOnly(Side.CLIENT)
	private IIcon iconBottom;

	public BlockTopBottom(Material material, String name, String top, String bottom)
	{
		super(material, name);
		this.topName = top;
		this.bottomName = bottom;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// The side picture goes in the block's own icon field, the one the side case returns. All
		// three are looked up again each time the icons are registered.
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		this.iconTop = register.func_94245_a("manametalmod:" + this.topName);
		this.iconBottom = register.func_94245_a("manametalmod:" + this.bottomName);
	}

	/** Side 0 is the bottom, side 1 the top, the others use the side texture. */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		if (side == 0)
		{
			return this.iconBottom;
		}
		if (side == 1)
		{
			return this.iconTop;
		}
		// Sides 2 to 5.
		return this.field_149761_L;
	}
}
