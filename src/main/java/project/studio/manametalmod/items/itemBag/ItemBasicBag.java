package project.studio.manametalmod.items.itemBag;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * Reward bag whose entries all have the same chance: each use gives ItemGet stacks, each drawn
 * from getBagItem on its own (repeats possible). ItemBasicBagWeight is the weighted kind.
 */
public abstract class ItemBasicBag extends Item
{
	/** How many stacks one bag gives when opened. */
	public int ItemGet;

	public ItemBasicBag(int itemGet, String Name)
	{
		this.func_77637_a(ManaMetalMod.tab_Treasure);
		this.ItemGet = itemGet;
		this.func_111206_d(MMM.getMODID() + ":" + Name);
		this.func_77655_b(Name);
	}

	/** The stacks the bag can give. */
	public abstract List getBagItem();

	/** Opens one bag (on the server): gives the drawn stacks and takes the bag from the held stack. */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The client does nothing and neither does an empty stack, so the draw happens once, on
		// the server.
		if (world.field_72995_K || item == null || item.field_77994_a <= 0)
			return item;
		List items = getBagItem();
		// An empty list leaves the bag unused; nextInt(0) would throw.
		if (items == null || items.isEmpty())
			return item;
		// Every draw picks uniformly, so an entry listed twice has twice the chance.
		for (int s = 0; s < ItemGet; s++)
		{
			// A copy, so the listed stack is never handed out itself.
			ItemStack get = MMM.item(items.get(world.field_73012_v.nextInt(items.size())));
			// A null entry gives nothing but still uses up one draw.
			if (get != null)
				MMM.addItemToPlayer(get, player);
		}
		// Only one bag of the held stack is used per right-click.
		item.field_77994_a--;
		return item;
	}
}
