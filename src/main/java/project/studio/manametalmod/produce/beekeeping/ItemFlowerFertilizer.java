package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * The flower fertilizer (花肥, pollen and bone meal): used on grass it makes flowers grow on the
 * grass around, as bone meal does, and is used up. The range (3 blocks) and the number of tries
 * (16) are not given by the code; chosen plainly.
 */
public class ItemFlowerFertilizer extends ItemBase
{
	public static final int RANGE = 3, TRIES = 16;

	public ItemFlowerFertilizer()
	{
		super("ItemFlowerFertilizer");
		this.func_77637_a(ManaMetalMod.tab_beekeep);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only grass takes the fertilizer; any other block returns false and the item is kept.
		if (world.func_147439_a(x, y, z) != Blocks.field_150349_c)
		{
			return false;
		}
		// The client only reports success; the server picks where the flowers go.
		if (world.field_72995_K)
		{
			return true;
		}
		for (int s = 0; s < TRIES; s++)
		{
			// nextInt(7) - 3 gives an offset from -3 to 3, a 7 by 7 square around the clicked
			// block.
			int fx = x + world.field_73012_v.nextInt(RANGE * 2 + 1) - RANGE;
			int fz = z + world.field_73012_v.nextInt(RANGE * 2 + 1) - RANGE;
			// The search runs from one block above down to one below, so gentle slopes get flowers
			// too.
			for (int fy = y + 1; fy >= y - 1; fy--)
			{
				// A spot that already has a flower is skipped, since the block above it is no
				// longer air.
				if (world.func_147439_a(fx, fy, fz) == Blocks.field_150349_c && world.func_147437_c(fx, fy + 1, fz))
				{
					// The red flower has nine kinds, the yellow one one.
					if (world.field_73012_v.nextInt(3) == 0)
					{
						// Flag 3 updates the neighbours and sends the change to clients.
						world.func_147465_d(fx, fy + 1, fz, Blocks.field_150327_N, 0, 3);
					}
					else
					{
						world.func_147465_d(fx, fy + 1, fz, Blocks.field_150328_O, world.field_73012_v.nextInt(9), 3);
					}
					break;
				}
			}
		}
		// One is used up per use on grass, even when no try finds a spot.
		MMM.removePlayerCurrentItem(player);
		return true;
	}
}
