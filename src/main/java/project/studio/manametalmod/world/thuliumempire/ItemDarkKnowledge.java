package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * Dark knowledge, an ingredient of the ancient empire core recipes (four make the dark cults). Only its creation is known from the callers, so it is a plain item of the mod in the dark
 * magic tab.
 */
public class ItemDarkKnowledge extends ItemBase
{
	public ItemDarkKnowledge()
	{
		super("ItemDarkKnowledge");
		// Listed in the dark magic tab with the ancient empire's items.
		this.func_77637_a(ManaMetalMod.tab_darkmagic);
	}
}
