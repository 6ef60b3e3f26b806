package project.studio.manametalmod.items.craftingRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Recipes of the mana gravity well. Each entry is an array: the input stacks in order, then the
 * output as the last element (as ThuliumEmpireCore adds the thulium empire key of meta 3).
 */
public class ManaGravityWellData
{
	/**
	 * An entry with n inputs has length n + 1, because the output is last.
	 */
	public static final List<ItemStack[]> list = new ArrayList<ItemStack[]>();
}
