package project.studio.manametalmod.items.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.items.ItemArmorLevelBase;

/**
 * A piece of a special armor set (ToolCore.addArmorSpecial). The set's traits (ArmorFXCore,
 * ArmorEffect) need all four pieces of one set worn; they grow with the pieces' strengthen levels
 * ("ArmorStrengthen", raised at the armor table) and depend on the trait type put on the boots.
 */
public class ItemToolArmorSpecial extends ItemArmorLevelBase
{
	/** NBT int holding the armor trait type (0 to 2); missing means no trait. */
	public static final String TRAIT_KEY = "ArmorPowers";

	/** Extra max HP the piece gives. */
	public final int hp;

	public ItemToolArmorSpecial(int hp, String name, String itemName, ItemArmor.ArmorMaterial material, int type, int needLV, int armor_magic)
	{
		super(name, itemName, material, type, needLV, armor_magic);
		this.hp = hp;
	}

	/**
	 * The sum of the four worn pieces' strengthen levels (0 to 60) when the player wears a whole
	 * set of special armor of one material; -1 when any slot is empty, not special armor, or from
	 * another set.
	 */
	public static int isArmorFullLV(EntityPlayer player)
	{
		// The four armor slots of the player's inventory.
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		ItemArmor.ArmorMaterial material = null;
		int LV = 0;
		for (int s = 0; s < 4; s++)
		{
			// Any empty or foreign slot ends the check at once, so a partial set never gets a
			// level.
			if (armor[s] == null || !(armor[s].func_77973_b() instanceof ItemToolArmorSpecial))
				return -1;
			ItemArmor.ArmorMaterial m = ((ItemToolArmorSpecial) armor[s].func_77973_b()).func_82812_d();
			// The first piece fixes the material, and every later piece must have the same
			// material.
			if (material == null)
				material = m;
			else if (material != m)
				return -1;
			// For example, pieces at levels 3, 3, 2 and 0 give 8.
			LV += getStrengthenLV(armor[s]);
		}
		return LV;
	}

	/** The piece's strengthen level, 0 when it was never strengthened. */
	private static int getStrengthenLV(ItemStack item)
	{
		// Type 3 is an int tag, so a missing or differently typed key counts as level 0.
		if (item != null && item.func_77942_o() && item.func_77978_p().func_150297_b("ArmorStrengthen", 3))
			return item.func_77978_p().func_74762_e("ArmorStrengthen");
		return 0;
	}

	/** The armor trait type on the stack (0, 1 or 2), or -1 when it has none. */
	public static int getType(ItemStack item)
	{
		// A missing key gives -1, so "no trait" stays apart from trait type 0.
		if (item != null && item.func_77942_o() && item.func_77978_p().func_150297_b(TRAIT_KEY, 3))
			return item.func_77978_p().func_74762_e(TRAIT_KEY);
		return -1;
	}
}
