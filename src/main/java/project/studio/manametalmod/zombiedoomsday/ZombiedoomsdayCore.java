package project.studio.manametalmod.zombiedoomsday;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The zombie doomsday items: the ceiling turret item and the turret ammo.
 */
public class ZombiedoomsdayCore
{
	/** Turret ammo: a player holding it loads the whole stack into a ceiling turret. */
	public static Item ZBTowerAmmo;
	/** The ceiling turret as an item; its damage is the turret type (0 to 2, as the turret renderer knows them). */
	public static Item ItemGunTower;

	/** Creates and registers the items under their field names. Runs once, in preInit. */
	public static void init()
	{
		ZBTowerAmmo = new ItemBase("ZBTowerAmmo");
		// 3 subtypes give the damage values 0-2 that the turret types use.
		ItemGunTower = new ItemBaseSub(3, "ItemGunTower");
		// Registry names equal the field names. Items in saved worlds are found by these names.
		GameRegistry.registerItem(ZBTowerAmmo, "ZBTowerAmmo");
		GameRegistry.registerItem(ItemGunTower, "ItemGunTower");
	}
}
