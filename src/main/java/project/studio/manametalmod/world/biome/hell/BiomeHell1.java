package project.studio.manametalmod.world.biome.hell;

import net.minecraft.init.Blocks;

/** 寂静炼狱, the silent purgatory: soul sand over netherrack (top and under blocks chosen). */
public class BiomeHell1 extends BiomeHellBase
{
	public BiomeHell1(int id)
	{
		// Soul sand covers netherrack, so the ground is netherrack below that one layer.
		super(id, "SilentPurgatory", Blocks.field_150425_aM, Blocks.field_150424_aL);
	}
}
