package project.studio.manametalmod.archeology;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Antiquity fragments: one subtype per antiquity, damage s standing for ArcheologyCore.list.get(s).
 * Digs hand them out and recipes turn them into ItemUnidentifiedAntiquities of the same damage.
 */
public class ItemBreakAntiquities extends ItemBaseSub
{
	public ItemBreakAntiquities()
	{
		// One subtype per antiquity, so AntiquitiesCount has to cover every entry of
		// ArcheologyCore.list.
		super(ArcheologyCore.AntiquitiesCount, "ItemBreakAntiquities", ManaMetalMod.tab_Archeology);
	}
}
