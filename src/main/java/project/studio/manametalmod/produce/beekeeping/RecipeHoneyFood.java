package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * The honey bottle recipe: one glass bottle and HONEY_COUNT honey, any honey that
 * BeekeepingCore.isHoneyItem accepts (the mod's honey and the honey of other mods in honeyList),
 * anywhere in the grid. It is a recipe of its own because honeyList entries are matched by exact
 * damage rather than by ore name. The honey count is not given by the code; chosen plainly.
 */
public class RecipeHoneyFood implements IRecipe
{
	public static final int HONEY_COUNT = 3;

	/** Whether the grid holds exactly one glass bottle and HONEY_COUNT honey, nothing else. */
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		int bottles = 0;
		int honey = 0;
		// Position does not matter; any other item in the grid fails the recipe.
		for (int s = 0; s < grid.func_70302_i_(); s++)
		{
			ItemStack stack = grid.func_70301_a(s);
			if (stack == null)
			{
				continue;
			}
			if (stack.func_77973_b() == Items.field_151069_bo)
			{
				bottles++;
			}
			else if (BeekeepingCore.isHoneyItem(stack))
			{
				honey++;
			}
			else
			{
				return false;
			}
		}
		// Slots are counted, not items, so the honey must be in three slots; one slot of three
		// honey does not match.
		return bottles == 1 && honey == HONEY_COUNT;
	}

	/** A new honey bottle. */
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.func_77571_b().func_77946_l();
	}

	/** Slots the recipe uses. */
	public int func_77570_a()
	{
		// 4 slots, so the recipe fits the 2 by 2 grid of the player's inventory.
		return 1 + HONEY_COUNT;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return new ItemStack(BeekeepingCore.honey_bottle);
	}
}
