package project.studio.manametalmod.items;

import net.minecraft.item.Item;

/**
 * A Laputa weapon of LapudaCore (the plain set at level 50 on LaputaTool, the True set at level 80
 * on TrueLaputaTool). Only its creation is known from the files present, so it is a plain ItemToolShortcane
 * with the same constructor arguments.
 */
public class ItemToolShortcaneLapuda extends ItemToolShortcane
{
	public ItemToolShortcaneLapuda(Item.ToolMaterial tool, String name, int attack)
	{
		// attack and name change places to match the parent's order.
		super(tool, attack, name);
	}
}
