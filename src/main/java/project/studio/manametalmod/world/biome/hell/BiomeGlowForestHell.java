package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * 地狱荧光之森, the glowing forest: glowing dirt over netherrack with glow trees of blue dream leaves
 * (4 a chunk) (top and under blocks and decoration chosen).
 */
public class BiomeGlowForestHell extends BiomeHellBase
{
	public BiomeGlowForestHell(int id)
	{
		// Glowing dirt tops the ground, and netherrack lies under it and fills the rock below.
		super(id, "GlowForestHell", NetherCore.glowDirt, Blocks.field_150424_aL);
	}

	@Override
	public void decorate(World world, Random rand, int x, int z)
	{
		// Four tries a chunk; a column with no open ground above the lava gives no tree, so four
		// is the most.
		growTrees(world, rand, x, z, 4, NetherCore.glowtree, NetherCore.BlockCaveLeavessBlue);
	}
}
