package project.studio.manametalmod.world.origin.biome;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.core.ChunkProviderSurface;

/**
 * The terrain of the origin world (WorldOrigin): ordinary land of stone, dirt and grass in rolling
 * hills, with water below y 63 in the valleys. The heights are chosen.
 */
public class ChunkProviderGenerateOrigin extends ChunkProviderSurface
{
	/**
	 * Base height 52 plus a spread of 32 gives the hilltops at 84, above the water at 63.
	 */
	public ChunkProviderGenerateOrigin(World world, long seed, boolean mapFeaturesEnabled)
	{
		// Land from y 52 to 84 (chosen), so the lower parts lie under the water.
		super(world, seed, mapFeaturesEnabled, "", Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150349_c, 52, 32, 63);
	}

	@Override
	public String func_73148_d()
	{
		// The name this provider reports of itself.
		return "OriginSource";
	}
}
