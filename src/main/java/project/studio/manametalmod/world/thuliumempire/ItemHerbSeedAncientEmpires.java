package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Seeds of the ancient empire herbs, one kind per damage value, matching ItemHerbsAncientEmpire.
 * Used on the top of a block they plant BlockAncientEmpireHerbsSeed above it, with the seed's
 * damage as the plant's kind.
 */
public class ItemHerbSeedAncientEmpires extends ItemBaseSub
{
	public ItemHerbSeedAncientEmpires()
	{
		// One seed kind for every herb kind, COUNT in all.
		super(ItemHerbsAncientEmpire.COUNT, "ItemHerbSeedAncientEmpires", ManaMetalMod.tab_darkmagic);
	}

	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Planting works only on the top face (side 1) with air above.
		if (side != 1 || !world.func_147437_c(x, y + 1, z))
			return false;
		// The player must be allowed to edit the block above.
		if (!player.func_82247_a(x, y + 1, z, side, item))
			return false;
		Block found = ItemHerbsAncientEmpire.findBlock(ItemHerbsAncientEmpire.PLANT);
		// Nothing is planted while the plant block is unregistered or of another class.
		if (!(found instanceof BlockAncientEmpireHerbsSeed))
			return false;
		BlockAncientEmpireHerbsSeed plant = (BlockAncientEmpireHerbsSeed) found;
		// The clicked block is the ground the plant must stand on.
		if (!plant.canGrowOn(world, x, y, z))
			return false;
		// Only the server places and consumes. Both sides return true so the use counts as done.
		if (!world.field_72995_K)
		{
			world.func_147465_d(x, y + 1, z, plant, BlockAncientEmpireHerbsSeed.kindOf(item.func_77960_j()), 2);
			item.field_77994_a--;
		}
		return true;
	}
}
