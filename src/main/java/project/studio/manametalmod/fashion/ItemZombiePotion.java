package project.studio.manametalmod.fashion;

import net.minecraft.item.EnumAction;

import project.studio.manametalmod.potion.PotionM3;

/** The zombie potion: drinking it gives the zombie effect. */
public class ItemZombiePotion extends ItemFashionEffect
{
	/**
	 * EnumAction.drink gives the drinking animation while the item is used.
	 */
	public ItemZombiePotion()
	{
		// 300 seconds (chosen), as the other drinks and foods of the fashion tab.
		super("ItemZombiePotion", PotionM3.potionZombie, 300, EnumAction.drink, true);
	}
}
