package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The ancient empire core block (文明核心方块), holding a TileEntityAncientEmpireCore; the world
 * generator links the 2x2x2 placeholders around it to its tile. Unbreakable like the empire's
 * other blocks. When it is removed its output slot drops. The screen id the core opens with is
 * not known from the callers, so using the block opens nothing here.
 */
public class BlockTileEntityAncientEmpireCore extends BlockContainer
{
	public BlockTileEntityAncientEmpireCore(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149658_d("manametalmod:" + name);
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		this.func_149711_c(-1.0F);
		this.func_149752_b(1000000000);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityAncientEmpireCore();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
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
}
