package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.items.ItemBase;

/**
 * 制造类物品: the light metals calcium, magnesium, potassium and sodium, which the mine core
 * mixes with phosphorus into bulk fertilizer.
 */
public class ItemCraft7
{
	/**
	 * These are null until addItem() runs. Anything that reads them, like the mine core's
	 * fertilizer mix, must come later.
	 */
	public static Item ingotCalcium;
	public static Item ingotMagnesium;
	public static Item ingotPotassium;
	public static Item ingotSodium;

	/**
	 * Creates and registers every item of this group, each under its field name
	 * (saved worlds refer to them by these names). Runs once, in preInit, before MineCore.init().
	 */
	public static void addItem()
	{
		ingotCalcium = new ItemBase("ingotCalcium");
		ingotMagnesium = new ItemBase("ingotMagnesium");
		ingotPotassium = new ItemBase("ingotPotassium");
		ingotSodium = new ItemBase("ingotSodium");

		// Each registry name matches its field name.
		GameRegistry.registerItem(ingotCalcium, "ingotCalcium");
		GameRegistry.registerItem(ingotMagnesium, "ingotMagnesium");
		GameRegistry.registerItem(ingotPotassium, "ingotPotassium");
		GameRegistry.registerItem(ingotSodium, "ingotSodium");
	}
}
