package project.studio.manametalmod.produce.beekeeping;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * The wild beehive, eight kinds (registered with 8 sub-blocks): metadata i is the hive of the wild
 * bee i, the bees 0 to 7 of BeekeepingCore.beelist being the ones without parents. Found in the
 * world (WorldBeeGenerator); broken it gives a larva of its bee and one or two of its combs (wax or
 * honey at random). Those drop counts are not given by the code; chosen plainly.
 */
public class BlockHoneycomb_wild extends BlockBaseSub
{
	/** Number of wild bees (the table entries with no parents). */
	public static final int WILD_COUNT = 8;

	public BlockHoneycomb_wild()
	{
		super(Material.field_151575_d, WILD_COUNT, "BlockHoneycomb_wild");
		this.func_149647_a(ManaMetalMod.tab_beekeep);
		this.func_149711_c(0.6F);
		this.func_149672_a(Block.field_149766_f);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// The modulo maps any metadata onto a wild bee, e.g. metadata 9 gives bee 1.
		int type = metadata % WILD_COUNT;
		drops.add(new ItemStack(BeekeepingCore.beelarva, 1, type));
		// One or two combs, each rolled as wax or honey on its own.
		int combs = 1 + world.field_73012_v.nextInt(2);
		for (int s = 0; s < combs; s++)
		{
			// Wax is damage 2 * type and honey is one more, so bee 3 drops damage 6 or 7.
			drops.add(new ItemStack(BeekeepingCore.honeycomb, 1, type * 2 + world.field_73012_v.nextInt(2)));
		}
		return drops;
	}
}
