package project.studio.manametalmod.items;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The mod's minecart, sold in the Mining produce store with the gold rails (MineCore). How it is
 * used could not be worked out from the mod's code (no minecart entity of the mod exists), so it
 * is a plain item that stacks to one, as minecarts do.
 */
public class ItemToolMinecartM3 extends ItemBase
{
	public ItemToolMinecartM3()
	{
		// The name is fixed here, not given by the caller as with most items.
		super("ItemToolMinecartM3");
		this.func_77637_a(ManaMetalMod.tab_Tools);
		this.func_77625_d(1);
	}
}
