package project.studio.manametalmod.optool;

import project.studio.manametalmod.items.ItemBase;

/**
 * The hidden operator tool, registered as ItemOpToolM3 and held by no field; "hide": it is in no
 * creative tab. One to a stack. What it does when used could not be worked out from the mod's
 * code (nothing else refers to it), so it is a plain item here.
 */
public class ItemhideOpToolM3 extends ItemBase
{
	public ItemhideOpToolM3()
	{
		// The item takes ItemOpToolM3, not the class name, so renaming the class leaves its name
		// unchanged.
		super("ItemOpToolM3");
		this.func_77625_d(1);
		// Hidden: in no creative tab.
		this.func_77637_a(null);
	}
}
