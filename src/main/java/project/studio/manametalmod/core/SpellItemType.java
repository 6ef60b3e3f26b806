package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

/**
 * The spell reagents some skills use up: each kind is a damage value of ItemCraft10.ItemSpell
 * (the ordinal is the damage; the wizard's novice bag gives the magic stones, damage 0).
 */
public enum SpellItemType
{
	/** 魔法石: the wand's magic storm uses one. */
	MagicStone;

	/** A stack of this reagent. */
	public ItemStack getItemStack(int count)
	{
		// The ordinal is the damage value, so a new entry goes after MagicStone, which keeps
		// damage 0.
		return new ItemStack(ItemCraft10.ItemSpell, count, ordinal());
	}
}
