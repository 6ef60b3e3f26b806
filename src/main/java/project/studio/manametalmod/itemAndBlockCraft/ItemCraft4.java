/*
 * Builds and registers one group of the mod's items through the static addItem method, and stores
 * each instance in a public static field for other code to use. It creates the arrow items first
 * and registers them after. It then adds two gold items with their ore name, smelting and crafting
 * links, and finally two book items. The fields stay null until addItem has run.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.items.ItemBase2;
import project.studio.manametalmod.items.ItemBookMetal;
import project.studio.manametalmod.items.ItemManaMetalDictionary;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;

/** 制造类物品 */
public class ItemCraft4 {
	/**
	 * Each field stays null until addItem assigns it, so it must not be read earlier.
	 */
	public static Item MagicArrow1;
	public static Item MagicArrow2;
	public static Item MagicArrow3;
	public static Item MagicArrow4;
	public static Item MagicArrow5;
	public static Item GoldEgg;
	public static Item BigGoldNugget;
	public static Item MMMbook;
	public static Item MMMbookMetal;

	public static Item EMagicArrow1;
	public static Item EMagicArrow2;
	public static Item EMagicArrow3;
	public static Item EMagicArrow4;
	public static Item EMagicArrow5;
	public static Item EMagicArrow6;
	public static Item EMagicArrow7;
	public static Item EMagicArrow8;
	public static Item EMagicArrow9;
	public static Item EMagicArrowA;
	public static Item EMagicArrowB;

	/**
	 * Each call builds new instances and registers them again under the same names. Recipes are
	 * added only after the items they use have been created and registered.
	 */
	public static void addItem() {
		// 远程武器
		MagicArrow1 = new ItemToolArrow("MagicArrow1", 4, 0, 0, 0.0F, 5000, ArrowType.arrow);
		// 魔力箭
		MagicArrow2 = new ItemToolArrow("MagicArrow2", 8, 0, 0, 0.0F, 5000, ArrowType.arrow);
		// 魔力箭
		MagicArrow3 = new ItemToolArrow("MagicArrow3", 12, 0, 0, 0.0F, 5000, ArrowType.arrow);
		// 魔力箭
		MagicArrow4 = new ItemToolArrow("MagicArrow4", 24, 0, 0, 0.0F, 5000, ArrowType.arrow);
		// 魔力箭
		MagicArrow5 = new ItemToolArrow("MagicArrow5", 36, 0, 0, 0.0F, 5000, ArrowType.arrow);
		// All eleven E arrows use the same ArrowType.arrow. Only the numeric arguments differ
		// between them, and their meaning lies in ItemToolArrow.
		EMagicArrow1 = new ItemToolArrow("EMagicArrow1", 70, 50, 0, 0.1F, 600, ArrowType.arrow);
		EMagicArrow2 = new ItemToolArrow("EMagicArrow2", 45, 45, 0, 0.25F, 300, ArrowType.arrow);
		EMagicArrow3 = new ItemToolArrow("EMagicArrow3", 55, 55, 0, 0.1F, 500, ArrowType.arrow);
		EMagicArrow4 = new ItemToolArrow("EMagicArrow4", 60, 60, 0, 0.0F, 300, ArrowType.arrow);
		EMagicArrow5 = new ItemToolArrow("EMagicArrow5", 45, 45, 1, 0.0F, 200, ArrowType.arrow);
		EMagicArrow6 = new ItemToolArrow("EMagicArrow6", 10, 10, 2, 0.0F, 100, ArrowType.arrow);
		EMagicArrow7 = new ItemToolArrow("EMagicArrow7", 40, 40, 0, 0.5F, 300, ArrowType.arrow);
		EMagicArrow8 = new ItemToolArrow("EMagicArrow8", 50, 50, 0, 0.15F, 500, ArrowType.arrow);
		EMagicArrow9 = new ItemToolArrow("EMagicArrow9", 50, 50, 0, 0.1F, 900, ArrowType.arrow);
		EMagicArrowA = new ItemToolArrow("EMagicArrowA", 30, 30, 1, 0.25F, 150, ArrowType.arrow);
		EMagicArrowB = new ItemToolArrow("EMagicArrowB", 56, 56, 0, 0.0F, 300, ArrowType.arrow);

		// 最初的远程武器
		GameRegistry.registerItem(MagicArrow1, "MagicArrow1");
		// 箭矢
		GameRegistry.registerItem(MagicArrow2, "MagicArrow2");
		// 箭矢
		GameRegistry.registerItem(MagicArrow3, "MagicArrow3");
		// 箭矢
		GameRegistry.registerItem(MagicArrow4, "MagicArrow4");
		// 箭矢
		GameRegistry.registerItem(MagicArrow5, "MagicArrow5");

		// Each registry name matches the name already passed to the item's constructor.
		GameRegistry.registerItem(EMagicArrow1, "EMagicArrow1");
		GameRegistry.registerItem(EMagicArrow2, "EMagicArrow2");
		GameRegistry.registerItem(EMagicArrow3, "EMagicArrow3");
		GameRegistry.registerItem(EMagicArrow4, "EMagicArrow4");
		GameRegistry.registerItem(EMagicArrow5, "EMagicArrow5");
		GameRegistry.registerItem(EMagicArrow6, "EMagicArrow6");
		GameRegistry.registerItem(EMagicArrow7, "EMagicArrow7");
		GameRegistry.registerItem(EMagicArrow8, "EMagicArrow8");
		GameRegistry.registerItem(EMagicArrow9, "EMagicArrow9");
		GameRegistry.registerItem(EMagicArrowA, "EMagicArrowA");
		GameRegistry.registerItem(EMagicArrowB, "EMagicArrowB");

		// Both are plain ItemBase2 items, each given an unlocalized name and a "manametalmod:"
		// texture of the same name.
		GoldEgg = new ItemBase2().func_77655_b("GoldEgg").func_111206_d("manametalmod:GoldEgg");
		BigGoldNugget = new ItemBase2().func_77655_b("BigGoldNugget").func_111206_d("manametalmod:BigGoldNugget");
		GameRegistry.registerItem(GoldEgg, "GoldEgg");
		// Listed under the ore name "listAllegg", so ore dictionary recipes that take that name
		// accept GoldEgg.
		OreDictionary.registerOre("listAllegg", GoldEgg);
		GameRegistry.registerItem(BigGoldNugget, "BigGoldNugget");
		// One GoldEgg smelts into one BigGoldNugget, with 0.1 experience.
		GameRegistry.addSmelting(new ItemStack(GoldEgg, 1), new ItemStack(BigGoldNugget, 1), 0.1F);
		// Three BigGoldNuggets in any layout craft one Items.field_151043_k, so three smelted
		// GoldEggs make one of that item.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(Items.field_151043_k, 1), new Object[] { BigGoldNugget, BigGoldNugget, BigGoldNugget }));

		// The two book items take their behaviour from their own classes and are only built and
		// registered here.
		MMMbook = new ItemManaMetalDictionary("MMMbook");
		GameRegistry.registerItem(MMMbook, "MMMbook");
		MMMbookMetal = new ItemBookMetal("MMMbookMetal");
		GameRegistry.registerItem(MMMbookMetal, "MMMbookMetal");
	}
}
