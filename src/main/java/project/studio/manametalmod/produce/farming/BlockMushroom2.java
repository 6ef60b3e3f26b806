package project.studio.manametalmod.produce.farming;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.produce.cuisine.CuisineCore;

/**
 * A grown mushroom of one of 16 kinds, the kind being its metadata (as ItemSeedsMushroom2 plants
 * them). Like the mushroom crops it stays only on the ground ItemSeedsMushroom.canSeed accepts, and
 * the wine cellar counts it as a mod mushroom (TileEntityWineCellar.getMushroomCount).
 */
public class BlockMushroom2 extends net.minecraft.block.BlockBush
{
	public BlockMushroom2(String name)
	{
		super();
		this.func_149663_c(name);
		this.func_149647_a(ManaMetalMod.tab_Crop);
		this.func_149711_c(0.0F);
		this.func_149672_a(field_149779_h);
	}

	/** Wood, mycelium or a wine cellar block below (the ground of ItemSeedsMushroom.canSeed). */
	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		Block ground = world.func_147439_a(x, y - 1, z);
		// Wood is asked of the block below through isWood, so any block that reports itself as
		// wood counts too.
		return ground.isWood(world, x, y - 1, z) || ground == Blocks.field_150391_bh || ground == CuisineCore.BlockWineCellars
				|| ground == CuisineCore.BlockWineCellarCores || ground == CuisineCore.BlockGlassWineCellars;
	}

	/** Keeps its kind when it drops. */
	@Override
	public int func_149692_a(int meta)
	{
		// Kinds run 0 to 15, matching the 16 sub-blocks FarmCore registers.
		return meta;
	}

	/** Drawn as a plant (crossed squares). */
	@Override
	public int func_149645_b()
	{
		return 1;
	}
}
