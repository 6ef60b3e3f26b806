package project.studio.manametalmod.items;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * A magic potion weapon (Hell_Potion, AT_Potion): a magic weapon with the given attack. What the
 * second number (120, then 180) stands for is not known from the callers; it is not used.
 */
public class ItemToolMagicPotion extends ItemToolWeaponBase
{
	public ItemToolMagicPotion(String name, double attack, int unused)
	{
		// The double attack is narrowed to float, as the base stores it.
		super(name, (float) attack, WeaponType.Magic, WeaponItemType.MagicPotions, SpellType.Energy);
	}
}
