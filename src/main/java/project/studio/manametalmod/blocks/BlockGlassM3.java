package project.studio.manametalmod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/**
 * A see-through glass-like block. When renderSame is false, the faces between two blocks of this
 * kind are not drawn (so a wall of it looks like one pane of glass); when true they are.
 */
public class BlockGlassM3 extends BlockBase
{
	/**
	 * Fixed when the block is made. It decides whether faces between two blocks of this kind are
	 * drawn.
	 */
	private final boolean renderSame;

	public BlockGlassM3(Material material, boolean renderSame, String name)
	{
		super(material, false, name);
		this.renderSame = renderSame;
		this.func_149711_c(0.3F);
		// Glass sound for stepping and breaking.
		this.func_149672_a(field_149778_k);
	}

	/** x, y, z is the neighbour the side faces. */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		Block block = world.func_147439_a(x, y, z);
		// Only the same block instance hides the face. A different glass block beside it still
		// shows its face.
		if (!this.renderSame && block == this)
		{
			return false;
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
