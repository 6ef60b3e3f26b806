package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The plain axe of a metal set (ToolCore.add, pickaxe type 1). ToolCore gives it its name and
 * texture.
 */
public class ItemToolAxeBase extends ItemAxe
{
	public ItemToolAxeBase(Item.ToolMaterial material)
	{
		super(material);
		// Only sets the tab; speed and durability come from the material.
		this.func_77637_a(ManaMetalMod.tab_Tools);
	}
}
