package project.studio.manametalmod.archeology;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * The key of the archaeology doors: used on a locked BlockArcheologyDoor it opens the whole door
 * and is used up (see BlockArcheologyDoor).
 */
public class ItemArcheologyKey extends ItemBase
{
	public ItemArcheologyKey()
	{
		// The key does nothing by itself; opening and using it up happen in BlockArcheologyDoor.
		super("ItemArcheologyKey", true);
		this.func_77637_a(ManaMetalMod.tab_Archeology);
	}
}
