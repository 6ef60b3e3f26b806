package project.studio.manametalmod.world.core;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * The terrain of the ocean world (WorldOcean): a sea over a sandy floor of low hills of stone,
 * every column under water. The depths are chosen; the world is 128 high, as WorldOcean's
 * getActualHeight says.
 */
public class ChunkProviderOcean extends ChunkProviderSurface
{
	public ChunkProviderOcean(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions)
	{
		// Sea floor from y 36 to 56 and water below y 63 (chosen), so the land stays under water.
		super(world, seed, mapFeaturesEnabled, generatorOptions, Blocks.field_150348_b, Blocks.field_150354_m, Blocks.field_150354_m, 36, 20, 63);
	}

	@Override
	public String func_73148_d()
	{
		return "OceanSource";
	}
}
