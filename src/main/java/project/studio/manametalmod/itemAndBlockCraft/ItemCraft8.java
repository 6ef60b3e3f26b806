package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemBase;

/**
 * 制造类物品: experience books and crystals.
 */
public class ItemCraft8
{
	/**
	 * The numbering is not continuous: this group holds only book 1 and crystals 1, 5, 6 and 7.
	 * Each is a plain item in the magic tab.
	 */
	public static Item ExpBook1;
	public static Item ExpCrystal1;
	public static Item ExpCrystal5;
	public static Item ExpCrystal6;
	public static Item ExpCrystal7;

	/**
	 * Creates and registers every item of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit.
	 */
	public static void addItem()
	{
		ExpBook1 = new ItemBase("ExpBook1");
		ExpCrystal1 = new ItemBase("ExpCrystal1");
		ExpCrystal5 = new ItemBase("ExpCrystal5");
		ExpCrystal6 = new ItemBase("ExpCrystal6");
		ExpCrystal7 = new ItemBase("ExpCrystal7");

		// Each registry name matches its field name.
		GameRegistry.registerItem(ExpBook1, "ExpBook1");
		GameRegistry.registerItem(ExpCrystal1, "ExpCrystal1");
		GameRegistry.registerItem(ExpCrystal5, "ExpCrystal5");
		GameRegistry.registerItem(ExpCrystal6, "ExpCrystal6");
		GameRegistry.registerItem(ExpCrystal7, "ExpCrystal7");
	}
}
