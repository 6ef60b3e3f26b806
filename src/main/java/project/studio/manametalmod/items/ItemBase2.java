package project.studio.manametalmod.items;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A bare item of the mod whose name and texture the caller sets by chaining (ItemCraft4: GoldEgg,
 * BigGoldNugget). It only puts itself in the mod's magic tab, as ItemBase does.
 */
public class ItemBase2 extends Item
{
	public ItemBase2()
	{
		// Name and texture are left to the caller; only the tab is set here.
		this.func_77637_a(ManaMetalMod.tab_Magic);
	}
}
