package project.studio.manametalmod.magic.wand;

import net.minecraft.item.Item;

/**
 * Base of the mod's magic wands (the magic wand, the sky portal wand): plain items that act on
 * right-click; each wand sets its own name, tab and stack size.
 */
public abstract class IMagicWandBasic extends Item
{
}
