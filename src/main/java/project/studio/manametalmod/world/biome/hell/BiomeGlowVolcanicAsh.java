package project.studio.manametalmod.world.biome.hell;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * 地狱火山灰之原, the volcanic ash plain: volcanic ash over volcanic ash (top and under blocks chosen).
 */
public class BiomeGlowVolcanicAsh extends BiomeHellBase
{
	public BiomeGlowVolcanicAsh(int id)
	{
		// With the same block on top and under, the three blocks below the top are ash as well.
		super(id, "VolcanicAshPlain", NetherCore.VolcanicAshBlock, NetherCore.VolcanicAshBlock);
	}
}
