package project.studio.manametalmod.item.customize;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.ItemToolAxeBase;
import project.studio.manametalmod.items.ItemToolAxeRange;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolHoe;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.items.ItemToolKatana;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolPickaxeBase;
import project.studio.manametalmod.items.ItemToolPickaxeRange;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.items.ItemToolShovelBase;
import project.studio.manametalmod.items.ItemToolShovelRange;
import project.studio.manametalmod.items.ItemToolSickle;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.utils.ToolCore;

/**
 * Builds the weapon sets that have no metal of their own in ToolCore (the starting set, the sets
 * of the vanilla materials, the pagan, pirate, NPC, Luna, Astrid, molten gold and holy soul sets).
 * A set always has the twelve career weapons, each made with the weapon bases as ToolCore.add
 * makes them (attack times the WeaponCore factor of the kind, registered as name + "_" + kind);
 * the flags add crafting recipes, mining tools and casting recipes.
 *
 * How the arguments were read from the calls: the attack is the number after the name (5 for the
 * starting set, 385 for Astrid); the number after the three flags is the durability (-1 for the
 * starting set, which then never wears; 32 for the dirt set), then the mining speed (only the sets
 * with mining tools give one), the enchantability (10 mostly, 2 for dirt), the casting flag with
 * its ingot and money, and last the level needed to use the set.
 */
public class ItemCustomizeTools
{
	/** Mining level of the sets' own materials (the callers give none): 3, as diamond tools. */
	private static final int HARVEST_LEVEL = 3;

	/**
	 * A weapon set on a new tool material named name + "Tool".
	 * 
	 * @param type the look of the set: its pieces use the textures "customize/" + type + "_" + kind
	 * @param color the colour the shared textures are drawn in (drawing does nothing in this build)
	 * @param attack base attack of the weapons; the material's damage is half of it, as ToolCore.add
	 * @param recipe add crafting table recipes from the set's ingot (none when it has no ingot)
	 * @param tools also make the pickaxe, shovel, axe and hoe
	 * @param range the mining tools are the range kinds that dig the blocks around
	 * @param maxUses durability; -1 never wears
	 * @param speed mining speed of the material
	 * @param enchantability enchantability of the material
	 * @param forging add casting recipes for the weapons costing money, from the ingot
	 * @param ingot the set's ingot; null looks up the item "ingot" + name of the mod
	 * @param money money each casting costs
	 * @param needLV player level needed to use the weapons
	 */
	public static Tools addItemCustomizeTools(CustomizeToolType type, int color, String name, int attack, boolean recipe, boolean tools, boolean range, int maxUses, int speed, int enchantability,
			boolean forging, ItemStack ingot, int money, int needLV)
	{
		// Without an ingot the mod's registry is searched for "ingot" + name, e.g. name Dirt gives
		// ingotDirt; if none is found the set gets no repair item, recipes or castings.
		if (ingot == null)
		{
			Item found = GameRegistry.findItem(MMM.getMODID(), "ingot" + name);
			if (found != null)
				ingot = new ItemStack(found);
		}
		// Tool damage is attack / 2 in integer division: 5 gives 2, 385 gives 192. HARVEST_LEVEL
		// applies to every set made here.
		Item.ToolMaterial material = EnumHelper.addToolMaterial(name + "Tool", HARVEST_LEVEL, maxUses, speed, attack / 2, enchantability);
		// Anvil repair only works when the set has an ingot.
		if (ingot != null)
			material.setRepairItem(ingot);

		// The pieces must exist before recipes and castings, which refer to the set's items.
		Tools set = makeSet(material, type, name, attack, tools, range, needLV);
		// recipe and forging have no effect without an ingot.
		if (ingot != null)
		{
			if (recipe)
				addRecipes(set, ingot);
			if (forging)
				addCasting(set, ingot, money);
		}
		return set;
	}

	/**
	 * A weapon set on one of the game's own tool materials (IRON, GOLD, EMERALD); its durability,
	 * speed and enchantability are the material's, and the recipes use the vanilla ingot or gem.
	 * The weapons need no level.
	 */
	public static Tools addBaseToolCore(Item.ToolMaterial material, CustomizeToolType type, int color, String name, int attack, boolean recipe, boolean tools, boolean range)
	{
		// Level 0: anyone may use these weapons.
		Tools set = makeSet(material, type, name, attack, tools, range, 0);
		ItemStack ingot = vanillaIngot(material);
		// A material that is not vanilla gives no ingot, so no recipes are added even with recipe
		// set.
		if (recipe && ingot != null)
			addRecipes(set, ingot);
		return set;
	}

	/** The vanilla item a vanilla tool material is made of, or null for other materials. */
	private static ItemStack vanillaIngot(Item.ToolMaterial material)
	{
		// Only these three materials map to an item; any other returns null.
		if (material == Item.ToolMaterial.IRON)
			return new ItemStack(Items.field_151042_j);
		if (material == Item.ToolMaterial.GOLD)
			return new ItemStack(Items.field_151043_k);
		if (material == Item.ToolMaterial.EMERALD)
			return new ItemStack(Items.field_151045_i);
		return null;
	}

	/** Makes and registers the pieces, as ToolCore.add does for a metal's weapons and tools. */
	private static Tools makeSet(Item.ToolMaterial material, CustomizeToolType type, String name, int attack, boolean tools, boolean range, int needLV)
	{
		Tools set = new Tools(name);
		set.toolMaterial = material;

		// Every weapon gets needLV and the set's material; its attack is attack times its kind's
		// WeaponCore factor.
		set.sword = register(new ItemToolSwordBase(name + "_sword", attack * WeaponCore.attack_sword, material).setNeedLV(needLV), type, name, "sword");
		set.dagger = register(new ItemToolDaggerBase(name + "_dagger", attack * WeaponCore.attack_dagger, material).setNeedLV(needLV), type, name, "dagger");
		set.hammer = register(new ItemToolHammer(name + "_hammer", attack * WeaponCore.attack_hammer, material).setNeedLV(needLV), type, name, "hammer");
		set.Katana = register(new ItemToolKatana(name + "_katana", attack * WeaponCore.attack_katana, material).setNeedLV(needLV), type, name, "katana");
		set.Bow = register(new ItemToolBowNew(material, name + "_Bow", attack * WeaponCore.attack_bow).setNeedLV(needLV), type, name, "Bow");
		set.BlowingArrows = register(new ItemToolBlowingArrows(material, attack * WeaponCore.attack_blowingarrow, name + "_BlowingArrows").setNeedLV(needLV), type, name, "BlowingArrows");
		// The product is cast to int, dropping any fraction.
		set.Javelin = register(new ItemToolJavelin(material, name + "_javelin", (int) (attack * WeaponCore.attack_javelin)).setNeedLV(needLV), type, name, "javelin");
		set.book = register(new ItemToolMagicBook(name + "_book", attack * WeaponCore.attack_book, material).setNeedLV(needLV), type, name, "book");
		set.MagicWand = register(new ItemToolWandMagic(name + "_MagicWand", (int) (attack * WeaponCore.attack_wand), material).setNeedLV(needLV), type, name, "MagicWand");
		set.sickle = register(new ItemToolSickle(material, attack * WeaponCore.attack_sickle, name + "_sickle").setNeedLV(needLV), type, name, "sickle");
		set.fan = register(new ItemToolFan(material, attack * WeaponCore.attack_fan, name + "_fan").setNeedLV(needLV), type, name, "fan");
		set.Shortcane = register(new ItemToolShortcane(material, attack * WeaponCore.attack_shortcane, name + "_shortcane").setNeedLV(needLV), type, name, "shortcane");

		if (tools)
		{
			if (range)
			{
				// Range kinds for the pickaxe, shovel and axe; the hoe is the same either way.
				set.pickaxe = new ItemToolPickaxeRange(material, 4);
				set.shovel = new ItemToolShovelRange(material);
				set.axe = new ItemToolAxeRange(material);
			}
			else
			{
				set.pickaxe = new ItemToolPickaxeBase(material);
				set.shovel = new ItemToolShovelBase(material);
				set.axe = new ItemToolAxeBase(material);
			}
			set.hoe = new ItemToolHoe(material);
			// Mining tools get their names here and register under name + "_" + kind, like the
			// weapons.
			register(set.pickaxe.func_77655_b(name + "_pickaxe"), type, name, "pickaxe");
			register(set.shovel.func_77655_b(name + "_shovel"), type, name, "shovel");
			register(set.axe.func_77655_b(name + "_axe"), type, name, "axe");
			register(set.hoe.func_77655_b(name + "_hoe"), type, name, "hoe");
		}

		// The bow draws with the bow renderer, the wand, sickle and javelin with the wand one.
		ToolCore.ItemRenderBowList.add(set.Bow);
		ToolCore.ItemRenderWandList.add(set.MagicWand);
		ToolCore.ItemRenderWandList.add(set.sickle);
		ToolCore.ItemRenderWandList.add(set.Javelin);
		return set;
	}

	/** Gives the piece the texture of its kind for the set's type and registers it as name + "_" + kind. */
	private static Item register(Item item, CustomizeToolType type, String name, String kind)
	{
		// E.g. type Base and kind Bow give the texture MODID + ":customize/Base_Bow"; the kind's
		// case is kept.
		item.func_111206_d(MMM.getMODID() + ":customize/" + type + "_" + kind);
		// Registry names must be unique, so each set name can be used for one set only.
		GameRegistry.registerItem(item, name + "_" + kind);
		return item;
	}

	/** Crafting table recipes in the shapes of ToolCore's vanilla recipes, with the ingot and sticks. */
	private static void addRecipes(Tools set, ItemStack ingot)
	{
		// ShapedOreRecipe lets the string inputs ("nuggetMana", "MMMGear") match any item of that
		// ore dictionary name.
		Item stick = Items.field_151055_y;
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.sword), new Object[] { "#", "#", "I", '#', ingot, 'I', stick }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.Bow), new Object[] { "XOG", "OXG", "XOG", 'O', ingot, 'G', ManaMetalMod.goldCoil }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.dagger), new Object[] { "#OM", "I#M", 'O', ingot, 'I', stick, 'M', ManaMetalMod.dustMana }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.MagicWand), new Object[] { "#O#", "XIX", "#I#", 'O', ingot, 'I', stick, 'X', "nuggetMana" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.hammer), new Object[] { "OOO", "OIO", "#I#", 'O', ingot, 'I', stick }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.book), new Object[] { "MOM", "OBO", "MOM", 'O', ingot, 'B', Items.field_151122_aG, 'M', "nuggetMana" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.sickle), new Object[] { "M##", "MI#", "MI#", '#', ingot, 'I', stick, 'M', "nuggetMana" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.BlowingArrows), new Object[] { "I#I", "I#I", "M#M", '#', ingot, 'I', stick, 'M', Items.field_151008_G }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.fan), new Object[] { "###", "M#M", "MIM", '#', ingot, 'I', stick, 'M', "nuggetMana" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.Katana), new Object[] { "  #", " # ", "I  ", '#', ingot, 'I', stick }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.Shortcane), new Object[] { " M#", " IM", "I  ", '#', ingot, 'I', stick, 'M', "nuggetMana" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.Javelin), new Object[] { " # ", "MIM", " I ", '#', ingot, 'I', stick, 'M', "MMMGear" }));
		// Mining tool recipes only for sets made with tools.
		if (set.pickaxe != null)
		{
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.pickaxe), new Object[] { "###", "XIX", "XIX", '#', ingot, 'I', stick }));
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.shovel), new Object[] { "#", "I", "I", '#', ingot, 'I', stick }));
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.axe), new Object[] { "##X", "#IX", "XIX", '#', ingot, 'I', stick }));
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(set.hoe), new Object[] { "##X", "XIX", "XIX", '#', ingot, 'I', stick }));
		}
	}

	/**
	 * Casting entries for the weapons (money, result, inputs), as ToolCore's forging weapons: 12
	 * ingots, 4 of the kind's second ingot (rainbow opal for ranged, luna stone for melee, goslarda
	 * for magic weapons) and 16 mana dust.
	 */
	private static void addCasting(Tools set, ItemStack ingot, int money)
	{
		// Twelve weapons in three groups of 3, 4 and 5, each group cast with its own second ingot.
		Item[] ranged = { set.Bow, set.BlowingArrows, set.Javelin };
		Item[] melee = { set.sword, set.hammer, set.dagger, set.Katana };
		Item[] magic = { set.MagicWand, set.book, set.sickle, set.fan, set.Shortcane };
		addCasting(ranged, ingot, money, ItemCraft5.ingotRainbowOpal);
		addCasting(melee, ingot, money, ItemCraft5.ingotLunaStone);
		addCasting(magic, ingot, money, ItemCraft5.ingotGoslarda);
	}

	private static void addCasting(Item[] weapons, ItemStack ingot, int money, Item second)
	{
		for (int s = 0; s < weapons.length; s++)
		{
			// A fresh copy per entry, so the caller's ingot keeps its size and the entries don't
			// share one stack.
			ItemStack ingots = ingot.func_77946_l();
			ingots.field_77994_a = 12;
			CastingData.getRecipes.add(new Object[] { money, new ItemStack(weapons[s]), ingots, new ItemStack(second, 4), new ItemStack(ManaMetalMod.dustMana, 16) });
		}
	}
}
