package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * The forever holy grail: an attribute item (AttributesItemCore, ForeverHolyGrail) that adds its effects for good each time it is drunk.
 */
public class ItemLVgrail extends ItemAttributesItemBase
{
	public ItemLVgrail()
	{
		// ForeverHolyGrail picks its effects in AttributesItemCore; random.drink plays on each
		// use, and each use adds them again.
		super("ItemLVgrail", AttributesItemType.ForeverHolyGrail, "random.drink");
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
