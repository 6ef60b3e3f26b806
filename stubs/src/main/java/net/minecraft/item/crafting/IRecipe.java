// Stand-in for Minecraft 1.7.10 (not its code): a crafting recipe in the crafting registry.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe
{
	/** Whether the crafting grid holds this recipe. */
	boolean func_77569_a(InventoryCrafting grid, World world);

	/** What the grid, which this recipe matches, makes: a new stack. */
	ItemStack func_77572_b(InventoryCrafting grid);

	/** How many grid slots the recipe takes. */
	int func_77570_a();

	/** What the recipe makes. */
	ItemStack func_77571_b();
}
