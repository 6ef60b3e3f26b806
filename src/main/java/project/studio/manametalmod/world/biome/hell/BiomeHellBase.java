package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import project.studio.manametalmod.core.TreeItems;
import project.studio.manametalmod.world.nether.ChunkProviderNetherM3;

/**
 * A biome of the mod's nether (NetherCore, numbers 176 to 183): its name, the block on top of its
 * ground and the block under that (ChunkProviderNetherM3 lays them), and what it puts on its
 * ground when a chunk is decorated (nothing by default).
 */
public class BiomeHellBase extends BiomeGenBase
{
	public BiomeHellBase(int id, String name, Block top, Block filler)
	{
		// The id must be free among biomes, because the base constructor takes that slot.
		super(id);
		this.func_76735_a(name);
		this.field_76752_A = top;
		this.field_76753_B = filler;
	}

	/** Decorates the chunk whose corner is at block x, z. */
	public void decorate(World world, Random rand, int x, int z)
	{
	}

	/**
	 * A random spot of open ground in the 16 by 16 blocks from x, z above the lava sea: the air
	 * block right over solid ground, as {x, y, z}, or null when the column has none.
	 */
	protected static int[] randomGround(World world, Random rand, int x, int z)
	{
		// Two draws happen on every call, even when no ground is found.
		int px = x + rand.nextInt(16);
		int pz = z + rand.nextInt(16);
		// The scan runs from just over the lava sea up to y 126, so the lowest open ground wins,
		// and it may be a cave floor. Lava below is not solid, so no spot sits on the sea.
		for (int y = ChunkProviderNetherM3.LAVA_LEVEL + 1; y < ChunkProviderNetherM3.HEIGHT - 1; y++)
			if (world.func_147437_c(px, y, pz) && world.func_147439_a(px, y - 1, pz).func_149688_o().func_76220_a())
				return new int[] { px, y, pz };
		return null;
	}

	/** Puts the block on count random spots of open ground. */
	protected static void scatter(World world, Random rand, int x, int z, int count, Block block)
	{
		for (int i = 0; i < count; i++)
		{
			int[] p = randomGround(world, rand, x, z);
			// A column without ground is skipped, so count is the most that land.
			if (p != null)
				world.func_147465_d(p[0], p[1], p[2], block, 0, 2);
		}
	}

	/** Grows count trees of the kind with the given leaves on random spots of open ground. */
	protected static void growTrees(World world, Random rand, int x, int z, int count, TreeItems tree, Block leaves)
	{
		for (int i = 0; i < count; i++)
		{
			int[] p = randomGround(world, rand, x, z);
			// As in scatter, misses are skipped, so fewer than count trees may grow.
			if (p != null)
				tree.generate(world, rand, p[0], p[1], p[2], leaves);
		}
	}
}
