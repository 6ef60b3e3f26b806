package project.studio.manametalmod.dark_magic;

import net.minecraft.item.ItemStack;

/**
 * A recipe of the dark magic table and the ancient empire core: out is made from the stacks in
 * need (each with its count) for needXP experience levels.
 */
public class DarkItemRecipe
{
	public final ItemStack out;
	public final int needXP;
	public final ItemStack[] need;

	public DarkItemRecipe(ItemStack out, int needXP, ItemStack... need)
	{
		this.out = out;
		this.needXP = needXP;
		// A null array becomes an empty one, so readers can loop over need without a null check.
		this.need = need == null ? new ItemStack[0] : need;
	}
}
