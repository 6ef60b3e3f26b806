package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * 百鬼之森, the forest of a hundred ghosts: soul sand over netherrack with glow trees (3 a chunk)
 * (top and under blocks and decoration chosen).
 */
public class BiomeForestHell extends BiomeHellBase
{
	public BiomeForestHell(int id)
	{
		// Soul sand is the top block and netherrack the block under it.
		super(id, "ForestOfGhosts", Blocks.field_150425_aM, Blocks.field_150424_aL);
	}

	@Override
	public void decorate(World world, Random rand, int x, int z)
	{
		// Three glow trees per chunk, using NetherCore's glow tree and its leaves, so NetherCore
		// must be set up before decorating.
		growTrees(world, rand, x, z, 3, NetherCore.glowtree, NetherCore.glowtree.leave);
	}
}
