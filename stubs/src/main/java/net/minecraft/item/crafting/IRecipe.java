// Stand-in for Minecraft 1.7.10 (not its code): a crafting recipe in the crafting registry.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe
{
	/** What the recipe makes. */
	ItemStack func_77571_b();
}
