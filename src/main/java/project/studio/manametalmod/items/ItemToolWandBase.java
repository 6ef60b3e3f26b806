package project.studio.manametalmod.items;

import net.minecraft.item.Item;

/**
 * Base of the mana wands: each wand says how much mana one use costs, and its use method takes
 * that mana (MMM.removePlayerMana) before the wand's effect runs.
 */
public abstract class ItemToolWandBase extends Item
{
	/** Mana taken from the player for one use of the wand. */
	public abstract int getManaUse();
}
