package project.studio.manametalmod.world.nether;

import net.minecraft.world.gen.layer.IntCache;
import net.minecraftforge.common.BiomeManager;

/**
 * Gives each cell a biome number picked at random from NetherCore.netherBiomes by weight (the
 * vanilla Hell at 30, each of the mod's eight at 10). Every cell below is ground (1 from
 * BiomeLayerNetherCreate), so the values below are not read.
 */
public class BiomeLayerNetherBiomes extends BiomeLayerNether
{
	public BiomeLayerNetherBiomes(long seed, BiomeLayerNether parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int height)
	{
		// The weights must add up to more than 0; the total is worked out anew on each call.
		int total = 0;
		for (BiomeManager.BiomeEntry entry : NetherCore.netherBiomes)
			total += entry.itemWeight;
		int[] result = IntCache.func_76445_a(width * height);
		for (int j = 0; j < height; j++)
		{
			for (int i = 0; i < width; i++)
			{
				// Seeding by the cell's position makes its biome the same whichever area is asked
				// for.
				this.func_75903_a(x + i, z + j);
				// r is below the total, so some entry always takes it. An entry of weight 10 in a
				// total of 110 is picked 10 times in 110.
				int r = this.func_75902_a(total);
				for (BiomeManager.BiomeEntry entry : NetherCore.netherBiomes)
				{
					r -= entry.itemWeight;
					if (r < 0)
					{
						result[i + j * width] = entry.biome.field_76756_M;
						break;
					}
				}
			}
		}
		return result;
	}
}
