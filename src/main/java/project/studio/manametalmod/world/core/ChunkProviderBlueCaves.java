package project.studio.manametalmod.world.core;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import project.studio.manametalmod.world.WorldBlueCave;

/**
 * The terrain of the blue cave world (WorldBlueCave): the mine cave's winding caves between a
 * bedrock floor and roof, cut into plain stone, with the amethyst clusters growing on the cave
 * floors. There are no ores. How many clusters grow is chosen.
 */
public class ChunkProviderBlueCaves extends ChunkProviderCaveWorld
{
	public ChunkProviderBlueCaves(World world, long seed)
	{
		// Decorating always runs in this world.
		super(world, seed, true, "");
	}

	@Override
	protected Block stoneAt(int y)
	{
		return Blocks.field_150348_b;
	}

	/** In 8 random columns of the chunk (chosen), a cluster on each cave floor, one floor in two. */
	@Override
	protected void decorate(int x, int z)
	{
		for (int s = 0; s < 8; s++)
		{
			int cx = x + this.random.nextInt(16);
			int cz = z + this.random.nextInt(16);
			// Starting at y 2 keeps the block below off the bedrock floor.
			for (int y = 2; y < HEIGHT - 1; y++)
			{
				// A cluster placed here is the block below for the next y, so clusters never
				// stack. The random is drawn only over air on stone.
				if (this.worldObj.func_147437_c(cx, y, cz) && this.worldObj.func_147439_a(cx, y - 1, cz) == Blocks.field_150348_b && this.random.nextInt(2) == 0)
					this.worldObj.func_147465_d(cx, y, cz, WorldBlueCave.BlockAmethystClusters, 0, 2);
			}
		}
	}

	@Override
	public String func_73148_d()
	{
		return "BlueCavesSource";
	}
}
