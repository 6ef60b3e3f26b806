package project.studio.manametalmod.fashion;

import net.minecraft.item.EnumAction;

import project.studio.manametalmod.potion.PotionM3;

/** The mysterious ice cream: eating it gives the mysterious ice cream effect. */
public class ItemMysteriousIcecream extends ItemFashionEffect
{
	public ItemMysteriousIcecream()
	{
		// 300 seconds (chosen).
		super("ItemMysteriousIcecream", PotionM3.potionMysteriousIcecream, 300, EnumAction.eat, true);
		// 16 to a stack (chosen).
		this.func_77625_d(16);
	}
}
