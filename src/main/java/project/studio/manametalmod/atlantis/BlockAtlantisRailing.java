package project.studio.manametalmod.atlantis;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockGlassPane;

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
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	/** Whether the railing at x, y, z joins the block there. */
	public boolean canConnectTo(IBlockAccess world, int x, int y, int z)
	{
		Block other = world.func_147439_a(x, y, z);
		if (other == null)
			return false;
		if (other instanceof BlockAtlantisRailing || other instanceof BlockGlassPane)
			return true;
		return other.func_149662_c() && other.func_149686_d();
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		boolean north = this.canConnectTo(world, x, y, z - 1);
		boolean south = this.canConnectTo(world, x, y, z + 1);
		boolean west = this.canConnectTo(world, x - 1, y, z);
		boolean east = this.canConnectTo(world, x + 1, y, z);
		float minX = 0.4375F;
		float maxX = 0.5625F;
		float minZ = 0.4375F;
		float maxZ = 0.5625F;
		// A railing with no neighbour stands as a full cross.
		if (!north && !south && !west && !east)
		{
			north = south = west = east = true;
		}
		if (north)
			minZ = 0.0F;
		if (south)
			maxZ = 1.0F;
		if (west)
			minX = 0.0F;
		if (east)
			maxX = 1.0F;
		this.func_149676_a(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
	}
}
