package project.studio.manametalmod.battle;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import net.minecraftforge.common.util.EnumHelper;

import project.studio.manametalmod.items.ItemToolArmorBase;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.items.ItemToolKatana;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.items.ItemToolSickle;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.ItemToolWandMagic;

/**
 * The legendary beast armor sets Bear, Falcon, Fox and Wolf. Each set has its own armor material,
 * and ArmorEffect finds a full worn set by comparing the material with these fields (all four
 * give more xp, and each adds its own bonus).
 * Also the dungeon legendary weapons of tiers 3 and 4, one per weapon kind: LapudaCore casts a
 * tier-4 weapon from the tier-3 one of the same kind with the Laputa weapon, so tier 3 stands
 * below the Laputa weapons and tier 4 between them and the true Laputa ones.
 */
public class LegendaryWeaponCore
{
	/**
	 * ArmorEffect compares against these exact materials. They are null until init runs.
	 */
	public static ItemArmor.ArmorMaterial Bear;
	public static ItemArmor.ArmorMaterial Falcon;
	public static ItemArmor.ArmorMaterial Fox;
	public static ItemArmor.ArmorMaterial Wolf;

	/**
	 * All are null until init runs. Index 0 of the tier arrays is tier 3, index 1 is tier 4.
	 */
	public static Item Dungeon_Sword3, Dungeon_Sword4;
	public static Item Dungeon_Bow3, Dungeon_Bow4;
	public static Item Dungeon_WandMagic3, Dungeon_WandMagic4;
	public static Item Dungeon_Dagger3, Dungeon_Dagger4;
	public static Item Dungeon_Hammer3, Dungeon_Hammer4;
	public static Item Dungeon_MagicBook3, Dungeon_MagicBook4;
	public static Item Dungeon_Sickle3, Dungeon_Sickle4;
	public static Item Dungeon_Fan3, Dungeon_Fan4;
	public static Item Dungeon_BlowingArrows3, Dungeon_BlowingArrows4;
	public static Item Dungeon_Javelin3, Dungeon_Javelin4;
	public static Item Dungeon_Shocrtcane3, Dungeon_Shocrtcane4;
	public static Item Dungeon_Katana3, Dungeon_Katana4;

	/**
	 * Chosen values (the callers give none), placed by the Laputa weapons (attack 150, level 50)
	 * and the true Laputa weapons (365, level 80): tier 3 attack 120 at level 45, tier 4 attack 250
	 * at level 65. Mining level 30, durability 90000, speed 45 and enchantability 50 as the Laputa
	 * material. No repair item: they are not mended on an anvil.
	 */
	public static final int[] DUNGEON_ATTACK = { 120, 250 };
	/**
	 * Runs parallel to DUNGEON_ATTACK: tier 3 at level 45, tier 4 at level 65.
	 */
	public static final int[] DUNGEON_LV = { 45, 65 };

	/** Creates and registers the four sets; called once at pre-init. */
	public static void init()
	{
		// Each name is the start of four registry names and of the material name, so the names
		// must not repeat.
		Bear = addArmor("LegendaryBear");
		Falcon = addArmor("LegendaryFalcon");
		Fox = addArmor("LegendaryFox");
		Wolf = addArmor("LegendaryWolf");

		// The two tiers differ only in the attack value.
		Item.ToolMaterial tier3 = EnumHelper.addToolMaterial("Dungeon3Tool", 30, 90000, 45, DUNGEON_ATTACK[0], 50);
		Item.ToolMaterial tier4 = EnumHelper.addToolMaterial("Dungeon4Tool", 30, 90000, 45, DUNGEON_ATTACK[1], 50);
		// An item's attack is the tier attack times its career's WeaponCore factor, so changing a
		// factor moves both tiers.
		Dungeon_Sword3 = addWeapon(new ItemToolSwordBase("Dungeon_Sword3", DUNGEON_ATTACK[0] * WeaponCore.attack_sword, tier3).setNeedLV(DUNGEON_LV[0]), "Dungeon_Sword3");
		Dungeon_Sword4 = addWeapon(new ItemToolSwordBase("Dungeon_Sword4", DUNGEON_ATTACK[1] * WeaponCore.attack_sword, tier4).setNeedLV(DUNGEON_LV[1]), "Dungeon_Sword4");
		Dungeon_Bow3 = addWeapon(new ItemToolBowNew(tier3, "Dungeon_Bow3", DUNGEON_ATTACK[0] * WeaponCore.attack_bow).setNeedLV(DUNGEON_LV[0]), "Dungeon_Bow3");
		Dungeon_Bow4 = addWeapon(new ItemToolBowNew(tier4, "Dungeon_Bow4", DUNGEON_ATTACK[1] * WeaponCore.attack_bow).setNeedLV(DUNGEON_LV[1]), "Dungeon_Bow4");
		// The cast drops the fraction of the product, so a product of 99.9 becomes 99.
		Dungeon_WandMagic3 = addWeapon(new ItemToolWandMagic("Dungeon_WandMagic3", (int) (DUNGEON_ATTACK[0] * WeaponCore.attack_wand), tier3).setNeedLV(DUNGEON_LV[0]), "Dungeon_WandMagic3");
		Dungeon_WandMagic4 = addWeapon(new ItemToolWandMagic("Dungeon_WandMagic4", (int) (DUNGEON_ATTACK[1] * WeaponCore.attack_wand), tier4).setNeedLV(DUNGEON_LV[1]), "Dungeon_WandMagic4");
		Dungeon_Dagger3 = addWeapon(new ItemToolDaggerBase("Dungeon_Dagger3", DUNGEON_ATTACK[0] * WeaponCore.attack_dagger, tier3).setNeedLV(DUNGEON_LV[0]), "Dungeon_Dagger3");
		Dungeon_Dagger4 = addWeapon(new ItemToolDaggerBase("Dungeon_Dagger4", DUNGEON_ATTACK[1] * WeaponCore.attack_dagger, tier4).setNeedLV(DUNGEON_LV[1]), "Dungeon_Dagger4");
		Dungeon_Hammer3 = addWeapon(new ItemToolHammer("Dungeon_Hammer3", DUNGEON_ATTACK[0] * WeaponCore.attack_hammer, tier3).setNeedLV(DUNGEON_LV[0]), "Dungeon_Hammer3");
		Dungeon_Hammer4 = addWeapon(new ItemToolHammer("Dungeon_Hammer4", DUNGEON_ATTACK[1] * WeaponCore.attack_hammer, tier4).setNeedLV(DUNGEON_LV[1]), "Dungeon_Hammer4");
		Dungeon_MagicBook3 = addWeapon(new ItemToolMagicBook("Dungeon_MagicBook3", DUNGEON_ATTACK[0] * WeaponCore.attack_book, tier3).setNeedLV(DUNGEON_LV[0]), "Dungeon_MagicBook3");
		Dungeon_MagicBook4 = addWeapon(new ItemToolMagicBook("Dungeon_MagicBook4", DUNGEON_ATTACK[1] * WeaponCore.attack_book, tier4).setNeedLV(DUNGEON_LV[1]), "Dungeon_MagicBook4");
		Dungeon_Sickle3 = addWeapon(new ItemToolSickle(tier3, DUNGEON_ATTACK[0] * WeaponCore.attack_sickle, "Dungeon_Sickle3").setNeedLV(DUNGEON_LV[0]), "Dungeon_Sickle3");
		Dungeon_Sickle4 = addWeapon(new ItemToolSickle(tier4, DUNGEON_ATTACK[1] * WeaponCore.attack_sickle, "Dungeon_Sickle4").setNeedLV(DUNGEON_LV[1]), "Dungeon_Sickle4");
		Dungeon_Fan3 = addWeapon(new ItemToolFan(tier3, DUNGEON_ATTACK[0] * WeaponCore.attack_fan, "Dungeon_Fan3").setNeedLV(DUNGEON_LV[0]), "Dungeon_Fan3");
		Dungeon_Fan4 = addWeapon(new ItemToolFan(tier4, DUNGEON_ATTACK[1] * WeaponCore.attack_fan, "Dungeon_Fan4").setNeedLV(DUNGEON_LV[1]), "Dungeon_Fan4");
		Dungeon_BlowingArrows3 = addWeapon(new ItemToolBlowingArrows(tier3, DUNGEON_ATTACK[0] * WeaponCore.attack_blowingarrow, "Dungeon_BlowingArrows3").setNeedLV(DUNGEON_LV[0]), "Dungeon_BlowingArrows3");
		Dungeon_BlowingArrows4 = addWeapon(new ItemToolBlowingArrows(tier4, DUNGEON_ATTACK[1] * WeaponCore.attack_blowingarrow, "Dungeon_BlowingArrows4").setNeedLV(DUNGEON_LV[1]), "Dungeon_BlowingArrows4");
		// Truncated the same way as the wand.
		Dungeon_Javelin3 = addWeapon(new ItemToolJavelin(tier3, "Dungeon_Javelin3", (int) (DUNGEON_ATTACK[0] * WeaponCore.attack_javelin)).setNeedLV(DUNGEON_LV[0]), "Dungeon_Javelin3");
		Dungeon_Javelin4 = addWeapon(new ItemToolJavelin(tier4, "Dungeon_Javelin4", (int) (DUNGEON_ATTACK[1] * WeaponCore.attack_javelin)).setNeedLV(DUNGEON_LV[1]), "Dungeon_Javelin4");
		// The registry name is kept as written. Changing it changes the item's saved identity.
		Dungeon_Shocrtcane3 = addWeapon(new ItemToolShortcane(tier3, DUNGEON_ATTACK[0] * WeaponCore.attack_shortcane, "Dungeon_Shocrtcane3").setNeedLV(DUNGEON_LV[0]), "Dungeon_Shocrtcane3");
		Dungeon_Shocrtcane4 = addWeapon(new ItemToolShortcane(tier4, DUNGEON_ATTACK[1] * WeaponCore.attack_shortcane, "Dungeon_Shocrtcane4").setNeedLV(DUNGEON_LV[1]), "Dungeon_Shocrtcane4");
		Dungeon_Katana3 = addWeapon(new ItemToolKatana("Dungeon_Katana3", DUNGEON_ATTACK[0] * WeaponCore.attack_katana, tier3).setNeedLV(DUNGEON_LV[0]), "Dungeon_Katana3");
		Dungeon_Katana4 = addWeapon(new ItemToolKatana("Dungeon_Katana4", DUNGEON_ATTACK[1] * WeaponCore.attack_katana, tier4).setNeedLV(DUNGEON_LV[1]), "Dungeon_Katana4");
	}

	/**
	 * Returns its argument so that assignment and registration fit in one line. The registry name
	 * given is the same name passed to the item.
	 */
	private static Item addWeapon(Item weapon, String name)
	{
		GameRegistry.registerItem(weapon, name);
		return weapon;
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
		// The material is named name + "_1". The slot values run helmet, chest, legs, boots, 20 in
		// all.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial(name + "_1", durability, new int[] { 4, 6, 6, 4 }, enchantability);
		// A command block as repair material, as the mod's cast sets use, so anvils cannot repair it.
		material.customCraftingMaterial = Item.func_150898_a(Blocks.field_150483_bI);
		String[] suffix = { "_helmet", "_ChestPlate", "_Legs", "_Boots" };
		// type runs 0 to 3 in step with suffix, helmet to boots.
		for (int type = 0; type < 4; type++)
		{
			Item piece = new ItemToolArmorBase(hp, name, name + suffix[type], material, type, needLV, armor_magic);
			GameRegistry.registerItem(piece, name + suffix[type]);
		}
		return material;
	}
}
