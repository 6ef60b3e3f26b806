// Stand-in for Minecraft 1.7.10 (not its code): tells which biome each column of a world has.
package net.minecraft.world.biome;

public class WorldChunkManager
{
	private final BiomeGenBase biome;

	/** A world of one biome everywhere. */
	public WorldChunkManager(BiomeGenBase biome)
	{
		this.biome = biome;
	}

	/** The biome at a column. */
	public BiomeGenBase func_76935_a(int x, int z)
	{
		// Fixed here; Minecraft generates biomes per column.
		return this.biome;
	}

	/** The biomes of an area, row by row (x fastest), in the given array when it is big enough. */
	public BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int width, int depth)
	{
		if (biomes == null || biomes.length < width * depth)
			biomes = new BiomeGenBase[width * depth];
		for (int j = 0; j < depth; j++)
			for (int i = 0; i < width; i++)
				biomes[i + j * width] = this.func_76935_a(x + i, z + j);
		return biomes;
	}
}
