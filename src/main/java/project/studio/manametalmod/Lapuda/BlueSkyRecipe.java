package project.studio.manametalmod.Lapuda;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.dark_magic.DarkItemRecipe;

/**
 * A recipe of the blue sky stele (ManaMetalAPI.BlueSkyRecipeList): out is made from the stacks in
 * need (each with its count) for needXP experience levels; GuiTileEntityBlueSky lists and shows it,
 * and MessageBlueSky crafts it as MessageDarkMain crafts the dark magic recipes.
 */
public class BlueSkyRecipe extends DarkItemRecipe
{
	public BlueSkyRecipe(ItemStack out, int needXP, ItemStack... need)
	{
		// All the fields and the matching rules come from DarkItemRecipe. The counts of the need
		// stacks are the amounts the recipe takes.
		super(out, needXP, need);
	}
}
