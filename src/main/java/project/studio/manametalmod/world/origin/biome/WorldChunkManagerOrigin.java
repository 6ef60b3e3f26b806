package project.studio.manametalmod.world.origin.biome;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * The biomes of the origin world (WorldOrigin): plains everywhere (chosen, as the world has no
 * biomes of its own).
 */
public class WorldChunkManagerOrigin extends WorldChunkManager
{
	public WorldChunkManagerOrigin(World world)
	{
		// The one biome handed to the base class, used for the whole world.
		super(BiomeGenBase.field_76772_c);
	}
}
