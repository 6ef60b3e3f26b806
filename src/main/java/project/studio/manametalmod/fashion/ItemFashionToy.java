package project.studio.manametalmod.fashion;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * A fun item of the fashion tab, one to a stack: unlocalized name "item." + name and texture
 * "manametalmod:" + name. The toys (guns, sound items, dice, wands, mounts...) build on it.
 */
public class ItemFashionToy extends ItemBase
{
	public ItemFashionToy(String name)
	{
		super(name);
		// One to a stack by default. Some toys raise it, for example to 16.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Fashion);
	}
}
