package project.studio.manametalmod.battle;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * A four-piece armor set that levels up (ToolCore/LapudaCore.addArmorsLVs): the pieces and the
 * armor material of each of its four levels, in order level 1 to 4.
 */
public class LevelArmor
{
	/**
	 * Index 0 is level 1 and index 3 is level 4.
	 */
	public ItemArmor.ArmorMaterial[] ArmorMaterials;

	public Item helmet;
	public Item ChestPlate;
	public Item Legs;
	public Item Boots;
}
