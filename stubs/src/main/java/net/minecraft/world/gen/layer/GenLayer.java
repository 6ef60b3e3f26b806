// Stand-in for Minecraft 1.7.10 (not its code): one layer of the biome map generator, with the seeded random numbers it uses at each spot.
package net.minecraft.world.gen.layer;

public abstract class GenLayer
{
	private long worldGenSeed;
	protected GenLayer field_75909_a; // the layer below (parent)
	private long chunkSeed;
	protected long field_75907_b; // the layer's own seed

	public GenLayer(long seed)
	{
		this.field_75907_b = mix(mix(mix(seed, seed), seed), seed);
	}

	private static long mix(long a, long b)
	{
		a *= a * 6364136223846793005L + 1442695040888963407L;
		return a + b;
	}

	/** Seeds this layer and those below from the world seed. */
	public void func_75905_a(long seed)
	{
		this.worldGenSeed = seed;
		if (this.field_75909_a != null)
			this.field_75909_a.func_75905_a(seed);
		this.worldGenSeed = mix(mix(mix(this.worldGenSeed, this.field_75907_b), this.field_75907_b), this.field_75907_b);
	}

	/** Seeds the random numbers for one spot. */
	public void func_75903_a(long x, long z)
	{
		this.chunkSeed = mix(mix(mix(mix(this.worldGenSeed, x), z), x), z);
	}

	/** The next number from 0 to bound - 1 for the current spot. */
	protected int func_75902_a(int bound)
	{
		int r = (int) ((this.chunkSeed >> 24) % bound);
		if (r < 0)
			r += bound;
		this.chunkSeed = mix(this.chunkSeed, this.worldGenSeed);
		return r;
	}

	/** The values of the area (width by height, row by row). */
	public abstract int[] func_75904_a(int x, int z, int width, int height);
}
