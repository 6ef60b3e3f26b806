/*
 * Works as a wine cellar storage chest. Every 100 server ticks it checks its multiblock structure
 * and counts mushrooms around it. Each wine barrel in the surrounding 7x3x7 area that is not
 * already aging takes one wine flavor item from this chest, and the barrel starts aging with mold
 * and rot counts based on the mushroom count.
 */
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.block.Block;
import net.minecraft.block.BlockMushroom;
import net.minecraft.inventory.ISidedInventory;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.multipleBlock.MultipleBlock;
import project.studio.manametalmod.produce.brewing.BlockWineBarrel;
import project.studio.manametalmod.produce.brewing.BrewingCore;
import project.studio.manametalmod.produce.brewing.TileEntityPotionWineBarrel;
import project.studio.manametalmod.produce.farming.BlockMushroom2;
import project.studio.manametalmod.produce.farming.BlockMushroomCropM3;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;

public class TileEntityWineCellar extends TileEntityMetalChest
{
	public int time = 0;
	public static final MultipleBlock tileMB = new MultipleBlock("TileEntityWineCellar");

	public boolean isMultipleBlock()
	{
		// The structure check is anchored 4 blocks lower on x and z and 1 block below this chest.
		return tileMB.testNoAirWineCellar(field_145850_b, field_145851_c - 4, field_145848_d - 1, field_145849_e - 4);
	}

	public int getMushroomCount()
	{
		int mushroom = 0;
		// Here dx is the vertical offset (0 to 2) and dy and dz are horizontal (-3 to 3), with dz
		// applied to x and dy to z. Each vanilla mushroom adds 1 and each mushroom crop adds 2,
		// and the total is halved and rounded down: 4 mushrooms plus 1 crop gives 6, then 3, while
		// a total of 5 gives 2.
		for (int dx = 0; dx < 3; dx++)
			for (int dy = -3; dy < 4; dy++)
				for (int dz = -3; dz < 4; dz++)
				{
					Block block = field_145850_b.func_147439_a(field_145851_c + dz, field_145848_d + dx, field_145849_e + dy);
					if (block instanceof BlockMushroom)
						++mushroom;
					if (block instanceof BlockMushroomCropM3||block instanceof BlockMushroom2)
						mushroom += 2;
				}
		return (int) (mushroom * 0.5F);
	}

	/** 移除了一个酒花 */
	public boolean removeItems()
	{
		// Removes at most one flavor item per call, taking the lowest slot that holds one.
		for (int s = 0; s < items.length; s++)
			if (items[s] != null && items[s].func_77973_b() == BrewingCore.itemWineFlavor)
			{
				MMM.removeTileEntityItem((ISidedInventory) this, s);
				return true;
			}
		return false;
	}

	@Override
	public void func_145845_h()
	{
		if (!field_145850_b.field_72995_K)
		{
			time++;
			// time runs from 0 to 99, so the work below happens once every 100 ticks.
			if (time > 99)
			{
				time = 0;
				if (isMultipleBlock())
				{
					// Counted once per cycle and shared by every barrel found in this pass.
					int mushroom = getMushroomCount();
					for (int dy = 0; dy < 3; dy++)
						for (int dx = -3; dx < 4; dx++)
							for (int dz = -3; dz < 4; dz++)
							{
								Block blocktemp = field_145850_b.func_147439_a(field_145851_c + dx, field_145848_d + dy, field_145849_e + dz);
								if (blocktemp instanceof BlockWineBarrel)
								{
									TileEntityPotionWineBarrel tile = (TileEntityPotionWineBarrel) field_145850_b.func_147438_o(field_145851_c + dx, field_145848_d + dy, field_145849_e + dz);
									// Each idle barrel uses up its own flavor item, so once the
									// chest runs out the remaining barrels wait for a later cycle.
									// moldcount is overwritten here, while rotcount adds onto its
									// current value.
									if (!tile.canaging)
										if (removeItems())
										{
											tile.moldcount = mushroom;
											tile.rotcount += mushroom;
											tile.canaging = true;
										}
								}
							}

				}
			}
		}
	}

	@Override
	public boolean canUpdate()
	{
		return true;
	}
}
