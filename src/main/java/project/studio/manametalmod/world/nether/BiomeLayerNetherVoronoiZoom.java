package project.studio.manametalmod.world.nether;

import net.minecraft.world.gen.layer.IntCache;

/**
 * The last layer of the nether stack: makes each cell of the layer below 4 by 4 cells, so that
 * one cell is one block. It is plain: each block takes the value of the cell it lies in.
 */
public class BiomeLayerNetherVoronoiZoom extends BiomeLayerNether
{
	public BiomeLayerNetherVoronoiZoom(long seed, BiomeLayerNether parent)
	{
		// There are no random draws here, so the seed changes nothing.
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int height)
	{
		// >> 2 floors negative coordinates too: x -1 lies in cell -1.
		int px = x >> 2, pz = z >> 2;
		// pw counts the cells under the area: x 5 with width 16 covers cells 1 to 5, so pw is 5.
		int pw = ((x + width - 1) >> 2) - px + 1;
		int ph = ((z + height - 1) >> 2) - pz + 1;
		int[] below = this.field_75909_a.func_75904_a(px, pz, pw, ph);
		int[] result = IntCache.func_76445_a(width * height);
		for (int j = 0; j < height; j++)
			for (int i = 0; i < width; i++)
				result[i + j * width] = below[((x + i) >> 2) - px + (((z + j) >> 2) - pz) * pw];
		return result;
	}
}
