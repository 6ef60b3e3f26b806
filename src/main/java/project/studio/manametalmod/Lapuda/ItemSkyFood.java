package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The sky food. Its food values cannot be worked out from the files present, so it is a plain item with a tooltip line.
 */
public class ItemSkyFood extends ItemBaseLore
{
	public ItemSkyFood()
	{
		super("ItemSkyFood");
		// Stacks to 64 like the sky dragon's food and the boss potion.
		this.func_77625_d(64);
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
