// Stand-in for Minecraft 1.7.10 (not its code): a world of a single biome with a fixed rainfall.
package net.minecraft.world.biome;

public class WorldChunkManagerHell extends WorldChunkManager
{
	private final float rainfall;

	public WorldChunkManagerHell(BiomeGenBase biome, float rainfall)
	{
		super(biome);
		// Never read here; Minecraft reports it as rainfall.
		this.rainfall = rainfall;
	}
}
