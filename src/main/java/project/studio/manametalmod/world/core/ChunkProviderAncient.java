package project.studio.manametalmod.world.core;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import project.studio.manametalmod.world.WorldAncient;

/**
 * The terrain of the Ancient world (WorldAncient): hills of ancient stone under three blocks of
 * ancient dirt and ancient grass, with no water, and veins of ancient gold ore in the stone. The
 * heights and the ore count are chosen.
 */
public class ChunkProviderAncient extends ChunkProviderSurface
{
	public ChunkProviderAncient(World world, long seed, boolean mapFeaturesEnabled)
	{
		// Land from y 60 to 84 (chosen), no sea.
		super(world, seed, mapFeaturesEnabled, "", WorldAncient.blockAncientStone, WorldAncient.blockAncientDirt, WorldAncient.blockAncientGrass, 60, 24, 0);
	}

	/** 4 veins of up to 8 gold ore per chunk below y 60 (chosen). */
	@Override
	protected void decorate(int x, int z)
	{
		// Veins reach up to y 59, but stone ends 4 below the surface (y 56 where the land is
		// lowest). Tries that fall in dirt place nothing.
		for (int s = 0; s < 4; s++)
			this.addVein(WorldAncient.blockAncientStoneOreGold, x, z, 1, 59, 8);
	}

	/** Gold ore replaces ancient stone only. */
	@Override
	protected Block oreHost(int y)
	{
		// The host is the same at every height.
		return WorldAncient.blockAncientStone;
	}

	@Override
	public String func_73148_d()
	{
		return "AncientSource";
	}
}
