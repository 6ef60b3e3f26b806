package project.studio.manametalmod.world.core;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.produce.mine.MineCore;

/**
 * The terrain of the mine cave world (WorldMineCave): solid deep stone between a bedrock floor
 * and a bedrock roof, harder tiers further down (blockDeepStone1 at the top to blockDeepStone5 at
 * the bottom), hollowed by winding caves. Decorating a chunk scatters the mine core's ores, the
 * rarer ones deeper. The layout is chosen; only the blocks come from the mine core.
 */
public class ChunkProviderCaveWorld extends ChunkProviderBase
{
	/** The world is 128 high (no sky): bedrock at y 0 and y 127. */
	public static final int HEIGHT = 128;

	public ChunkProviderCaveWorld(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions)
	{
		super(world, seed, mapFeaturesEnabled, generatorOptions, HEIGHT);
	}

	/** The deep stone tier for the height: five bands of about 25 blocks, the hardest at the bottom. */
	public static Block getStone(int y)
	{
		// The bands are y 0 to 25 (with the bedrock floor), 26 to 50, 51 to 75, 76 to 100 and 101
		// to 127. The ore heights in decorate follow these bounds.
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

	/** The stone the cave is cut into at height y: the deep stone tier. */
	protected Block stoneAt(int y)
	{
		return getStone(y);
	}

	/** Whether the block at world x, y, z is cave air: where two noises of different sizes nearly agree, which makes winding tunnels. */
	public boolean isCave(int x, int y, int z)
	{
		// Rows 1 to 3 and 124 to 126 are never cave, so at least three blocks of stone back the
		// bedrock.
		if (y < 4 || y > HEIGHT - 5)
			return false;
		// Doubling y makes the noise change twice as fast upwards, so tunnels are flatter than
		// they are wide.
		double a = this.noise(x, y * 2, z, 24);
		// The offset reads other lattice points, so the two noises do not follow each other.
		double b = this.noise(x + 1000, y * 2, z + 1000, 16);
		// A larger bound widens the tunnels.
		return Math.abs(a - b) < 0.06D;
	}

	@Override
	protected void fillColumn(int x, int z, Block[] column)
	{
		for (int y = 0; y < HEIGHT; y++)
		{
			if (y == 0 || y == HEIGHT - 1)
				column[y] = Blocks.field_150357_h;
			else if (!this.isCave(x, y, z))
				column[y] = this.stoneAt(y);
		}
	}

	/** Ores replace deep stone only. */
	@Override
	protected Block oreHost(int y)
	{
		// This goes by height alone, not by stoneAt, so ores land only in the deep stone tiers.
		return getStone(y);
	}

	/**
	 * Scatters the ores in the chunk. Per chunk (chosen): 8 deep ore veins anywhere, one epic ore
	 * vein below y 76 half of the time, one legend ore vein below y 51 in one chunk of 4, a super
	 * ore vein below y 26 in one chunk of 16, and one random gem ore in one chunk of 2.
	 */
	@Override
	protected void decorate(int x, int z)
	{
		Block[] deep = { MineCore.deepOre1, MineCore.deepOre2, MineCore.deepOre3, MineCore.deepOre4, MineCore.deepOre5, MineCore.deepOre6, MineCore.deepOre7, MineCore.deepOre8 };
		Block[] epic = { MineCore.epicore1, MineCore.epicore2, MineCore.epicore3, MineCore.epicore4, MineCore.epicore5, MineCore.epicore6 };
		Block[] legend = { MineCore.legend1, MineCore.legend2, MineCore.legend3, MineCore.legend4, MineCore.legend5 };
		Block[] supers = { MineCore.superOre1, MineCore.superOre2 };
		// The random is seeded per chunk, so the order of draws fixes the layout. Adding or moving
		// a draw changes the ores for every existing seed.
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

	@Override
	public String func_73148_d()
	{
		return "MineCaveSource";
	}
}
