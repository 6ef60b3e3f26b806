package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The hydra trophy of the Lapuda bosses. Only its creation and registration are known from the files present, so it is a plain item with a tooltip line, one per stack like the other boss trophies and keys.
 */
public class ItemTrophyHydra extends ItemBaseLore
{
	public ItemTrophyHydra()
	{
		super("ItemTrophyHydra");
		// One per stack, like the other boss trophies and keys, so each trophy keeps its own slot.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
