package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * 寂静荒原, the silent wasteland: bare netherrack with bone spikes (4 a chunk) (top and under blocks
 * and decoration chosen).
 */
public class BiomeHell2 extends BiomeHellBase
{
	public BiomeHell2(int id)
	{
		super(id, "SilentWasteland", Blocks.field_150424_aL, Blocks.field_150424_aL);
	}

	@Override
	public void decorate(World world, Random rand, int x, int z)
	{
		// At most four spikes, each on the lowest open ground above the lava in its column.
		scatter(world, rand, x, z, 4, NetherCore.boneSpiack);
	}
}
