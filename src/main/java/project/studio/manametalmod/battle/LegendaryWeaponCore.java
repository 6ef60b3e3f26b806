package project.studio.manametalmod.battle;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import net.minecraftforge.common.util.EnumHelper;

import project.studio.manametalmod.items.ItemToolArmorBase;

/**
 * The legendary beast armor sets Bear, Falcon, Fox and Wolf. Each set has its own armor material,
 * and ArmorEffect finds a full worn set by comparing the material with these fields (all four
 * give more xp, and each adds its own bonus).
 */
public class LegendaryWeaponCore
{
	public static ItemArmor.ArmorMaterial Bear;
	public static ItemArmor.ArmorMaterial Falcon;
	public static ItemArmor.ArmorMaterial Fox;
	public static ItemArmor.ArmorMaterial Wolf;

	/** Creates and registers the four sets; called once at pre-init. */
	public static void init()
	{
		Bear = addArmor("LegendaryBear");
		Falcon = addArmor("LegendaryFalcon");
		Fox = addArmor("LegendaryFox");
		Wolf = addArmor("LegendaryWolf");
	}

	/**
	 * Builds one four-piece set on a new material and registers the pieces under name + "_helmet",
	 * "_ChestPlate", "_Legs" and "_Boots", as ToolCore.addArmor names its sets. Returns the
	 * material.
	 */
	private static ItemArmor.ArmorMaterial addArmor(String name)
	{
		// Chosen values (the callers give none): durability 100, slots 4, 6, 6, 4 as the mod's
		// other sets, enchantability 20, 100 extra HP, level 40 to wear, 30 magic defense.
		int durability = 100;
		int enchantability = 20;
		double hp = 100;
		int needLV = 40;
		int armor_magic = 30;
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial(name + "_1", durability, new int[] { 4, 6, 6, 4 }, enchantability);
		// A command block as repair material, as the mod's cast sets use, so anvils cannot repair it.
		material.customCraftingMaterial = Item.func_150898_a(Blocks.field_150483_bI);
		String[] suffix = { "_helmet", "_ChestPlate", "_Legs", "_Boots" };
		for (int type = 0; type < 4; type++)
		{
			Item piece = new ItemToolArmorBase(hp, name, name + suffix[type], material, type, needLV, armor_magic);
			GameRegistry.registerItem(piece, name + suffix[type]);
		}
		return material;
	}
}
