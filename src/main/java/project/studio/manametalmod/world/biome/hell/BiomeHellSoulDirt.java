package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * 地狱灵魂泥土, the soul soil land: soul soil over soul sand with soul fires (2 a chunk) that burn on
 * for ever on the soul soil (top and under blocks and decoration chosen).
 */
public class BiomeHellSoulDirt extends BiomeHellBase
{
	public BiomeHellSoulDirt(int id)
	{
		super(id, "SoulSoilLand", NetherCore.soul_soil, Blocks.field_150425_aM);
	}

	@Override
	public void decorate(World world, Random rand, int x, int z)
	{
		// The fire lands on the lowest open ground of the column, which may be a cave floor and
		// not the soul soil.
		scatter(world, rand, x, z, 2, NetherCore.soul_fire_1);
	}
}
