package project.studio.manametalmod.api.weapon;

import net.minecraft.item.ItemStack;

/** Armor that needs a player level to be worn. */
public interface ILevelArmor
{
	/** The player level needed to wear the stack. */
	public int getNeedLV(ItemStack item);
}
