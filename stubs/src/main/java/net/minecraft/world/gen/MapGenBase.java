// Stand-in for Minecraft 1.7.10 (not its code): a generator of features (caves, structures) that may reach into a chunk from the chunks around it.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class MapGenBase
{
	protected int field_75040_a = 8; // how many chunks around are looked at
	protected Random field_75038_b = new Random();
	protected World field_75039_c;

	/** Runs the feature of every chunk within range that may reach the given chunk, each with its own seed. */
	public void func_151539_a(IChunkProvider provider, World world, int chunkX, int chunkZ, Block[] blocks)
	{
		int r = this.field_75040_a;
		this.field_75039_c = world;
		this.field_75038_b.setSeed(world.func_72905_C());
		long a = this.field_75038_b.nextLong();
		long b = this.field_75038_b.nextLong();
		for (int x = chunkX - r; x <= chunkX + r; ++x)
			for (int z = chunkZ - r; z <= chunkZ + r; ++z)
			{
				this.field_75038_b.setSeed((long) x * a ^ (long) z * b ^ world.func_72905_C());
				this.func_151538_a(world, x, z, chunkX, chunkZ, blocks);
			}
	}

	/** The part of the feature started in chunk (x, z) that falls in the given chunk; none in the plain generator. */
	protected void func_151538_a(World world, int x, int z, int chunkX, int chunkZ, Block[] blocks)
	{
	}
}
