package project.studio.manametalmod.items;

import net.minecraft.item.Item;

/**
 * A Laputa weapon of LapudaCore (the plain set at level 50 on LaputaTool, the True set at level 80
 * on TrueLaputaTool). Only its creation is known from the files present, so it is a plain ItemToolKatana
 * with the same constructor arguments.
 */
public class ItemToolKatanaLapuda extends ItemToolKatana
{
	public ItemToolKatanaLapuda(String name, int attack, Item.ToolMaterial tool)
	{
		// Arguments passed through unchanged, in the parent's order.
		super(name, attack, tool);
	}
}
