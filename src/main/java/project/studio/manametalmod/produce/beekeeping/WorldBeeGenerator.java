package project.studio.manametalmod.produce.beekeeping;

import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Places the wild beehives (BlockHoneycomb_wild, a random one of the eight wild bees) in the
 * overworld: in one chunk out of CHANCE, on grass at the surface, or hanging under leaves when the
 * surface is a tree. The chance is not given by the code; chosen plainly.
 */
public class WorldBeeGenerator implements IWorldGenerator
{
	public static final int CHANCE = 12;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// Dimension 0 only, and one chunk in CHANCE (1 in 12) gets a try.
		if (world.field_73011_w.field_76574_g != 0 || random.nextInt(CHANCE) != 0)
		{
			return;
		}
		int x = chunkX * 16 + random.nextInt(16);
		int z = chunkZ * 16 + random.nextInt(16);
		int meta = random.nextInt(BlockHoneycomb_wild.WILD_COUNT);
		// The column is scanned from the top down. The first block that is not air decides, and
		// the scan never goes on past it.
		for (int y = world.func_72800_K() - 2; y > 1; y--)
		{
			Block block = world.func_147439_a(x, y, z);
			if (block.func_149688_o() == Material.field_151579_a)
			{
				continue;
			}
			if (block.func_149688_o() == Material.field_151584_j)
			{
				// Under the lowest leaf of the tree top, where there is air.
				while (y > 1 && world.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151584_j)
				{
					y--;
				}
				// A hive is placed only if there is air under the lowest leaf. Leaves resting on a
				// trunk get none.
				if (world.func_147437_c(x, y - 1, z))
				{
					world.func_147465_d(x, y - 1, z, BeekeepingCore.BlockHoneycomb_wild, meta, 2);
				}
			}
			else if (block == Blocks.field_150349_c && world.func_147437_c(x, y + 1, z))
			{
				// Flag 2 sends the block to clients without notifying its neighbours.
				world.func_147465_d(x, y + 1, z, BeekeepingCore.BlockHoneycomb_wild, meta, 2);
			}
			// At most one hive per chunk. A surface that is neither leaves nor grass gets none.
			return;
		}
	}
}
