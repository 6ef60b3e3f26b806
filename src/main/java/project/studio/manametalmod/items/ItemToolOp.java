package project.studio.manametalmod.items;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The operator tool item (OpToolCore.ItemToolOps), one to a stack in the creative tab. What it
 * does when used could not be worked out from the mod's code (nothing else refers to it), so it
 * is a plain item here.
 */
public class ItemToolOp extends ItemBase
{
	public ItemToolOp()
	{
		super("ItemToolOp");
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_create);
	}
}
