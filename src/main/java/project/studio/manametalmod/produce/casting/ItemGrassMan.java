package project.studio.manametalmod.produce.casting;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * The grass man (a straw figure on a steel block, crafted from a hay bale, sticks, a steel block
 * and stone), shown in the casting tab. What it does could not be worked out from the mod's
 * code, so it is a plain item.
 */
public class ItemGrassMan extends ItemBase
{
	public ItemGrassMan(String name)
	{
		super(name);
		// Set here so every instance lands in the casting tab without the caller setting it.
		this.func_77637_a(ManaMetalMod.tab_Casting);
	}
}
