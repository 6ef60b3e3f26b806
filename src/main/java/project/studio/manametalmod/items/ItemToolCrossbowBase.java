package project.studio.manametalmod.items;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * A crossbow (Hell_Crossbow, AT_Crossbow): a ranged physical weapon with the given attack. Its
 * kind of crossbow (the repeating one) and its piercing spell type, like the bow's, are chosen.
 */
public class ItemToolCrossbowBase extends ItemToolWeaponBase
{
	public ItemToolCrossbowBase(float attack, String name)
	{
		// Only the types are fixed here; the level needed stays 1 unless setNeedLV is called.
		super(name, attack, WeaponType.PhysicalRange, WeaponItemType.RepeatingCrossbow, SpellType.Puncture);
	}
}
