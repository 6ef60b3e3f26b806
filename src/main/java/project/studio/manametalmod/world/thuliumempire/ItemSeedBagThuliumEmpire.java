package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * A bag of ancient empire herb seeds: using it opens one bag and gives one seed of a random kind.
 */
public class ItemSeedBagThuliumEmpire extends ItemBase
{
	public ItemSeedBagThuliumEmpire()
	{
		super("ItemSeedBagThuliumEmpire");
		this.func_77637_a(ManaMetalMod.tab_darkmagic);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		Item seed = ItemHerbsAncientEmpire.findItem(ItemHerbsAncientEmpire.SEED);
		// Only on the server, and only when the seed is registered. Otherwise the bag stays.
		if (!world.field_72995_K && seed != null)
		{
			// Each kind, 0 to COUNT - 1, is equally likely.
			int kind = world.field_73012_v.nextInt(ItemHerbsAncientEmpire.COUNT);
			MMM.removePlayerCurrentItem(player);
			MMM.addItemToPlayer(new ItemStack(seed, 1, kind), player);
		}
		// The bag in hand is taken by removePlayerCurrentItem.
		return item;
	}
}
