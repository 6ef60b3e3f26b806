package project.studio.manametalmod.world.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/**
 * What the mod's plain chunk generators share: a chunk is filled column by column (fillColumn,
 * from y 0 to height - 1, null leaving air), its biomes come from the world's chunk manager, and
 * decorating a chunk (when map features are on) seeds the random from the world seed and the chunk
 * before decorate runs. Also the smooth noise and the ore veins the terrains are made with. The
 * worlds have no structures.
 */
public abstract class ChunkProviderBase implements IChunkProvider
{
	protected final World worldObj;
	protected final long seed;
	protected final Random random;
	/** Whether decorating runs. */
	protected final boolean mapFeaturesEnabled;
	/** The generator options of the world type; these worlds have no settings, so it is not read. */
	public final String generatorOptions;
	/** How high the terrain is made: from y 0 to height - 1. */
	protected final int height;

	protected ChunkProviderBase(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions, int height)
	{
		this.worldObj = world;
		this.seed = seed;
		this.random = new Random(seed);
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		this.generatorOptions = generatorOptions;
		this.height = height;
	}

	/** Fills the blocks of the column at world x, z, indexed by y (null is air). */
	protected abstract void fillColumn(int x, int z, Block[] column);

	/** Decorates the chunk whose lowest corner is block x, z; the random is seeded for the chunk. Nothing by default. */
	protected void decorate(int x, int z)
	{
	}

	/** The block an ore vein may replace at height y; null (none) by default. */
	protected Block oreHost(int y)
	{
		return null;
	}

	/** A repeatable value from 0 to 1 for a lattice point of the noise. */
	private double lattice(int x, int y, int z)
	{
		// Each coordinate is multiplied as a long, so large coordinates do not wrap as int. The
		// different multipliers keep (1, 2, 0) and (2, 1, 0) apart.
		long h = this.seed ^ (x * 341873128712L) ^ (y * 132897987541L) ^ (z * 42317861L);
		// These mixing steps spread every input bit over the whole value, so neighbouring lattice
		// points give unrelated values.
		h = (h ^ (h >>> 29)) * 0xBF58476D1CE4E5B9L;
		h = (h ^ (h >>> 32)) * 0x94D049BB133111EBL;
		h ^= h >>> 29;
		// The top 53 bits times 2^-53 give a double from 0 up to, but not including, 1.
		return (h >>> 11) * (1.0D / (1L << 53));
	}

	/** Smooth noise from 0 to 1, the lattice blended over cells of the given size. */
	protected double noise(int x, int y, int z, int size)
	{
		// floorDiv keeps negative coordinates in the cell below: x -1 with size 16 is cell -1 at
		// fraction 15/16, not cell 0.
		int cx = Math.floorDiv(x, size), cy = Math.floorDiv(y, size), cz = Math.floorDiv(z, size);
		double fx = smooth((x - cx * size) / (double) size);
		double fy = smooth((y - cy * size) / (double) size);
		double fz = smooth((z - cz * size) / (double) size);
		double v000 = lattice(cx, cy, cz), v100 = lattice(cx + 1, cy, cz);
		double v010 = lattice(cx, cy + 1, cz), v110 = lattice(cx + 1, cy + 1, cz);
		double v001 = lattice(cx, cy, cz + 1), v101 = lattice(cx + 1, cy, cz + 1);
		double v011 = lattice(cx, cy + 1, cz + 1), v111 = lattice(cx + 1, cy + 1, cz + 1);
		double a = lerp(fx, v000, v100), b = lerp(fx, v010, v110);
		double c = lerp(fx, v001, v101), d = lerp(fx, v011, v111);
		// The eight corners are blended, and the result stays between the smallest and largest of
		// them, so within 0 to 1.
		return lerp(fz, lerp(fy, a, b), lerp(fy, c, d));
	}

	private static double smooth(double t)
	{
		// This is 0 and 1 at the ends with zero slope there, so the noise has no creases at cell
		// edges; 0.5 stays 0.5.
		return t * t * (3 - 2 * t);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	@Override
	public Chunk func_73158_c(int x, int z)
	{
		// Loading makes the chunk afresh.
		return this.func_73154_d(x, z);
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Chunk chunk = new Chunk(this.worldObj, chunkX, chunkZ);
		// Sections keep sky light only when the world's provider has a sky.
		boolean sky = !this.worldObj.field_73011_w.field_76576_e;
		// One buffer serves all 256 columns. It is cleared before each, because fillColumn writes
		// only the blocks it places.
		Block[] column = new Block[this.height];
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				Arrays.fill(column, null);
				this.fillColumn(chunkX * 16 + x, chunkZ * 16 + z, column);
				for (int y = 0; y < this.height; y++)
				{
					if (column[y] == null)
						continue;
					// Sections are made only where a block lands, so all-air sections stay null. y
					// & ~15 is the section's base: 37 gives 32.
					ExtendedBlockStorage section = chunk.func_76587_i()[y >> 4];
					if (section == null)
					{
						section = new ExtendedBlockStorage(y & ~15, sky);
						chunk.func_76587_i()[y >> 4] = section;
					}
					section.func_150818_a(x, y & 15, z, column[y]);
				}
			}
		}
		// There is one biome per column; biomes[i] lines up with the chunk's biome array.
		BiomeGenBase[] biomes = this.worldObj.func_72959_q().func_76933_b((BiomeGenBase[]) null, chunkX * 16, chunkZ * 16, 16, 16);
		byte[] ids = chunk.func_76605_m();
		for (int i = 0; i < ids.length; i++)
			ids[i] = (byte) biomes[i].field_76756_M;
		chunk.func_76603_b();
		return chunk;
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		// Any chunk can be made on request, so every chunk counts as existing.
		return true;
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		if (!this.mapFeaturesEnabled)
			return;
		this.random.setSeed(this.seed);
		// Halving, doubling and adding 1 makes the factor odd: 10 gives 11, -7 gives -5.
		long a = this.random.nextLong() / 2L * 2L + 1L;
		long b = this.random.nextLong() / 2L * 2L + 1L;
		// + binds before ^, so the sum is xored with the seed. The same seed and chunk always give
		// the same random, whatever order chunks are decorated in.
		this.random.setSeed((long) chunkX * a + (long) chunkZ * b ^ this.seed);
		this.decorate(chunkX * 16, chunkZ * 16);
	}

	/** A vein of up to size blocks, a random walk from a random start in the chunk between minY and maxY, replacing only the ore host. */
	protected void addVein(Block ore, int chunkBlockX, int chunkBlockZ, int minY, int maxY, int size)
	{
		int x = chunkBlockX + this.random.nextInt(16);
		// maxY must be at least minY; the start height runs from minY to maxY inclusive.
		int y = minY + this.random.nextInt(maxY - minY + 1);
		int z = chunkBlockZ + this.random.nextInt(16);
		for (int s = 0; s < size; s++)
		{
			Block here = this.worldObj.func_147439_a(x, y, z);
			// Only blocks equal to oreHost(y) are replaced; elsewhere the walk goes on without
			// placing.
			if (here == this.oreHost(y))
				this.worldObj.func_147465_d(x, y, z, ore, 0, 2);
			// x and z are not held in the chunk, so a vein may wander up to size - 1 blocks past
			// it. y is clamped, and a clamped or backward step can revisit a block, so size is a
			// most.
			switch (this.random.nextInt(6))
			{
			case 0: x++; break;
			case 1: x--; break;
			case 2: z++; break;
			case 3: z--; break;
			case 4: y = Math.min(maxY, y + 1); break;
			default: y = Math.max(minY, y - 1); break;
			}
		}
	}

	@Override
	public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}

	@Override
	public boolean func_73156_b()
	{
		return false;
	}

	@Override
	public boolean func_73157_c()
	{
		return true;
	}

	/** What may spawn: the biome's creatures of the group. */
	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		BiomeGenBase biome = this.worldObj.func_72807_a(x, z);
		// A null biome gives an empty list.
		return biome == null ? new ArrayList() : biome.func_76747_a(type);
	}

	@Override
	public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z)
	{
		return null;
	}

	@Override
	public int func_73152_e()
	{
		return 0;
	}

	@Override
	public void func_82695_e(int x, int z)
	{
	}

	@Override
	public void func_104112_b()
	{
	}
}
