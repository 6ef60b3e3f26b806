package project.studio.manametalmod.produce.gemcraft;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * What an unknown jade (GemCraftCore.ItemMagicJadeUnknowns, damage 0 to 3) turns into when the
 * identification table identifies it.
 */
public class ItemMagicJadeUnknown
{
	/**
	 * The identified gem for a jade of that damage value: an untagged armor gem of one of the four
	 * kinds, picked with the world's random (the table then rolls its effects). The jade's damage
	 * value is the lowest kind it can become.
	 */
	public static ItemStack getItem(int damage, World world)
	{
		// Out-of-range damage is clamped, so 7 acts as 3 and -1 as 0. This keeps the nextInt bound
		// between 1 and 4.
		int low = Math.max(0, Math.min(3, damage));
		// Chosen: uniform between the jade's own kind and the top kind (3).
		int kind = low + world.field_73012_v.nextInt(4 - low);
		return new ItemStack(GemCraftCore.ItemArmorGems, 1, kind);
	}
}
