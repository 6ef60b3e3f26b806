package project.studio.manametalmod.items;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * A magic horn (Hell_Horn, AT_Horn): a magic weapon. The second number grows with the horn's
 * tier (30, then 40), so it is taken as the attack; the first (600 for both) is not known from
 * the callers and is not used.
 */
public class ItemToolMagicHorn extends ItemToolWeaponBase
{
	public ItemToolMagicHorn(String name, int unused, int attack)
	{
		// The attack is the third argument: both are int, so swapping them at a call compiles and
		// changes the attack.
		super(name, attack, WeaponType.Magic, WeaponItemType.MagicHorn, SpellType.Energy);
	}
}
