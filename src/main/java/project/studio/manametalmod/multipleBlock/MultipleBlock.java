package project.studio.manametalmod.multipleBlock;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import project.studio.manametalmod.produce.cuisine.IWineCellarBlock;

/**
 * A multiblock structure, named after the tile entity at its heart (TileEntityFlyMagic,
 * TileEntityWineCellar), which checks whether the blocks around it form the structure. The
 * structures' block layouts are data that is not in this project, so only the name is kept and
 * testNoAirData checks a chosen base; the wine cellar's room is worked out from
 * TileEntityWineCellar (testNoAirWineCellar).
 */
public class MultipleBlock
{
	/** The name of the structure: the simple class name of its tile entity. */
	public final String name;

	public MultipleBlock(String name)
	{
		this.name = name;
	}

	/** Width of the base checked by testNoAirData (chosen: the layouts are not here, callers centre it on the core). */
	public static final int BASE_SIZE = 9;

	/**
	 * Whether the structure's base, the BASE_SIZE by BASE_SIZE layer whose north-west corner is
	 * x, y, z, has no air (BlockWeaponStar passes its core's place minus 4, 2, 4).
	 */
	public boolean testNoAirData(World world, int x, int y, int z)
	{
		// Only the single layer at height y is read, and the first air cell ends the check. With
		// BASE_SIZE 9 and a corner at core minus 4, dx 0 to 8 covers core-4 to core+4.
		for (int dx = 0; dx < BASE_SIZE; dx++)
			for (int dz = 0; dz < BASE_SIZE; dz++)
				if (world.func_147437_c(x + dx, y, z + dz))
					return false;
		return true;
	}

	/** Width (walls included) and height of the wine cellar room. */
	public static final int WINE_CELLAR_SIZE = 9;
	public static final int WINE_CELLAR_HEIGHT = 5;

	/**
	 * The wine cellar room whose lowest north-west corner is x, y, z (TileEntityWineCellar passes
	 * its core's place minus 4, 1, 4): a 9 by 5 by 9 box whose floor, walls and ceiling have no air
	 * and are all wine cellar blocks (IWineCellarBlock: walls, glass, door, core). The 7 by 3 by 7
	 * inside, where the cellar looks for barrels and mushrooms, is free.
	 */
	public boolean testNoAirWineCellar(World world, int x, int y, int z)
	{
		// A missing world counts as no room rather than throwing.
		if (world == null)
			return false;
		int last = WINE_CELLAR_SIZE - 1;
		for (int dx = 0; dx < WINE_CELLAR_SIZE; dx++)
			for (int dy = 0; dy < WINE_CELLAR_HEIGHT; dy++)
				for (int dz = 0; dz < WINE_CELLAR_SIZE; dz++)
				{
					// A cell is shell if it lies on any face. That is 405 cells in all, less the
					// 147 inside, so 258 are checked. The inside is never read.
					boolean shell = dx == 0 || dx == last || dy == 0 || dy == WINE_CELLAR_HEIGHT - 1 || dz == 0 || dz == last;
					if (!shell)
						continue;
					Block block = world.func_147439_a(x + dx, y + dy, z + dz);
					if (!(block instanceof IWineCellarBlock))
						return false;
				}
		return true;
	}
}
