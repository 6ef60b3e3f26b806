package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The Lapuda artifact. Only its creation and registration are known from the files present (the
 * potion list has a potionItemLapudaArtifact1 it likely gives, but not for how long or how
 * strong), so it is a plain item with a tooltip line, one per stack.
 */
public class ItemLapudaArtifact extends ItemBaseLore
{
	public ItemLapudaArtifact()
	{
		super("ItemLapudaArtifact");
		// One per stack like the boss trophies and keys, so every artifact sits in its own slot.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}
}
