package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * The ancient empire medal, made as a blueprint in the ancient empire core (damage 0). Only its
 * creation is known from the callers, so it is a plain item of the mod that stacks to 1.
 */
public class ItemAncientEmpireMedal extends ItemBase
{
	public ItemAncientEmpireMedal()
	{
		super("ItemAncientEmpireMedal");
		this.func_77637_a(ManaMetalMod.tab_darkmagic);
		// Medals do not stack; each is one item.
		this.func_77625_d(1);
	}
}
