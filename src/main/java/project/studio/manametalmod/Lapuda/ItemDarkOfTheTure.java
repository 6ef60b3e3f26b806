package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * The dark of the true: an attribute item (AttributesItemCore, DarkOfTheTure) that adds its effects for good when it is drunk.
 */
public class ItemDarkOfTheTure extends ItemAttributesItemBase
{
	public ItemDarkOfTheTure()
	{
		// The type picks its effects in AttributesItemCore; random.drink is the sound played when
		// it is drunk.
		super("ItemDarkOfTheTure", AttributesItemType.DarkOfTheTure, "random.drink");
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
