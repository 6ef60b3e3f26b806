package project.studio.manametalmod.items;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/** A magic sword (Hell_Sword, AT_Sword): a magic weapon with the given attack. */
public class ItemToolMagicSword extends ItemToolWeaponBase
{
	public ItemToolMagicSword(String name, double attack)
	{
		// The double attack is narrowed to float; Energy spell type like the other magic weapons.
		super(name, (float) attack, WeaponType.Magic, WeaponItemType.MagicSword, SpellType.Energy);
	}
}
