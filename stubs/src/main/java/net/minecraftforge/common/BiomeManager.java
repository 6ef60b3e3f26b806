// Stand-in for Forge (not its code): biome lists with weights for world generation.
package net.minecraftforge.common;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeManager
{
	/** A biome with how often it is picked. */
	public static class BiomeEntry
	{
		public final BiomeGenBase biome;
		/**
		 * itemWeight is a plain field here; Forge's BiomeEntry inherits it from
		 * WeightedRandom.Item.
		 */
		public final int itemWeight;

		public BiomeEntry(BiomeGenBase biome, int weight)
		{
			this.biome = biome;
			this.itemWeight = weight;
		}
	}
}
