/*
 * Scatters the mod's ore and rock veins through each chunk it is handed, except in worlds whose
 * provider field_76574_g is -1 or 1. generate turns the chunk into a block origin and calls
 * spawnOre, which runs either one fixed pass (spawnOreBase) or twelve weighted rolls
 * (spawnOreDispersion), as the config chooses. Both passes draw blocks from the ManaMetalAPI ore
 * lists and hand each draw to addOreSpawn, which picks vein centres and calls the static generate
 * to carve chains of spheres. Vein sizes and counts are shifted by two values read from M3Config
 * once per instance.
 */
package project.studio.manametalmod.world.ore;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.produce.mine.MineCore;

public class OreSpawnMain implements IWorldGenerator
{

	/**
	 * Both values are read from M3Config when the generator is built, so later config changes
	 * don't reach an existing instance. EventSize widens the random vein size range and EventSpawn
	 * adds veins per draw.
	 */
	public int EventSize = M3Config.OreSpawnSize;
	public int EventSpawn = M3Config.OreSpawnCount;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator,
			IChunkProvider chunkProvider)
	{
		// No ore is placed when the provider's field_76574_g is -1 or 1; any other value goes on.
		if (world.field_73011_w.field_76574_g == -1 || world.field_73011_w.field_76574_g == 1) return;
		try
		{
			// Chunk coordinates times 16 give the chunk's lowest block corner, e.g. chunk (2, -3)
			// becomes (32, -48).
			spawnOre(random, chunkX * 16, chunkZ * 16, world);
		} catch (Exception e)
		{
			// An exception from the ore lists or world access is printed and swallowed, so it does
			// not propagate out of the world generator.
			e.printStackTrace();
		}
	}

	public void spawnOreBase(Random random, int x, int z, World world)
	{
		// The two skip rolls are independent: with both modes on, a chunk gets ore with chance 0.9
		// * 0.8 = 0.72.
		if (M3Config.LongTermMode && random.nextInt(10) == 0) return;
		if (M3Config.ForeverMode && random.nextInt(5) == 0) return;

		// Generates main and general ores in the Overworld //
		for (int s = 0; s < 4; s++)
		{
			// Four draws with replacement, so one main ore can be picked more than once. With
			// EventSize 0 each vein has size 8 to 14, and 8 + EventSpawn veins sit at Y 1 to 127,
			// because nextInt excludes maxY.
			addOreSpawn(
					ManaMetalAPI.orelist_overworld_main
							.get(random.nextInt(ManaMetalAPI.orelist_overworld_main.size())),
					world, random, x, z, 16, 16, 8 + random.nextInt(7 + EventSize), 8 + EventSpawn, 1, 128);
		}
		for (int s = 0; s < 4; s++)
		{
			if (!ManaMetalAPI.orelist_overworld_general.isEmpty()) addOreSpawn(
					ManaMetalAPI.orelist_overworld_general
							.get(random.nextInt(ManaMetalAPI.orelist_overworld_general.size())),
					world, random, x, z, 16, 16, 8 + random.nextInt(6 + EventSize), 12 + EventSpawn, 1, 128);
		}

		// Generates legend ores in the Overworld //
		if (random.nextInt(3) == 0)
		{
			// Runs in one chunk in three on average; legend veins stay at Y 1 to 31.
			for (int s = 0; s < 2; s++)
			{
				if (!ManaMetalAPI.orelist_overworld_legend.isEmpty()) addOreSpawn(
						ManaMetalAPI.orelist_overworld_legend
								.get(random.nextInt(ManaMetalAPI.orelist_overworld_legend.size())),
						world, random, x, z, 16, 16, 8 + random.nextInt(4 + EventSize), 4 + EventSpawn, 1, 32);
			}
		}

		// Generates gem ores //
		if (random.nextInt(4) == 0) addOreSpawn(
				ManaMetalAPI.orelist_overworld_gem.get(random.nextInt(ManaMetalAPI.orelist_overworld_gem.size())),
				world, random, x, z, 16, 16, 8 + random.nextInt(4 + EventSize), 4 + EventSpawn, 1, 32);

		// Generates special ores
		if (random.nextInt(200) == 0) if (!ManaMetalAPI.orelist_overworld_special.isEmpty()) addOreSpawn(ManaMetalAPI.orelist_overworld_special
				.get(random.nextInt(ManaMetalAPI.orelist_overworld_special.size())), world, random, x, z, 16, 16,
				20 + random.nextInt(30 + EventSize), 4 + EventSpawn, 1, 32);

		// Generates ore treasures
		if (random.nextInt(2000) == 0) addOreSpawn(MineCore.BlockOreTreasures, random.nextInt(16), world, random, x,
				z, 16, 16, 4, 2, 1, 32);

		// Generates World Generative Poor Ores
		if (M3Config.WorldGenPoorOre && !ManaMetalAPI.orelist_overworld_poor.isEmpty()) for (int s = 0; s < 10; s++)
			addOreSpawn(
					ManaMetalAPI.orelist_overworld_poor
							.get(random.nextInt(ManaMetalAPI.orelist_overworld_poor.size())),
					world, random, x, z, 16, 16, 8 + random.nextInt(7 + EventSize), 8 + EventSpawn, 32, 128);

		// Two rounds of five calls, each placing 5 veins of size 20 to 39: metadata 1, 3 and 5 of
		// one rock block and metadata 0 of another up to Y 63, and deepslate only up to Y 31.
		if (M3Config.WorldGenStone) for (int s = 0; s < 2; s++)
		{
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft, 1, world, random, x, z, 16, 16,
					20 + random.nextInt(20), 5, 1, 64);
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft, 3, world, random, x, z, 16, 16,
					20 + random.nextInt(20), 5, 1, 64);
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft, 5, world, random, x, z, 16, 16,
					20 + random.nextInt(20), 5, 1, 64);
			addOreSpawn(NewMinecraftCore.deepslate, 0, world, random, x, z, 16, 16, 20 + random.nextInt(20), 5, 1,
					32);
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft3_, 0, world, random, x, z, 16, 16,
					20 + random.nextInt(20), 5, 1, 64);
		}
	}

	/**
	 * Each call makes one weighted roll: main 3/10, general 1/10, legend 1/10 * 1/3, gem 1/10 *
	 * 1/4, special and treasure 1/10 with their own odds, poor 3/10. Empty lists are checked before
	 * drawing; the base path checks all but the main and gem lists, which the mod's ores fill.
	 */
	public void spawnOreDispersion(Random random, int x, int z, World world)
	{
		// nextInt(10) yields 0 to 9, so every value lands in a numbered case and the default
		// branch is never taken.
		switch (random.nextInt(10))
		{
			case 0:
			case 1:
			case 2:
				if (!ManaMetalAPI.orelist_overworld_main.isEmpty()) addOreSpawn(ManaMetalAPI.orelist_overworld_main
						.get(random.nextInt(ManaMetalAPI.orelist_overworld_main.size())), world, random, x, z, 16,
						16, 8 + random.nextInt(7 + EventSize), 8 + EventSpawn, 1, 128);
				break;
			case 3:
				if (!ManaMetalAPI.orelist_overworld_general.isEmpty()) addOreSpawn(
						ManaMetalAPI.orelist_overworld_general
								.get(random.nextInt(ManaMetalAPI.orelist_overworld_general.size())),
						world, random, x, z, 16, 16, 8 + random.nextInt(6 + EventSize), 12 + EventSpawn, 1, 128);
				break;
			case 4:
				if (random.nextInt(3) == 0) if (!ManaMetalAPI.orelist_overworld_legend.isEmpty())
					addOreSpawn(ManaMetalAPI.orelist_overworld_legend
							.get(random.nextInt(ManaMetalAPI.orelist_overworld_legend.size())), world, random, x, z, 16,
							16, 8 + random.nextInt(4 + EventSize), 4 + EventSpawn, 1, 32);
				break;
			case 5:
				if (random.nextInt(4) == 0) addOreSpawn(
						ManaMetalAPI.orelist_overworld_gem.get(random.nextInt(ManaMetalAPI.orelist_overworld_gem.size())),
						world, random, x, z, 16, 16, 8 + random.nextInt(4 + EventSize), 4 + EventSpawn, 1, 32);
				break;
			case 6:
				if (random.nextInt(200) == 0) if (!ManaMetalAPI.orelist_overworld_special.isEmpty())
					addOreSpawn(ManaMetalAPI.orelist_overworld_special
							.get(random.nextInt(ManaMetalAPI.orelist_overworld_special.size())), world, random, x, z, 16,
							16, 20 + random.nextInt(30 + EventSize), 4 + EventSpawn, 1, 32);
				// Treasure hits here place 4 veins, twice the 2 used by spawnOreBase, each with
				// random metadata 0 to 15.
				if (random.nextInt(2000) == 0) addOreSpawn(MineCore.BlockOreTreasures, random.nextInt(16), world, random,
						x, z, 16, 16, 4, 4, 1, 32);
				break;
			case 7:
			case 8:
			case 9:
				if (M3Config.WorldGenPoorOre && !ManaMetalAPI.orelist_overworld_poor.isEmpty()) addOreSpawn(
						ManaMetalAPI.orelist_overworld_poor.get(random.nextInt(ManaMetalAPI.orelist_overworld_poor.size())),
						world, random, x, z, 16, 16, 8 + random.nextInt(7 + EventSize), 8 + EventSpawn, 32, 128);
				break;
			default:
				break;
		}
		// Runs on every roll, so with twelve rolls per chunk the stone blocks get twelve sets of
		// five calls, against two in spawnOreBase.
		if (M3Config.WorldGenStone)
		{
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft, 1, world, random, x, z, 16, 16, 20 + random.nextInt(20), 5,
					1, 64);
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft, 3, world, random, x, z, 16, 16, 20 + random.nextInt(20), 5,
					1, 64);
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft, 5, world, random, x, z, 16, 16, 20 + random.nextInt(20), 5,
					1, 64);
			addOreSpawn(NewMinecraftCore.deepslate, 0, world, random, x, z, 16, 16, 20 + random.nextInt(20), 5, 1, 32);
			addOreSpawn(NewMinecraftCore.RockBlockNewMinecraft3_, 0, world, random, x, z, 16, 16, 20 + random.nextInt(20), 5,
					1, 64);
		}
	}

	public void spawnOre(Random random, int x, int z, World world)
	{
		if (M3Config.UseDispersionOreSpawn)
		{
			// Twelve independent rolls with no LongTermMode or ForeverMode skip; e.g. main ores
			// expect 12 * 0.3 = 3.6 draws per chunk against a fixed 4 in the base pass.
			for (int s = 0; s < 12; s++)
			{
				spawnOreDispersion(random, x, z, world);
			}
		} else
		{
			spawnOreBase(random, x, z, world);
		}
	}

	public void addOreSpawn(Block block, World world, Random random, int x, int z, int maxX, int maxZ, int Size, int Spawn,
			int minY, int maxY)
	{
		// maxY must be greater than minY, since nextInt throws on a bound of zero or less; Y then
		// falls in minY to maxY - 1.
		int diffBtwnMinMaxY = maxY - minY;
		for (int i = 0; i < Spawn; i++)
		{

			// With x at the chunk corner and maxX 16 the chosen point stays in the chunk, but
			// generate shifts the vein by +8 in X and Z, so veins can reach into neighbouring
			// chunks.
			int Xpos = x + random.nextInt(maxX);
			int Ypos = minY + random.nextInt(diffBtwnMinMaxY);
			int Zpos = z + random.nextInt(maxZ);

			// Metadata 0 is written; the overload below runs the same loop with metadata chosen by
			// the caller.
			generate(world, random, Xpos, Ypos, Zpos, Size, block, 0, Blocks.field_150348_b);
		}
	}

	/**
	 * The treasure and stone calls use this overload to choose a metadata value of a single block.
	 */
	public void addOreSpawn(Block block, int id, World world, Random random, int x, int z, int maxX, int maxZ, int Size,
			int Spawn, int minY, int maxY)
	{

		int diffBtwnMinMaxY = maxY - minY;
		for (int i = 0; i < Spawn; i++)
		{

			int Xpos = x + random.nextInt(maxX);
			int Ypos = minY + random.nextInt(diffBtwnMinMaxY);
			int Zpos = z + random.nextInt(maxZ);

			generate(world, random, Xpos, Ypos, Zpos, Size, block, id, Blocks.field_150348_b);
		}
	}

	// Places a vein of ore as a chain of ellipsoids along a random line through the given point
	public static boolean generate(World world, Random rand, int dx, int dy, int dz, int numberOfBlocks, Block ore,
			int data, Block stone)
	{
		// f is an angle in [0, pi). The two ends lie at plus and minus sin(f) * n / 8 in X and
		// cos(f) * n / 8 in Z around (dx + 8, dz + 8), so the vein spans n / 4 blocks; with n = 16
		// the ends are 2 blocks either side of that centre.
		float f = rand.nextFloat() * (float) Math.PI;
		double d0 = (double) ((float) (dx + 8) + MathHelper.func_76126_a(f) * (float) numberOfBlocks / 8.0F);
		double d1 = (double) ((float) (dx + 8) - MathHelper.func_76126_a(f) * (float) numberOfBlocks / 8.0F);
		double d2 = (double) ((float) (dz + 8) + MathHelper.func_76134_b(f) * (float) numberOfBlocks / 8.0F);
		double d3 = (double) ((float) (dz + 8) - MathHelper.func_76134_b(f) * (float) numberOfBlocks / 8.0F);
		// Each end starts between dy - 2 and dy, so the vein's height changes by at most two
		// blocks from end to end.
		double d4 = (double) (dy + rand.nextInt(3) - 2);
		double d5 = (double) (dy + rand.nextInt(3) - 2);

		// Walks from one end to the other through n + 1 evenly spaced centres; numberOfBlocks is a
		// divisor here, and every caller passes at least 4.
		for (int l = 0; l <= numberOfBlocks; ++l)
		{
			double d6 = d0 + (d1 - d0) * (double) l / (double) numberOfBlocks;
			double d7 = d4 + (d5 - d4) * (double) l / (double) numberOfBlocks;
			double d8 = d2 + (d3 - d2) * (double) l / (double) numberOfBlocks;
			// d9 is a random scale up to n / 16. The sine term is 0 at both ends and 1 midway, so
			// the width runs from d9 + 1 at the ends up to 2 * d9 + 1 in the middle, at most 3
			// blocks for n = 16. d10 and d11 come out equal, so each blob is a sphere.
			double d9 = rand.nextDouble() * (double) numberOfBlocks / 16.0D;
			double d10 = (double) (MathHelper.func_76126_a((float) l * (float) Math.PI / (float) numberOfBlocks) + 1.0F) * d9 + 1.0D;
			double d11 = (double) (MathHelper.func_76126_a((float) l * (float) Math.PI / (float) numberOfBlocks) + 1.0F) * d9 + 1.0D;
			// Floors of the centre minus and plus half the width bound the block range to test on
			// each axis.
			int i1 = MathHelper.func_76128_c(d6 - d10 / 2.0D);
			int j1 = MathHelper.func_76128_c(d7 - d11 / 2.0D);
			int k1 = MathHelper.func_76128_c(d8 - d10 / 2.0D);
			int l1 = MathHelper.func_76128_c(d6 + d10 / 2.0D);
			int i2 = MathHelper.func_76128_c(d7 + d11 / 2.0D);
			int j2 = MathHelper.func_76128_c(d8 + d10 / 2.0D);

			for (int k2 = i1; k2 <= l1; ++k2)
			{
				double d12 = ((double) k2 + 0.5D - d6) / (d10 / 2.0D);

				// The X term is tested first and then X plus Y, so rows and columns already
				// outside the sphere skip the inner loops.
				if (d12 * d12 < 1.0D)
				{
					for (int l2 = j1; l2 <= i2; ++l2)
					{
						double d13 = ((double) l2 + 0.5D - d7) / (d11 / 2.0D);
						if (d12 * d12 + d13 * d13 < 1.0D)
						{
							for (int i3 = k1; i3 <= j2; ++i3)
							{
								double d14 = ((double) i3 + 0.5D - d8) / (d10 / 2.0D);
								// A block inside the sphere changes only if its own
								// isReplaceableOreGen accepts the given stone block.
								if (d12 * d12 + d13 * d13 + d14 * d14 < 1.0D && world.func_147439_a(k2, l2, i3)
										.isReplaceableOreGen(world, k2, l2, i3, stone))
									world.func_147465_d(k2, l2, i3, ore, data, 2);
							}
						}
					}
				}
			}
		}

		// Returns true whether or not any block changed.
		return true;
	}

	// Same as generate, but only replaces the given stone block with the given metadata
	public static boolean generate_data(World world, Random rand, int dx, int dy, int dz, int numberOfBlocks,
			Block ore, int data, Block stone, int stonemetadata)
	{
		// The shape is computed exactly as in generate, so the same random state yields the same
		// vein; only the replacement test differs.
		float f = rand.nextFloat() * (float) Math.PI;
		double d0 = (double) ((float) (dx + 8) + MathHelper.func_76126_a(f) * (float) numberOfBlocks / 8.0F);
		double d1 = (double) ((float) (dx + 8) - MathHelper.func_76126_a(f) * (float) numberOfBlocks / 8.0F);
		double d2 = (double) ((float) (dz + 8) + MathHelper.func_76134_b(f) * (float) numberOfBlocks / 8.0F);
		double d3 = (double) ((float) (dz + 8) - MathHelper.func_76134_b(f) * (float) numberOfBlocks / 8.0F);
		double d4 = (double) (dy + rand.nextInt(3) - 2);
		double d5 = (double) (dy + rand.nextInt(3) - 2);

		for (int l = 0; l <= numberOfBlocks; ++l)
		{
			double d6 = d0 + (d1 - d0) * (double) l / (double) numberOfBlocks;
			double d7 = d4 + (d5 - d4) * (double) l / (double) numberOfBlocks;
			double d8 = d2 + (d3 - d2) * (double) l / (double) numberOfBlocks;
			double d9 = rand.nextDouble() * (double) numberOfBlocks / 16.0D;
			double d10 = (double) (MathHelper.func_76126_a((float) l * (float) Math.PI / (float) numberOfBlocks) + 1.0F) * d9 + 1.0D;
			double d11 = (double) (MathHelper.func_76126_a((float) l * (float) Math.PI / (float) numberOfBlocks) + 1.0F) * d9 + 1.0D;
			int i1 = MathHelper.func_76128_c(d6 - d10 / 2.0D);
			int j1 = MathHelper.func_76128_c(d7 - d11 / 2.0D);
			int k1 = MathHelper.func_76128_c(d8 - d10 / 2.0D);
			int l1 = MathHelper.func_76128_c(d6 + d10 / 2.0D);
			int i2 = MathHelper.func_76128_c(d7 + d11 / 2.0D);
			int j2 = MathHelper.func_76128_c(d8 + d10 / 2.0D);

			for (int k2 = i1; k2 <= l1; ++k2)
			{
				double d12 = ((double) k2 + 0.5D - d6) / (d10 / 2.0D);

				if (d12 * d12 < 1.0D)
				{
					for (int l2 = j1; l2 <= i2; ++l2)
					{
						double d13 = ((double) l2 + 0.5D - d7) / (d11 / 2.0D);
						if (d12 * d12 + d13 * d13 < 1.0D)
						{
							for (int i3 = k1; i3 <= j2; ++i3)
							{
								double d14 = ((double) i3 + 0.5D - d8) / (d10 / 2.0D);
								// The block must be the same Block instance as stone and its
								// metadata must equal stonemetadata; isReplaceableOreGen is not
								// consulted here.
								if (d12 * d12 + d13 * d13 + d14 * d14 < 1.0D && world.func_147439_a(k2, l2, i3) == stone
										&& world.func_72805_g(k2, l2, i3) == stonemetadata)

									world.func_147465_d(k2, l2, i3, ore, data, 2);

							}
						}
					}
				}
			}
		}

		return true;
	}

}
