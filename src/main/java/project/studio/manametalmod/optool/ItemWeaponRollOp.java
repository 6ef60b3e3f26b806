package project.studio.manametalmod.optool;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * An operator weapon roll.
 * An operator tool in the creative tab, one to a stack. What it does when used could not be
 * worked out from the mod's code (nothing else refers to it), so it is a plain item here.
 */
public class ItemWeaponRollOp extends ItemBase
{
	public ItemWeaponRollOp()
	{
		super("ItemWeaponRollOp");
		// One to a stack and listed in the creative tab, like the other operator tools.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_create);
	}
}
