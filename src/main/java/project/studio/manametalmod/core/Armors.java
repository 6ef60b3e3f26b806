package project.studio.manametalmod.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * One armor set: its material and the four pieces, helmet to boots.
 */
public class Armors
{
	/**
	 * The constructor takes the pieces in armor slot order, helmet to boots; keep that order when
	 * adding sets.
	 */
	public final ItemArmor.ArmorMaterial material;
	public final Item helmet;
	public final Item chestPlate;
	public final Item legs;
	public final Item boots;

	public Armors(ItemArmor.ArmorMaterial material, Item helmet, Item chestPlate, Item legs, Item boots)
	{
		this.material = material;
		this.helmet = helmet;
		this.chestPlate = chestPlate;
		this.legs = legs;
		this.boots = boots;
	}
}
