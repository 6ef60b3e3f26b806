package project.studio.manametalmod.world.nether;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.gen.layer.GenLayer;

import project.studio.manametalmod.MMM;

/**
 * Where the biomes of the mod's nether are (WorldNetherM3): read block by block from the last
 * layer of the nether biome stack (BiomeLayerNether), seeded with the world seed.
 */
public class WorldChunkManagerNether extends WorldChunkManager
{
	private final GenLayer biomeLayer;

	public WorldChunkManagerNether(World world)
	{
		super(BiomeGenBase.field_76778_j);
		// Element 1 of the returned layer array is read for every biome lookup, seeded with the
		// world seed.
		this.biomeLayer = BiomeLayerNether.initializeAllBiomeGenerators(world.func_72905_C(), world.field_73011_w.field_76577_b, MMM.getDimensionID(world))[1];
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z)
	{
		// A lookup of one block is a 1 by 1 area with a fresh array.
		return this.func_76933_b(null, x, z, 1, 1)[0];
	}

	@Override
	public BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int width, int depth)
	{
		int[] ids = this.biomeLayer.func_75904_a(x, z, width, depth);
		// The caller's array is reused when large enough, and entries past width * depth keep
		// their old values.
		if (biomes == null || biomes.length < width * depth)
			biomes = new BiomeGenBase[width * depth];
		for (int i = 0; i < width * depth; i++)
			biomes[i] = BiomeGenBase.func_150565_n()[ids[i]];
		return biomes;
	}
}
