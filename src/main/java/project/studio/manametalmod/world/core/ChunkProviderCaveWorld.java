package project.studio.manametalmod.world.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

import project.studio.manametalmod.produce.mine.MineCore;

/**
 * The terrain of the mine cave world (WorldMineCave): solid deep stone between a bedrock floor
 * and a bedrock roof, harder tiers further down (blockDeepStone1 at the top to blockDeepStone5 at
 * the bottom), hollowed by winding caves. Decorating a chunk scatters the mine core's ores, the
 * rarer ones deeper. The layout is chosen; only the blocks come from the mine core.
 */
public class ChunkProviderCaveWorld implements IChunkProvider
{
	/** The world is 128 high (no sky): bedrock at y 0 and y 127. */
	public static final int HEIGHT = 128;

	private final World worldObj;
	private final long seed;
	private final Random random;
	/** Whether decorating places the ores. */
	private final boolean mapFeaturesEnabled;
	/** The generator options of the world type; the cave has no settings, so it is not read. */
	public final String generatorOptions;

	public ChunkProviderCaveWorld(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions)
	{
		this.worldObj = world;
		this.seed = seed;
		this.random = new Random(seed);
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		this.generatorOptions = generatorOptions;
	}

	/** The deep stone tier for the height: five bands of about 25 blocks, the hardest at the bottom. */
	public static Block getStone(int y)
	{
		if (y < 26)
			return MineCore.blockDeepStone5;
		if (y < 51)
			return MineCore.blockDeepStone4;
		if (y < 76)
			return MineCore.blockDeepStone3;
		if (y < 101)
			return MineCore.blockDeepStone2;
		return MineCore.blockDeepStone1;
	}

	/** A repeatable value from 0 to 1 for a lattice point of the cave noise. */
	private double lattice(int x, int y, int z)
	{
		long h = this.seed ^ (x * 341873128712L) ^ (y * 132897987541L) ^ (z * 42317861L);
		h = (h ^ (h >>> 29)) * 0xBF58476D1CE4E5B9L;
		h = (h ^ (h >>> 32)) * 0x94D049BB133111EBL;
		h ^= h >>> 29;
		return (h >>> 11) * (1.0D / (1L << 53));
	}

	/** Smooth noise from 0 to 1, the lattice blended over cells of the given size. */
	private double noise(int x, int y, int z, int size)
	{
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
		return lerp(fz, lerp(fy, a, b), lerp(fy, c, d));
	}

	private static double smooth(double t)
	{
		return t * t * (3 - 2 * t);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	/** Whether the block at world x, y, z is cave air: where two noises of different sizes nearly agree, which makes winding tunnels. */
	public boolean isCave(int x, int y, int z)
	{
		if (y < 4 || y > HEIGHT - 5)
			return false;
		double a = noise(x, y * 2, z, 24);
		double b = noise(x + 1000, y * 2, z + 1000, 16);
		return Math.abs(a - b) < 0.06D;
	}

	@Override
	public Chunk func_73158_c(int x, int z)
	{
		return this.func_73154_d(x, z);
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Chunk chunk = new Chunk(this.worldObj, chunkX, chunkZ);
		boolean sky = !this.worldObj.field_73011_w.field_76576_e;
		for (int y = 0; y < HEIGHT; y++)
		{
			ExtendedBlockStorage section = chunk.func_76587_i()[y >> 4];
			if (section == null)
			{
				section = new ExtendedBlockStorage(y & ~15, sky);
				chunk.func_76587_i()[y >> 4] = section;
			}
			for (int x = 0; x < 16; x++)
			{
				for (int z = 0; z < 16; z++)
				{
					Block block;
					if (y == 0 || y == HEIGHT - 1)
						block = Blocks.field_150357_h;
					else if (this.isCave(chunkX * 16 + x, y, chunkZ * 16 + z))
						continue;
					else
						block = getStone(y);
					section.func_150818_a(x, y & 15, z, block);
				}
			}
		}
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
		return true;
	}

	/**
	 * Scatters the ores in the chunk, each vein replacing deep stone only. Per chunk (chosen): 8
	 * deep ore veins anywhere, one epic ore vein below y 76 half of the time, one legend ore vein
	 * below y 51 in one chunk of 4, a super ore vein below y 26 in one chunk of 16, and one random
	 * gem ore in one chunk of 2.
	 */
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		if (!this.mapFeaturesEnabled)
			return;
		this.random.setSeed(this.seed);
		long a = this.random.nextLong() / 2L * 2L + 1L;
		long b = this.random.nextLong() / 2L * 2L + 1L;
		this.random.setSeed((long) chunkX * a + (long) chunkZ * b ^ this.seed);
		int x = chunkX * 16;
		int z = chunkZ * 16;
		Block[] deep = { MineCore.deepOre1, MineCore.deepOre2, MineCore.deepOre3, MineCore.deepOre4, MineCore.deepOre5, MineCore.deepOre6, MineCore.deepOre7, MineCore.deepOre8 };
		Block[] epic = { MineCore.epicore1, MineCore.epicore2, MineCore.epicore3, MineCore.epicore4, MineCore.epicore5, MineCore.epicore6 };
		Block[] legend = { MineCore.legend1, MineCore.legend2, MineCore.legend3, MineCore.legend4, MineCore.legend5 };
		Block[] supers = { MineCore.superOre1, MineCore.superOre2 };
		for (int s = 0; s < 8; s++)
			this.addVein(deep[this.random.nextInt(deep.length)], x, z, 1, HEIGHT - 2, 8);
		if (this.random.nextInt(2) == 0)
			this.addVein(epic[this.random.nextInt(epic.length)], x, z, 1, 75, 6);
		if (this.random.nextInt(4) == 0)
			this.addVein(legend[this.random.nextInt(legend.length)], x, z, 1, 50, 4);
		if (this.random.nextInt(16) == 0)
			this.addVein(supers[this.random.nextInt(supers.length)], x, z, 1, 25, 3);
		if (this.random.nextInt(2) == 0)
			this.addVein(MineCore.blockGemRandom, x, z, 1, HEIGHT - 2, 1);
	}

	/** A vein of up to size blocks, a random walk from a random start in the chunk between minY and maxY. */
	private void addVein(Block ore, int chunkBlockX, int chunkBlockZ, int minY, int maxY, int size)
	{
		int x = chunkBlockX + this.random.nextInt(16);
		int y = minY + this.random.nextInt(maxY - minY + 1);
		int z = chunkBlockZ + this.random.nextInt(16);
		for (int s = 0; s < size; s++)
		{
			Block here = this.worldObj.func_147439_a(x, y, z);
			if (here == getStone(y))
				this.worldObj.func_147465_d(x, y, z, ore, 0, 2);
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

	@Override
	public String func_73148_d()
	{
		return "MineCaveSource";
	}

	/** What may spawn: the mine cave biome's creatures of the group. */
	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		BiomeGenBase biome = this.worldObj.func_72807_a(x, z);
		return biome == null ? new ArrayList() : biome.func_76747_a(type);
	}

	/** The cave has no structures. */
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
