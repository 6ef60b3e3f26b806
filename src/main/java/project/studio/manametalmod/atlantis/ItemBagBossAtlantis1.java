package project.studio.manametalmod.atlantis;

import java.util.List;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.Lapuda.ItemBagBossSky1;

/**
 * The Atlantis boss reward bag, a weighted bag like the Lapuda boss bags: three draws from
 * ItemBagBossSky1's table and weights without that boss's own medal, cloak and wing entries
 * (positions 6 to 9), which are not known for Atlantis.
 */
public class ItemBagBossAtlantis1 extends ItemBagBossSky1
{
	public ItemBagBossAtlantis1()
	{
		super();
		this.func_111206_d(MMM.getMODID() + ":ItemBagBossAtlantis1");
		this.func_77655_b("ItemBagBossAtlantis1");
	}

	@Override
	public List getBagItem()
	{
		return withoutBossEntries(super.getBagItem());
	}

	@Override
	public List<Integer> getItemProbability()
	{
		return withoutBossEntries(super.getItemProbability());
	}

	private static <T> List<T> withoutBossEntries(List<T> list)
	{
		// Removes positions 6 to 9 in place and shifts the later entries down. The list needs at
		// least 10 entries. Both lists lose the same positions, so each remaining item keeps its
		// weight.
		list.subList(6, 10).clear();
		return list;
	}
}
