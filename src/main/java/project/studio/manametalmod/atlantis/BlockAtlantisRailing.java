package project.studio.manametalmod.atlantis;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockGlassPane;
import project.studio.manametalmod.blocks.BlockJoinShape;

/**
 * The Atlantis railings, two kinds (metadata 0 and 1, texture "manametalmod:" + name + meta). The
 * dungeon builder puts them where its templates have iron bars, so like iron bars each is a thin
 * upright bar (2/16 thick) that reaches out to the railings, panes and solid blocks beside it.
 */
public class BlockAtlantisRailing extends BlockBaseSub
{
	public BlockAtlantisRailing(String name)
	{
		super(Material.field_151573_f, 2, name);
		this.func_149647_a(ManaMetalMod.tab_Atlantis);
		this.func_149711_c(5.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque, so the faces behind the thin bar still render.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		// Not a full cube; the real shape comes from func_149719_a.
		return false;
	}

	/** Whether the railing at x, y, z joins the block there: railings, glass panes and solid full blocks. */
	public boolean canConnectTo(IBlockAccess world, int x, int y, int z)
	{
		return BlockJoinShape.joins(world, x, y, z, BlockAtlantisRailing.class, BlockGlassPane.class);
	}

	/** A railing with no neighbour stands as a full cross. */
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// The bounds follow the joined sides each time they are asked for, since neighbours can
		// change.
		BlockJoinShape.setPaneBounds(this, world, x, y, z, this::canConnectTo);
	}
}
