package project.studio.manametalmod.items.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The armor upgrade pocket, in three sizes (damage 0 to 2, sold by the casting store): opening
 * one gives upgrade crystals (ArmorFXCore.Metalcrystal) for the armor upgrade table.
 */
public class ItemBagArmorNeeds extends ItemBaseSub
{
	/** The crystal kinds that have recipes (0 to 4, see ArmorFXCore.init). */
	public static final int CRYSTAL_KINDS = 5;

	public ItemBagArmorNeeds()
	{
		super(3, "ItemBagArmorNeeds");
	}

	/**
	 * Opens one pocket (on the server): a pocket of damage d gives d + 1 crystals, each of a random
	 * kind (chosen: the count follows the store price of the three sizes), and is used up.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The client returns at once, so the crystals are given only once, by the server.
		if (world.field_72995_K)
			return item;
		// The bound is inclusive: damage 0 gives one crystal, damage 2 gives three.
		for (int s = 0; s <= item.func_77960_j(); s++)
			MMM.addItemToPlayer(new ItemStack(ArmorFXCore.Metalcrystal, 1, world.field_73012_v.nextInt(CRYSTAL_KINDS)), player);
		// Only one pocket of the held stack is used per right-click.
		item.field_77994_a--;
		return item;
	}
}
