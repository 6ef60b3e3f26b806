package project.studio.manametalmod.undead_grave;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import project.studio.manametalmod.utils.ToolCore;

/**
 * The undead grave's three armor materials. ArmorEffect finds a full worn set of one of them by
 * comparing the material with these fields and gives that set's bonus. No armor piece of these
 * materials is made yet.
 */
public class UndeadGraveCore
{
	/**
	 * Chosen values, as the legendary beast sets: durability 100, slots 4, 6, 6, 4,
	 * enchantability 20, and a command block as repair material, so anvils cannot repair them.
	 */
	public static final ItemArmor.ArmorMaterial ArmorM1 = addArmorMaterial("UndeadGraveArmorM1");
	/**
	 * ArmorEffect tells the sets apart by comparing with these fields, so the three must stay
	 * distinct materials with their own names.
	 */
	public static final ItemArmor.ArmorMaterial ArmorM2 = addArmorMaterial("UndeadGraveArmorM2");
	public static final ItemArmor.ArmorMaterial ArmorM3 = addArmorMaterial("UndeadGraveArmorM3");

	private static ItemArmor.ArmorMaterial addArmorMaterial(String name)
	{
		// All three share these values from one place, so the sets always match.
		return ToolCore.addArmorMaterial(name, 100, new int[] { 4, 6, 6, 4 }, 20, Item.func_150898_a(Blocks.field_150483_bI));
	}
}
