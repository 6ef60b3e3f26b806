package project.studio.manametalmod.world.nether;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

import project.studio.manametalmod.world.biome.hell.BiomeHellBase;
import project.studio.manametalmod.world.core.ChunkProviderCaveWorld;

/**
 * The terrain of the mod's nether (WorldNetherM3), 128 high like the mine cave world it builds on
 * (ChunkProviderCaveWorld: the same winding tunnels, spawn lists and saving): a great cavern
 * between a bedrock floor and a bedrock roof. The ground rises and falls between y 24 and 63 and
 * the cavern's roof hangs down to between y 88 and 119; open space up to y 31 is a sea of lava.
 * The ground is netherrack under its biome's top block and the three blocks of its under block;
 * decorating a chunk lets its biome put its plants, trees and crystals. The heights are chosen.
 */
public class ChunkProviderNetherM3 extends ChunkProviderCaveWorld
{
	/** The highest y of the lava sea. */
	public static final int LAVA_LEVEL = 31;

	/**
	 * This class has its own world, seed and random beside the base class's; decorating uses this
	 * random, seeded per chunk.
	 */
	private final World world;
	private final long seed;
	private final Random random = new Random();

	public ChunkProviderNetherM3(World world, long seed)
	{
		super(world, seed, true, "");
		this.world = world;
		this.seed = seed;
	}

	/** A repeatable value from 0 to 1 for a corner of the height noise. */
	private double corner(int cx, int cz, long salt)
	{
		// The coordinates are multiplied as longs, and the salt keeps the ground and roof noises
		// apart.
		return new Random(this.seed ^ salt ^ (cx * 341873128712L) ^ (cz * 132897987541L)).nextDouble();
	}

	/** Smooth noise from 0 to 1 over squares of the given size, blended from their corners. */
	private double heightNoise(int x, int z, int size, long salt)
	{
		int cx = Math.floorDiv(x, size), cz = Math.floorDiv(z, size);
		double fx = (x - cx * size) / (double) size, fz = (z - cz * size) / (double) size;
		// Smoothstep gives zero slope at the square's edges, so heights have no creases.
		fx = fx * fx * (3 - 2 * fx);
		fz = fz * fz * (3 - 2 * fz);
		double near = corner(cx, cz, salt) * (1 - fx) + corner(cx + 1, cz, salt) * fx;
		double far = corner(cx, cz + 1, salt) * (1 - fx) + corner(cx + 1, cz + 1, salt) * fx;
		return near * (1 - fz) + far * fz;
	}

	/** The block at height y of the column with the given ground and roof heights. */
	private Block blockAt(int x, int y, int z, int ground, int roof, BiomeGenBase biome)
	{
		if (y == 0 || y == HEIGHT - 1)
			return Blocks.field_150357_h;
		// The bedrock rows are settled first. Caves cut through both the ground and the roof rock.
		boolean open = (y >= ground && y < roof) || this.isCave(x, y, z);
		if (open)
			return y <= LAVA_LEVEL ? Blocks.field_150353_l : null;
		// The ground height is the first open y, so the top block sits at ground - 1 and the under
		// block fills ground - 4 to ground - 2.
		if (y == ground - 1)
			return biome.field_76752_A;
		if (y >= ground - 4 && y < ground)
			return biome.field_76753_B;
		return Blocks.field_150424_aL;
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Chunk chunk = new Chunk(this.world, chunkX, chunkZ);
		ExtendedBlockStorage[] sections = chunk.func_76587_i();
		byte[] ids = chunk.func_76605_m();
		// Biomes are fetched before the blocks, because each column's top and under blocks come
		// from its biome.
		BiomeGenBase[] biomes = this.world.func_72959_q().func_76933_b((BiomeGenBase[]) null, chunkX * 16, chunkZ * 16, 16, 16);
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				int wx = chunkX * 16 + x, wz = chunkZ * 16 + z;
				// Ground runs from 24 to 63 and roof from 88 to 119, so the cavern is always at
				// least 25 blocks high.
				int ground = 24 + (int) (heightNoise(wx, wz, 32, 1L) * 40);
				int roof = 88 + (int) (heightNoise(wx, wz, 24, 2L) * 32);
				BiomeGenBase biome = biomes[x + z * 16];
				// This is the same index as biomes[x + z * 16].
				ids[z * 16 + x] = (byte) biome.field_76756_M;
				for (int y = 0; y < HEIGHT; y++)
				{
					Block block = this.blockAt(wx, y, wz, ground, roof, biome);
					if (block == null)
						continue;
					if (sections[y >> 4] == null)
						sections[y >> 4] = new ExtendedBlockStorage(y & ~15, false);
					sections[y >> 4].func_150818_a(x, y & 15, z, block);
				}
			}
		}
		chunk.func_76603_b();
		return chunk;
	}

	/** Lets the biome in the middle of the chunk decorate it. */
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		int x = chunkX * 16, z = chunkZ * 16;
		// The same seed and chunk always give the same decoration.
		this.random.setSeed(this.seed ^ (chunkX * 341873128712L) ^ (chunkZ * 132897987541L));
		// One biome, read at the chunk's middle, decorates the whole chunk even where the chunk
		// spans several. Biomes not built on BiomeHellBase decorate nothing.
		BiomeGenBase biome = this.world.func_72807_a(x + 8, z + 8);
		if (biome instanceof BiomeHellBase)
			((BiomeHellBase) biome).decorate(this.world, this.random, x, z);
	}

	@Override
	public String func_73148_d()
	{
		return "NetherM3Source";
	}
}
