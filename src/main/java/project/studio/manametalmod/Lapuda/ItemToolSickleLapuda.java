package project.studio.manametalmod.Lapuda;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemToolSickle;

/**
 * A Laputa weapon of LapudaCore (the plain set at level 50 on LaputaTool, the True set at level 80
 * on TrueLaputaTool). Only its creation is known from the files present, so it is a plain ItemToolSickle
 * with the same constructor arguments.
 */
public class ItemToolSickleLapuda extends ItemToolSickle
{
	public ItemToolSickleLapuda(Item.ToolMaterial tool, int attack, String name)
	{
		// Passes material, an int attack and name through; the weapon bases do not share one
		// argument order.
		super(tool, attack, name);
	}
}
