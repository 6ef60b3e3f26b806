package project.studio.manametalmod.items;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * A magic harp (Hell_Harp, AT_Harp): a magic weapon with the given attack. What the second number
 * (2 for the Hell harp, 4 for the AT harp) stands for is not known from the callers; it is not used.
 */
public class ItemToolMagicHarp extends ItemToolWeaponBase
{
	public ItemToolMagicHarp(String name, int attack, float unused)
	{
		// The int attack widens to the base's float; every harp has the Energy spell type.
		super(name, attack, WeaponType.Magic, WeaponItemType.MagicHarp, SpellType.Energy);
	}
}
