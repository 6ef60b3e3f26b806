package project.studio.manametalmod.treasurehunt;

import net.minecraft.item.ItemStack;

/**
 * An item that is a treasure of the treasure hunt; each treasure is told apart by its key (for
 * example ItemTreasuresOre gives one key per damage value).
 */
public interface ITreasureHuntItem
{
	/** The key naming the treasure this stack is. */
	String getKey(ItemStack item);
}
