package project.studio.manametalmod.produce.casting;

import net.minecraft.creativetab.CreativeTabs;

import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Welding dust, five kinds (damage 0 to 4): the welding bench uses one up and writes its damage
 * value on the cast as the welding mark ("welding", later "forge_welding" on the finished item).
 * Nothing beyond a plain sub-item could be worked out.
 */
public class ItemCastingWeldingDust extends ItemBaseSub
{
	public ItemCastingWeldingDust(int count, String name, CreativeTabs tab)
	{
		// count sets how many damage values exist; for the five kinds the welding marks run 0 to
		// 4.
		super(count, name, tab);
	}
}
