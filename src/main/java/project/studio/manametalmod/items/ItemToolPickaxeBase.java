package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The plain pickaxe of a metal set (ToolCore.add, pickaxe type 1). ToolCore gives it its name and
 * texture.
 */
public class ItemToolPickaxeBase extends ItemPickaxe
{
	public ItemToolPickaxeBase(Item.ToolMaterial material)
	{
		super(material);
		// Only sets the tab; mining level and speed come from the material.
		this.func_77637_a(ManaMetalMod.tab_Tools);
	}
}
