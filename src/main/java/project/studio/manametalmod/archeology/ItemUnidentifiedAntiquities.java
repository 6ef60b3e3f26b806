package project.studio.manametalmod.archeology;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * An antiquity not yet identified, one subtype per antiquity (damage s is ArcheologyCore.list.get(s)).
 * Using it rolls that antiquity with ArcheologyCore.get and gives it to the player.
 */
public class ItemUnidentifiedAntiquities extends ItemBaseSub
{
	public ItemUnidentifiedAntiquities(int count)
	{
		// count subtypes; each damage value indexes ArcheologyCore.list.
		super(count, "ItemUnidentifiedAntiquities", ManaMetalMod.tab_Archeology);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Rolling happens on the server only; the client returns the stack untouched.
		if (!world.field_72995_K)
		{
			// get gives null when the player has no mod data; then the item is kept.
			ItemStack antiquity = ArcheologyCore.get(ArcheologyCore.list.get(item.func_77960_j()), world, player);
			if (antiquity != null)
			{
				MMM.addItemToPlayer(antiquity, player);
				// Taken only after the antiquity is given, so a roll that gives nothing costs no
				// item.
				MMM.removePlayerCurrentItem(player);
			}
		}
		return item;
	}
}
