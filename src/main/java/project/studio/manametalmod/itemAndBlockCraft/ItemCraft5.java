package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.items.ItemBase;

/**
 * 制造类物品: the secondary materials of the casting recipes (armor takes the mysterious soul,
 * tools the energy crystal, bows the rainbow opal, melee weapons the luna stone, magic weapons the
 * goslarda).
 */
public class ItemCraft5
{
	/**
	 * Plain items left in the mod's magic tab by ItemBase.
	 */
	public static Item ingotEnergyCrystal;
	public static Item ingotGoslarda;
	public static Item ingotLunaStone;
	public static Item ingotMysteriousSoul;
	public static Item ingotRainbowOpal;
	/** The mana dragon crystal ore and its ingot. */
	public static Ores ManaDragonCrystal;

	/**
	 * Creates and registers every item of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void addItem()
	{
		// All five ingots are created before any is registered.
		ingotEnergyCrystal = new ItemBase("ingotEnergyCrystal");
		ingotGoslarda = new ItemBase("ingotGoslarda");
		ingotLunaStone = new ItemBase("ingotLunaStone");
		ingotMysteriousSoul = new ItemBase("ingotMysteriousSoul");
		ingotRainbowOpal = new ItemBase("ingotRainbowOpal");

		GameRegistry.registerItem(ingotEnergyCrystal, "ingotEnergyCrystal");
		GameRegistry.registerItem(ingotGoslarda, "ingotGoslarda");
		GameRegistry.registerItem(ingotLunaStone, "ingotLunaStone");
		GameRegistry.registerItem(ingotMysteriousSoul, "ingotMysteriousSoul");
		GameRegistry.registerItem(ingotRainbowOpal, "ingotRainbowOpal");

		// The ore is made and registered in one step, after the ingots. The field keeps the value
		// register() returns. The arguments are passed as they stand.
		ManaDragonCrystal = new Ores("ManaDragonCrystal", false, 3, 5.0F).register();
	}
}
