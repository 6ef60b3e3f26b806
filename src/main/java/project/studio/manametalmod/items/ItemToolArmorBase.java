package project.studio.manametalmod.items;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * A piece of one of the mod's cast armor sets (ToolCore.addArmor): it needs a player level to be
 * worn, and adds extra max HP and magic defense on top of the material's armor.
 */
public class ItemToolArmorBase extends ItemArmorLevelBase
{
	/** Extra max HP the piece gives. */
	public final double hp;

	/** type: 0 helmet, 1 chest plate, 2 legs, 3 boots. */
	public ItemToolArmorBase(double hp, String name, String itemName, ItemArmor.ArmorMaterial material, int type, int needLV, int armor_magic)
	{
		super(name, itemName, material, type, needLV, armor_magic);
		// hp is only stored here; the material and armor_magic go to ItemArmorLevelBase.
		this.hp = hp;
	}

	/** The magic defense the stack adds. */
	public int getArmor_magic(ItemStack item)
	{
		// The same value for every stack; the stack is not read.
		return this.armor_magic;
	}
}
