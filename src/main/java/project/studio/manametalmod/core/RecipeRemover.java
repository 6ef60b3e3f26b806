package project.studio.manametalmod.core;

import java.util.Iterator;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

/** Takes recipes of other mods out of the crafting table's list. */
public class RecipeRemover
{
	/** Removes every crafting recipe, of any kind, whose output is that item (any damage value). */
	public static void removeAnyRecipe(Item item)
	{
		// Removing through the iterator lets the list change while it is walked, without a
		// ConcurrentModificationException.
		Iterator<IRecipe> it = CraftingManager.func_77594_a().func_77592_b().iterator();
		while (it.hasNext())
		{
			ItemStack output = it.next().func_77571_b();
			// Recipes with a null output are skipped. Damage and count are ignored.
			if (output != null && output.func_77973_b() == item)
				it.remove();
		}
	}
}
