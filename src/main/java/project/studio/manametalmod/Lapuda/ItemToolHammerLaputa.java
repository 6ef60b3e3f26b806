package project.studio.manametalmod.Lapuda;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemToolHammer;

/**
 * A Laputa weapon of LapudaCore (the plain set at level 50 on LaputaTool, the True set at level 80
 * on TrueLaputaTool). Only its creation is known from the files present, so it is a plain ItemToolHammer
 * with the same constructor arguments.
 */
public class ItemToolHammerLaputa extends ItemToolHammer
{
	public ItemToolHammerLaputa(String name, double attack, Item.ToolMaterial tool)
	{
		// Passes name, a double attack and material through; the weapon bases do not share one
		// argument order.
		super(name, attack, tool);
	}
}
