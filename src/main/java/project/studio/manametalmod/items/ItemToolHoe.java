package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The hoe of a metal set (ToolCore.add makes one for every set). ToolCore gives it its name and
 * texture.
 */
public class ItemToolHoe extends ItemHoe
{
	public ItemToolHoe(Item.ToolMaterial material)
	{
		super(material);
		// Only sets the tab; durability and tilling come from the material.
		this.func_77637_a(ManaMetalMod.tab_Tools);
	}
}
