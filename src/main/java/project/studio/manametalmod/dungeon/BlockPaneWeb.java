package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockJoinShape;

/**
 * A thin pane (the dungeon's leaf and web barrier panels): a post in the middle that joins
 * solid blocks and other panes on its four sides. The face uses the block's texture and the edges
 * the "top" texture; with canDrop false it drops nothing.
 */
public class BlockPaneWeb extends Block
{
	/** Texture name of the pane's edges. */
	public String topTexture;
	/** Whether breaking the pane drops it. */
	public boolean canDrop;
	public IIcon topIcon;

	public BlockPaneWeb(String name, String topTexture, Material material, boolean canDrop)
	{
		super(material);
		this.func_149658_d(MMM.getTextureName(name));
		this.topTexture = topTexture;
		this.canDrop = canDrop;
	}

	@Override
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		this.topIcon = register.func_94245_a(MMM.getTextureName(this.topTexture));
	}

	@Override
	public int func_149745_a(java.util.Random rand)
	{
		// 0 when canDrop is false, else one of itself.
		return this.canDrop ? 1 : 0;
	}

	/** Whether the pane joins the block there: other panes and solid full blocks. */
	public boolean canPaneConnectTo(IBlockAccess world, int x, int y, int z)
	{
		return BlockJoinShape.joins(world, x, y, z, BlockPaneWeb.class);
	}

	/** A pane with no neighbour spans the whole block both ways. */
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// Bounds are worked out from the neighbours of this position each time.
		BlockJoinShape.setPaneBounds(this, world, x, y, z, this::canPaneConnectTo);
	}

	@Override
	public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World world, int x, int y, int z)
	{
		// Bounds are one set shared by every pane of this block and may be left over from another
		// position, so they are set here first.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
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

	/** Drawn by the standard block renderer over the pane's current bounds. */
	@Override
	public int func_149645_b()
	{
		return 0;
	}

	@Override
	public int func_149701_w()
	{
		// Render pass 1: drawn with the see-through blocks, after the solid ones.
		return 1;
	}
}
