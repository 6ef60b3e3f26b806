package project.studio.manametalmod.Lapuda;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemToolBowNew;

/**
 * A Laputa weapon of LapudaCore (the plain set at level 50 on LaputaTool, the True set at level 80
 * on TrueLaputaTool). Only its creation is known from the files present, so it is a plain ItemToolBowNew
 * with the same constructor arguments.
 */
public class ItemToolBowLaputa extends ItemToolBowNew
{
	public ItemToolBowLaputa(Item.ToolMaterial tool, String name, float attack)
	{
		// Passes material, name and attack through in this order; the weapon bases do not share
		// one argument order.
		super(tool, name, attack);
	}
}
