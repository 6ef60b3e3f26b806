package project.studio.manametalmod.optool;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * A spawn egg for the mod's mobs.
 * An operator tool in the creative tab, one to a stack. What it does when used could not be
 * worked out from the mod's code (nothing else refers to it), so it is a plain item here.
 */
public class ItemMobSpawnEgg extends ItemBase
{
	public ItemMobSpawnEgg()
	{
		super("ItemMobSpawnEgg");
		// One to a stack and listed in the creative tab, like the other operator tools.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_create);
	}
}
