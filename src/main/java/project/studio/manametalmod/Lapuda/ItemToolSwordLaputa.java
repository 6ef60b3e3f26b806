package project.studio.manametalmod.Lapuda;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemToolSwordBase;

/**
 * A Laputa weapon of LapudaCore (the plain set at level 50 on LaputaTool, the True set at level 80
 * on TrueLaputaTool). Only its creation is known from the files present, so it is a plain ItemToolSwordBase
 * with the same constructor arguments.
 */
public class ItemToolSwordLaputa extends ItemToolSwordBase
{
	public ItemToolSwordLaputa(String name, double attack, Item.ToolMaterial tool)
	{
		// Passes name, a double attack and material through in this order; each weapon base orders
		// its arguments differently.
		super(name, attack, tool);
	}
}
