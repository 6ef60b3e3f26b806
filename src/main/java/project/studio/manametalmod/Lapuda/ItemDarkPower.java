package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The dark power, made from DarkMatter, SageofTheStone and the phoenix and star dragon boss items.
 * It is a material with a tooltip line. The soul-inherit screen also asks ItemDarkPower.canMake(
 * player, id), but what that check tests cannot be worked out from the files present, so it is
 * not written here.
 */
public class ItemDarkPower extends ItemBaseLore
{
	public ItemDarkPower()
	{
		super("ItemDarkPower");
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
