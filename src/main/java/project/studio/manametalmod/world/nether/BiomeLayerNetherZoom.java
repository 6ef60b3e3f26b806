package project.studio.manametalmod.world.nether;

import net.minecraft.world.gen.layer.IntCache;

/**
 * Doubles the resolution of the layer below. Each cell below becomes 2 by 2 cells: the first keeps
 * its value, the two on its edges take at random its value or the neighbour's across the edge,
 * and the one on the corner the value most common among the four cells around it (pick).
 */
public class BiomeLayerNetherZoom extends BiomeLayerNether
{
	public BiomeLayerNetherZoom(long seed, BiomeLayerNether parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	/** The layer zoomed the given number of times (not at all for 0), with seeds seed, seed + 1, ... */
	public static BiomeLayerNether magnify(long seed, BiomeLayerNether layer, int times)
	{
		for (int i = 0; i < times; i++)
			layer = new BiomeLayerNetherZoom(seed + i, layer);
		return layer;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int height)
	{
		int px = x >> 1, pz = z >> 1;
		// One more cell is taken each way for the neighbours: x 4 with width 4 covers cells 2 and
		// 3 plus 4, so pw is 3.
		int pw = ((x + width - 1) >> 1) - px + 2;
		int ph = ((z + height - 1) >> 1) - pz + 2;
		int[] below = this.field_75909_a.func_75904_a(px, pz, pw, ph);
		int[] result = IntCache.func_76445_a(width * height);
		for (int j = 0; j < height; j++)
		{
			for (int i = 0; i < width; i++)
			{
				int wx = x + i, wz = z + j;
				int k = (wx >> 1) - px + ((wz >> 1) - pz) * pw;
				// All four cells of a group are seeded by its even corner, so each cell's value is
				// fixed whichever area is asked for.
				this.func_75903_a(wx & ~1, wz & ~1);
				// a is the cell the block lies in, b the one at +x, c the one at +z, and d the
				// diagonal.
				int a = below[k], b = below[k + 1], c = below[k + pw], d = below[k + pw + 1];
				int value = a;
				if ((wx & 1) == 1 && (wz & 1) == 1)
					value = this.pick(a, b, c, d);
				else if ((wx & 1) == 1)
					value = this.func_75902_a(2) == 0 ? a : b;
				else if ((wz & 1) == 1)
					value = this.func_75902_a(2) == 0 ? a : c;
				result[i + j * width] = value;
			}
		}
		return result;
	}

	/** The value of a corner cell from the four around it: the most common one (a random one when all differ). */
	protected int pick(int a, int b, int c, int d)
	{
		int[] values = { a, b, c, d };
		// The random draw is always taken. Only a strictly higher count replaces the best, so in a
		// two-and-two tie like 1, 1, 2, 2 the pair met first, 1, wins.
		int best = values[this.func_75902_a(4)], bestCount = 1;
		for (int v : values)
		{
			int count = 0;
			for (int w : values)
				if (w == v)
					count++;
			if (count > bestCount)
			{
				best = v;
				bestCount = count;
			}
		}
		return best;
	}
}
