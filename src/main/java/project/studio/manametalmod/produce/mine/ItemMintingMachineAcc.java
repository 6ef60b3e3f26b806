package project.studio.manametalmod.produce.mine;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Minting machine accessories: 15 subtypes, five kinds (damage % 5) in three grades (damage / 5:
 * 0 to 4 base, 5 to 9 and 10 to 14 upgraded from the one five below, see MineCore.init). Each
 * subtype has its own name and tooltip line.
 */
public class ItemMintingMachineAcc extends ItemBaseSub
{
	public static final int KINDS = 5;
	public static final int GRADES = 3;

	public ItemMintingMachineAcc()
	{
		// Five kinds times three grades gives 15 subtypes. For example, damage 7 is kind 2, grade
		// 1.
		super(KINDS * GRADES, "ItemMintingMachineAcc", ManaMetalMod.tab_Money);
		this.setLoreSub(true);
	}
}
