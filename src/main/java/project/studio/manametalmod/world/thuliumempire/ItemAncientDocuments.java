package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * Documents of the ancient empire (文明文档). Only its creation is known from the callers, so it is a plain item of the mod in the dark
 * magic tab.
 */
public class ItemAncientDocuments extends ItemBase
{
	public ItemAncientDocuments()
	{
		super("ItemAncientDocuments");
		// Listed in the dark magic tab with the other ancient empire items.
		this.func_77637_a(ManaMetalMod.tab_darkmagic);
	}
}
