package project.studio.manametalmod.produce.cuisine;

import net.minecraft.block.Block;

import project.studio.manametalmod.tileentity.TileEntityMetalChest;

/**
 * Tile of the ice store core (BlockIceStoreCore): a 54-slot store opened with the chest screen
 * (28), which opens only while the store stands complete (isMultipleBlock).
 * The store is a room built around the core as the wine cellar is (the same layout: the core's
 * frost shows over the 7 by 7 inside just under the ceiling): a 9 by 5 by 9 box from 4 blocks
 * west, 1 below and 4 north of the core, whose floor, walls and ceiling are all ice store blocks
 * (IIceStoreBlock); the 7 by 3 by 7 inside is free.
 */
public class TileEntityIceStore extends TileEntityMetalChest
{
	/** Half the width of the room (walls included) and its height, from the floor up. */
	public static final int HALF = 4;
	public static final int HEIGHT = 5;

	public boolean isMultipleBlock()
	{
		// Without a world the store counts as incomplete, so the screen does not open.
		if (this.field_145850_b == null)
			return false;
		int x0 = this.field_145851_c - HALF;
		int y0 = this.field_145848_d - 1;
		int z0 = this.field_145849_e - HALF;
		int size = HALF * 2;
		// dx and dz run 0 to 8 (9 wide) and dy 0 to 4 (5 high), starting one block below the core.
		for (int dx = 0; dx <= size; dx++)
			for (int dy = 0; dy < HEIGHT; dy++)
				for (int dz = 0; dz <= size; dz++)
				{
					// Only the shell is checked; the inside, the core's own spot at (4, 1, 4)
					// included, may hold anything.
					boolean shell = dx == 0 || dx == size || dy == 0 || dy == HEIGHT - 1 || dz == 0 || dz == size;
					if (!shell)
						continue;
					Block block = this.field_145850_b.func_147439_a(x0 + dx, y0 + dy, z0 + dz);
					if (!(block instanceof IIceStoreBlock))
						return false;
				}
		return true;
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityIceStore";
	}
}
