// Stand-in for Minecraft 1.7.10 (not its code): the result slot of a crafting grid: nothing is put in it, taking the result uses the ingredients.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot
{
	private final IInventory grid;

	public SlotCrafting(IInventory grid, IInventory result, int index, int x, int y)
	{
		super(result, index, x, y);
		this.grid = grid;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}

	/** The result is taken whole (it is made whole). */
	@Override
	public ItemStack func_75209_a(int amount)
	{
		return super.func_75209_a(this.func_75216_d() ? this.func_75211_c().field_77994_a : amount);
	}

	/** The result was taken: one of each ingredient is used; what an ingredient leaves (a bucket) stays in its slot, else goes to the player. */
	@Override
	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		// Unlike Minecraft, taking the result fires no crafting event or achievements.
		for (int i = 0; i < this.grid.func_70302_i_(); i++)
		{
			ItemStack used = this.grid.func_70301_a(i);
			if (used == null)
				continue;
			this.grid.func_70298_a(i, 1);
			ItemStack left = used.func_77973_b().getContainerItem(used);
			if (left != null && this.grid.func_70301_a(i) == null)
				this.grid.func_70299_a(i, left);
			else if (left != null && !player.field_71071_by.func_70441_a(left))
				player.func_71019_a(left, false);
		}
		super.func_82870_a(player, stack);
	}
}
