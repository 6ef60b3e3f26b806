package project.studio.manametalmod.items.career_consume;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.ArrowType;

/**
 * Ammunition, one item per arrow kind (the Ranger gets ExcellentArrow, BlowingArrows players get
 * blowing darts). The name is its unlocalized name and its texture ("manametalmod:" + name), like
 * the other items of the mod. The five numbers are not read.
 */
public class ItemToolArrow extends Item
{
	/** The kind of ammunition (bows shoot ArrowType.arrow). */
	public final ArrowType type;

	public ItemToolArrow(String name, int value1, int value2, int value3, float value4, int value5, ArrowType type)
	{
		// The same name serves as the unlocalized name and as the texture name.
		this.func_77655_b(name);
		this.func_111206_d("manametalmod:" + name);
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.type = type;
	}

	/** One fresh arrow item (damage 0), as recipes, dungeon loot and career gifts hand it out. */
	public static ItemStack getCraftResult(Item arrow)
	{
		// Count 1, damage 0.
		return new ItemStack(arrow, 1, 0);
	}
}
