package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * 地狱荧光水晶之地, the glowing crystal land: glowing crystal over netherrack with yellow crystal
 * clusters (3 a chunk) (top and under blocks and decoration chosen).
 */
public class BiomeHellGlowCrystal extends BiomeHellBase
{
	public BiomeHellGlowCrystal(int id)
	{
		super(id, "GlowCrystalLand", NetherCore.glow_crystal, Blocks.field_150424_aL);
	}

	@Override
	public void decorate(World world, Random rand, int x, int z)
	{
		// At most three clusters, each on the lowest open ground above the lava in its column.
		scatter(world, rand, x, z, 3, NetherCore.BlockYellowCluster);
	}
}
