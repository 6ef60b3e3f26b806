package project.studio.manametalmod.api.weapon;

import net.minecraft.item.ItemArmor;

import project.studio.manametalmod.battle.DefenseType;

/**
 * Armor from another mod that reports its data to this mod: its set name, its defense type and
 * the armor material it is made of.
 */
public interface IExtraArmor
{
	/** The armor set's name, or null when it belongs to no set of this mod. */
	public String getArmorType();

	/** The kind of defense the armor gives, or null for none in particular. */
	public DefenseType getType();

	/** The armor material of the piece. */
	public ItemArmor.ArmorMaterial getEXArmorMaterial();
}
