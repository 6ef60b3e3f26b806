// Stand-in for Minecraft 1.7.10 (not its code): the registry of furnace recipes (input, result, experience).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final List<ItemStack> inputs = new ArrayList<ItemStack>();
	private final List<ItemStack> results = new ArrayList<ItemStack>();
	private final List<Float> experience = new ArrayList<Float>();

	public static FurnaceRecipes func_77602_a()
	{
		return INSTANCE;
	}

	/** Smelting input gives result; input damage 32767 takes every subtype. Replaces a recipe for the same input. */
	public void func_151394_a(ItemStack input, ItemStack result, float xp)
	{
		for (int i = 0; i < this.inputs.size(); i++)
		{
			ItemStack old = this.inputs.get(i);
			// Replacing is this stub's own; Minecraft keeps both entries.
			if (old.func_77973_b() == input.func_77973_b() && old.func_77960_j() == input.func_77960_j())
			{
				this.inputs.remove(i);
				this.results.remove(i);
				this.experience.remove(i);
				break;
			}
		}
		this.inputs.add(input);
		this.results.add(result);
		this.experience.add(xp);
	}

	/** What smelting this stack gives (the registered stack itself, to be copied), or null. */
	public ItemStack func_151395_a(ItemStack stack)
	{
		if (stack == null)
			return null;
		for (int i = 0; i < this.inputs.size(); i++)
			if (ShapedRecipes.fits(this.inputs.get(i), stack))
				return this.results.get(i);
		return null;
	}
}
