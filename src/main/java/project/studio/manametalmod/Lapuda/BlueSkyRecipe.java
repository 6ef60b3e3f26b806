package project.studio.manametalmod.Lapuda;

import net.minecraft.item.ItemStack;

/**
 * A recipe of the blue sky stele (ManaMetalAPI.BlueSkyRecipeList): out is made from the stacks in
 * need (each with its count) for needXP experience levels; GuiTileEntityBlueSky lists and shows it.
 */
public class BlueSkyRecipe
{
	public final ItemStack out;
	public final int needXP;
	public final ItemStack[] need;

	public BlueSkyRecipe(ItemStack out, int needXP, ItemStack... need)
	{
		this.out = out;
		this.needXP = needXP;
		this.need = need == null ? new ItemStack[0] : need;
	}
}
