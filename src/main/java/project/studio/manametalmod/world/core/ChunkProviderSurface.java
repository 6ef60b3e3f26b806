package project.studio.manametalmod.world.core;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Rolling land for the mod's open worlds: each column gets a height from smooth noise between
 * baseHeight and baseHeight + hills, with bedrock at y 0, stone up to 4 below the top, three
 * blocks of filler and the top block on it, and water over the land below seaLevel where the land
 * is lower (there the top is filler too). The terrain is 128 high.
 */
public abstract class ChunkProviderSurface extends ChunkProviderBase
{
	private final Block stone;
	private final Block filler;
	private final Block top;
	private final int baseHeight;
	private final int hills;
	private final int seaLevel;

	protected ChunkProviderSurface(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions, Block stone, Block filler, Block top, int baseHeight, int hills, int seaLevel)
	{
		super(world, seed, mapFeaturesEnabled, generatorOptions, 128);
		this.stone = stone;
		this.filler = filler;
		this.top = top;
		this.baseHeight = baseHeight;
		this.hills = hills;
		this.seaLevel = seaLevel;
	}

	/** The y of the top block of the column: broad hills with smaller bumps on them. */
	public int getSurfaceHeight(int x, int z)
	{
		double n = 0.75D * this.noise(x, 0, z, 64) + 0.25D * this.noise(x, 0, z, 16);
		// n runs from 0 to under 1, so the height is baseHeight to baseHeight + hills - 1. For the
		// Ancient world, n 0.5 gives 60 + 12 = 72. baseHeight + hills must stay within 128.
		return this.baseHeight + (int) (n * this.hills);
	}

	@Override
	protected void fillColumn(int x, int z, Block[] column)
	{
		int h = this.getSurfaceHeight(x, z);
		column[0] = Blocks.field_150357_h;
		for (int y = 1; y < h; y++)
			column[y] = y < h - 3 ? this.stone : this.filler;
		// Under water the top is filler, so no top block lies under the sea.
		column[h] = h < this.seaLevel ? this.filler : this.top;
		// A seaLevel of h + 1 or lower gives this column no water.
		for (int y = h + 1; y < this.seaLevel; y++)
			column[y] = Blocks.field_150355_j;
	}
}
