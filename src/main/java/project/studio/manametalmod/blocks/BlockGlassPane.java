package project.studio.manametalmod.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A glass pane of the mod: a thin see-through pane (2/16 thick) that reaches out to the panes and
 * solid blocks beside it. name is the glass it is made of: the picture of its faces, and the pane
 * is named name + "Pane". topTexture is the picture of its edge; when canDrop is false it drops nothing when broken, like glass.
 */
public class BlockGlassPane extends Block
{
	/** The picture of the pane's edge. */
	public final String topTexture;
	/** Whether the pane drops itself when broken. */
	public final boolean canDrop;

	public BlockGlassPane(String name, String topTexture, Material material, boolean canDrop)
	{
		super(material);
		// Kept with the mod's texture prefix already added.
		this.topTexture = MMM.getTextureName(topTexture);
		this.canDrop = canDrop;
		this.func_149663_c(name + "Pane");
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Block);
		this.func_149711_c(0.3F);
	}

	@Override
	public int func_149745_a(Random rand)
	{
		// canDrop true drops one pane; false drops nothing.
		return this.canDrop ? 1 : 0;
	}

	/**
	 * Not opaque and not a normal cube, so the blocks behind the thin pane still draw their faces.
	 */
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

	/** Drawn in the see-through pass. */
	@Override
	public int func_149701_w()
	{
		return 1;
	}

	/** Whether the pane at x, y, z joins the block there: other panes and solid full blocks. */
	public boolean canPaneConnectTo(IBlockAccess world, int x, int y, int z)
	{
		// Matching by class lets any subclass of BlockGlassPane join too.
		return BlockJoinShape.joins(world, x, y, z, BlockGlassPane.class);
	}

	/** A pane with no neighbour stands as a full cross. */
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// The bounds belong to the shared block object, so they are set again for each position
		// before they are used.
		BlockJoinShape.setPaneBounds(this, world, x, y, z, this::canPaneConnectTo);
	}
}
