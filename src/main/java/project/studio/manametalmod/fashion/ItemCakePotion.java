package project.studio.manametalmod.fashion;

import net.minecraft.item.EnumAction;

import project.studio.manametalmod.potion.PotionM3;

/** The cake potion: drinking it gives the cake effect. */
public class ItemCakePotion extends ItemFashionEffect
{
	public ItemCakePotion()
	{
		// 300 seconds (chosen).
		super("ItemCakePotion", PotionM3.potionCake, 300, EnumAction.drink, true);
	}
}
