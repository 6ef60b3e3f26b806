package project.studio.manametalmod.items;

import net.minecraft.item.ItemArmor;

/**
 * A piece of an armor set that levels up (ToolCore.addArmorsLVs): the stack's damage value is its
 * level, 0 to 3, and each level has its own armor material, so a full set is worn only when all
 * four pieces are of the same level. The cast pieces are Unbreakable, so the damage value keeps
 * the level.
 */
public class ItemToolArmorLevel extends ItemToolArmorBase
{
	/** The armor material of each level, level 1 to 4. */
	public final ItemArmor.ArmorMaterial[] materials;
	/** Experience the piece needs to reach the next level. */
	public final int needxp;
	/** Whether the piece gains experience. */
	public boolean can_add_exp;

	public ItemToolArmorLevel(double hp, String name, String itemName, ItemArmor.ArmorMaterial material_1, ItemArmor.ArmorMaterial material_2,
		ItemArmor.ArmorMaterial material_3, ItemArmor.ArmorMaterial material_4, int type, int needLV, int armor_magic, int needxp)
	{
		// material_1 is the one the item is built with; the other levels exist only in materials.
		super(hp, name, itemName, material_1, type, needLV, armor_magic);
		// The index is the damage value: 0 uses material_1, 3 uses material_4.
		this.materials = new ItemArmor.ArmorMaterial[] { material_1, material_2, material_3, material_4 };
		this.needxp = needxp;
	}

	public ItemToolArmorLevel setCan_add_exp(boolean can_add_exp)
	{
		this.can_add_exp = can_add_exp;
		// Returns this so the call can be chained where the piece is built.
		return this;
	}

	/** The armor material of a stack with this damage value; values past the ends are kept in 0 to 3. */
	public ItemArmor.ArmorMaterial getArmorMaterialID(int meta)
	{
		// Clamped: meta -2 gives index 0 and meta 7 gives index 3, so a stray damage value never
		// throws.
		return this.materials[Math.max(0, Math.min(this.materials.length - 1, meta))];
	}
}
