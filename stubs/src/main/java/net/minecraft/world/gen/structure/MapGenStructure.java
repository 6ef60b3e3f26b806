// Stand-in for Minecraft 1.7.10 (not its code): a generator of structures that start in chosen chunks.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.MapGenBase;

public abstract class MapGenStructure extends MapGenBase
{
	/** Whether a structure starts in the chunk. */
	protected abstract boolean func_75047_a(int chunkX, int chunkZ);

	/** Builds the structure that starts in the chunk, if one does; true when one was built. */
	public boolean func_75051_a(World world, Random random, int chunkX, int chunkZ)
	{
		// Unlike the game, structures that reach in from nearby chunks are not built here.
		if (!this.func_75047_a(chunkX, chunkZ))
			return false;
		this.buildIn(world, random, chunkX, chunkZ);
		return true;
	}

	/** Places the structure's blocks in the chunk. */
	protected abstract void buildIn(World world, Random random, int chunkX, int chunkZ);
}
