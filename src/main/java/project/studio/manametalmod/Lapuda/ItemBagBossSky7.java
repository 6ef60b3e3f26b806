package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.MMM;

/**
 * Reward bag of a later Lapuda boss. Only its creation and registration in LapudaCore are known;
 * its own table cannot be worked out from the files present, so it draws from the same table and
 * weights as its last sibling, ItemBagBossSky3, under its own name.
 */
public class ItemBagBossSky7 extends ItemBagBossSky3
{
	public ItemBagBossSky7()
	{
		super();
		// Only the texture and name differ from ItemBagBossSky3; the drop table and weights come
		// from it unchanged.
		this.func_111206_d(MMM.getMODID() + ":ItemBagBossSky7");
		this.func_77655_b("ItemBagBossSky7");
	}
}
