package project.studio.manametalmod.world.core;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * The terrain of the instance dungeon world (WorldInstanceDungeon): the plain flat world, bedrock
 * at y 0, two layers of dirt and grass on top, the same in every chunk. There is nothing to
 * decorate.
 */
public class ChunkProviderFlatInstanceDungeon extends ChunkProviderBase
{
	public ChunkProviderFlatInstanceDungeon(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions)
	{
		// Height 4 means the column holds exactly the four blocks fillColumn sets, y 0 to 3, with
		// grass on top at y 3.
		super(world, seed, mapFeaturesEnabled, generatorOptions, 4);
	}

	@Override
	protected void fillColumn(int x, int z, Block[] column)
	{
		column[0] = Blocks.field_150357_h;
		column[1] = Blocks.field_150346_d;
		column[2] = Blocks.field_150346_d;
		column[3] = Blocks.field_150349_c;
	}

	@Override
	public String func_73148_d()
	{
		return "FlatInstanceDungeonSource";
	}
}
