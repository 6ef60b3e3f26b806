package project.studio.manametalmod.produce.cuisine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import project.studio.manametalmod.MMM;

/**
 * A special dish the pot can cook (ManaMetalAPI.PotFoodRecipe). foodCounts gives, per food
 * category (fruit, grain, meat, veggie, egg, mushroom, fish, milk), how many ingredients of that
 * kind the pot must hold at least; items lists further ingredients (an Item or Block matches any
 * metadata, an ItemStack its own metadata), each one found in a slot of its own. weight decides how
 * often the recipe is tried (1-80 draws below it pass).
 */
public class PotRecipe
{
	public final ItemStack output;
	public final int[] foodCounts;
	public final int weight;
	public final Object[] items;

	public PotRecipe(ItemStack output, int[] foodCounts, int weight)
	{
		this(output, foodCounts, weight, new Object[0]);
	}

	public PotRecipe(ItemStack output, int[] foodCounts, int weight, Object[] items)
	{
		this.output = output;
		this.foodCounts = foodCounts;
		this.weight = weight;
		// A null list means no extra ingredients, so items is never null.
		this.items = items == null ? new Object[0] : items;
	}

	/**
	 * true when the pot's food category counts reach this recipe's counts and every extra
	 * ingredient is found in a separate ingredient slot (itemKey).
	 */
	public boolean canCookedThis(int[] foodStatistics, ItemStack[] itemKey, TileEntity pot)
	{
		// Only the recipe's own counts are checked; categories past the end of its array have no
		// minimum.
		for (int s = 0; s < this.foodCounts.length; s++)
		{
			// A null or shorter statistics array counts as zero for the categories it lacks.
			int have = foodStatistics != null && s < foodStatistics.length ? foodStatistics[s] : 0;
			if (have < this.foodCounts[s])
				return false;
		}
		List<ItemStack> free = new ArrayList<ItemStack>();
		if (itemKey != null)
			for (ItemStack item : itemKey)
				if (item != null)
					free.add(item);
		for (Object need : this.items)
		{
			boolean found = false;
			for (int s = 0; s < free.size(); s++)
				if (matches(need, free.get(s)))
				{
					// Removed so one stack fills only one need; two needs of the same item take
					// two slots.
					free.remove(s);
					found = true;
					break;
				}
			if (!found)
				return false;
		}
		return true;
	}

	private static boolean matches(Object need, ItemStack item)
	{
		if (need instanceof ItemStack)
			return MMM.isItemStackEqualNoNBT((ItemStack) need, item);
		if (need instanceof Item)
			return item.func_77973_b() == need;
		if (need instanceof Block)
			return item.func_77973_b() == Item.func_150898_a((Block) need);
		// Any other kind of entry never matches, so a recipe holding one can never be cooked.
		return false;
	}
}
