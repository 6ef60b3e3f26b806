package project.studio.manametalmod.produce.gemcraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.items.ItemAttributesItemBase;

/**
 * Gem craft: unknown jades (identified into gems in the identification table), armor gems, sky
 * gems and red magic jades. init() creates and registers them under their field names, once, in
 * preInit.
 */
public class GemCraftCore
{
	/** Unidentified jades, damage 0 to 3 (bags and dungeon chests hand them out). */
	public static Item ItemMagicJadeUnknowns;
	/** Armor gems, four kinds; identification writes their effects into the stack's NBT. */
	public static Item ItemArmorGems;
	public static Item ItemSkyGems;
	/** Red magic jades: three grades of each MagicJadeRed kind (damage = kind * 3 + grade). */
	public static Item ItemMagicJadeRED;

	public static void init()
	{
		// Four subtypes, damage 0 to 3. This matches the clamp in ItemMagicJadeUnknown.getItem.
		ItemMagicJadeUnknowns = new ItemBaseSub(4, "ItemMagicJadeUnknowns", ManaMetalMod.tab_Gem);
		ItemArmorGems = new ItemArmorGems();
		ItemSkyGems = new ItemAttributesItemBase("ItemSkyGems", AttributesItemType.TerrestrialArtifact, "random.drink").func_77637_a(ManaMetalMod.tab_Gem);
		// There are three grades per kind, so four kinds give 12 subtypes (damage 0 to 11). Adding
		// a kind to MagicJadeRed grows this count with it.
		ItemMagicJadeRED = new ItemBaseSub(MagicJadeRed.values().length * 3, "ItemMagicJadeRED", ManaMetalMod.tab_Gem);

		// Worlds save the items under these names.
		GameRegistry.registerItem(ItemMagicJadeUnknowns, "ItemMagicJadeUnknowns");
		GameRegistry.registerItem(ItemArmorGems, "ItemArmorGems");
		GameRegistry.registerItem(ItemSkyGems, "ItemSkyGems");
		GameRegistry.registerItem(ItemMagicJadeRED, "ItemMagicJadeRED");
	}
}
