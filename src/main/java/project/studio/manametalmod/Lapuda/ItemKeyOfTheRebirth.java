package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The key of the rebirth, a boss key like ItemBossStartDragonKey (one per stack). What opens with it cannot be worked out from the files present, so it is a plain item with a tooltip line.
 */
public class ItemKeyOfTheRebirth extends ItemBaseLore
{
	public ItemKeyOfTheRebirth()
	{
		super("ItemKeyOfTheRebirth");
		// One per stack, like ItemBossStartDragonKey and the trophies, so keys never pile up in
		// one slot.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
