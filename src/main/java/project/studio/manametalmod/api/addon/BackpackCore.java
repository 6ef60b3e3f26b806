package project.studio.manametalmod.api.addon;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Keeps backpacks out of other storage, this mod's and those of the backpack mods alike. It names
 * no class of another mod (their items are told by the mod id of their registry name), so it
 * needs no guard and answers the same whether those mods are loaded or not.
 */
public class BackpackCore
{
	/** Mod ids whose items are backpacks (chosen: the Backpack mod). */
	public static final String[] BACKPACK_MODS = { "Backpack" };

	/**
	 * Whether the stack may be stored: never an item of a backpack mod, and, unless
	 * allowInventory, no stack that holds an inventory of its own (an "Items" list in its tag,
	 * as this mod's backpacks keep theirs).
	 */
	public static boolean canBackpack(ItemStack stack, boolean allowInventory)
	{
		// A registry name reads "modid:item"; it may be null, which the loop below checks before
		// use.
		String name = Item.field_150901_e.func_148750_c(stack.func_77973_b());
		for (String modid : BACKPACK_MODS)
			if (name != null && name.startsWith(modid + ":"))
				return false;
		// 9 is the NBT list tag type, so only an "Items" list counts; a stack without a tag always
		// passes.
		return allowInventory || !stack.func_77942_o() || !stack.field_77990_d.func_150297_b("Items", 9);
	}
}
