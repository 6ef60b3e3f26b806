package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The boss potion. Only its creation and registration are known from the files present, so it is a plain item with a tooltip line.
 */
public class ItemBosspotion extends ItemBaseLore
{
	public ItemBosspotion()
	{
		super("ItemBosspotion");
		// Stacks to 64, unlike the boss keys and trophies, which hold one per stack.
		this.func_77625_d(64);
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
