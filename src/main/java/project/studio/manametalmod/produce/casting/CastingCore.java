/*
 * Defines the casting system's items and blocks as static fields built when the class loads, and
 * wires them into the game from init(). init() registers each item and block with GameRegistry,
 * registers the TileEntityCastingOther tile entity, and adds crafting recipes through Craft. It
 * also adds Produce.Casting entries through ManaMetalAPI. Recipes refer to these fields and to
 * items from other classes such as ItemCraft10, ItemCraft2, LapudaCore and MagicItemCore, so those
 * objects must already exist when init() runs. Anvil and furnace blocks come in seven tiers, and
 * each tier above the first is crafted from the tier below it.
 */
package project.studio.manametalmod.produce.casting;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;
import project.studio.manametalmod.produce.Produce;

public class CastingCore {

	/**
	 * Shared instance whose stacks ItemCasting.getItemCasting creates; the other classes reach it
	 * through this field.
	 */
	public static ItemCasting ItemCastings = new ItemCasting();
	public static Item ItemCastingWeldingDusts = new ItemCastingWeldingDust(5, "ItemCastingWeldingDust",
			ManaMetalMod.tab_Casting);
	public static Item ItemCastingStone = new ItemBase("ItemCastingStone").func_77637_a(ManaMetalMod.tab_Casting);

	/**
	 * Seven anvil tiers whose last constructor argument equals the tier number in the field name;
	 * the fifth argument rises 2, 4, 6, 8, 10, 12, 15 from tier 1 to tier 7.
	 */
	public static Block BlockCastingOthers1 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 2, 0, 1);
	public static Block BlockCastingOthers2 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 4, 0, 2);
	public static Block BlockCastingOthers3 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 6, 0, 3);
	public static Block BlockCastingOthers4 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 8, 0, 4);
	public static Block BlockCastingOthers5 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 10, 0, 5);
	public static Block BlockCastingOthers6 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 12, 0, 6);
	public static Block BlockCastingOthers7 = new BlockCastingAnvil(0, false, Material.field_151573_f,
			Block.field_149777_j, 15, 0, 7);

	/**
	 * Seven furnace tiers: the last argument is the tier, the fifth stays at 40, and the sixth
	 * drops by 25 per tier, from 250 at tier 1 to 100 at tier 7.
	 */
	public static Block BlockCastingFurnaces1 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 250, 1);
	public static Block BlockCastingFurnaces2 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 225, 2);
	public static Block BlockCastingFurnaces3 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 200, 3);
	public static Block BlockCastingFurnaces4 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 175, 4);
	public static Block BlockCastingFurnaces5 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 150, 5);
	public static Block BlockCastingFurnaces6 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 125, 6);
	public static Block BlockCastingFurnaces7 = new BlockCastingFurnace(3, false, Material.field_151573_f,
			Block.field_149777_j, 40, 100, 7);

	public static Block BlockCastingWeldings = new BlockCastingWelding(1, false, Material.field_151573_f,
			Block.field_149769_e, 0, 0);
	public static Block BlockCastingGrindstones = new BlockCastingGrindstone(2, false, Material.field_151573_f,
			Block.field_149769_e, 0, 0);

	public static Item ItemCastingBook = new ItemBaseSub(3, "ItemCastingBook", ManaMetalMod.tab_Casting)
			.setLoreSame(true);
	public static Item ItemEquipmentDismantle = new ItemBase("ItemEquipmentDismantle");
	public static Item grassman = new ItemGrassMan("ItemGrassMan");

	public static Item ItemCastingHamm = new ItemBase("ItemCastingHamm").func_77656_e(600).func_77625_d(1);

	public static Item potionBottom = new ItemBase("potionBottom");

	/**
	 * The six arrows form an upgrade chain in init(); their second and third constructor values
	 * are equal in every case and rise along the chain, 30 up to 200.
	 */
	public static Item SuperArrow = new ItemToolArrow("SuperArrow", 30, 30, 0, 0.0F, 200, ArrowType.arrow);
	public static Item SuperPotionArrow = new ItemToolArrow("SuperPotionArrow", 40, 40, 0, 0.0F, 200, ArrowType.arrow);
	public static Item GunSuperPotionArrow = new ItemToolArrow("GunSuperPotionArrow", 60, 60, 0, 0.0F, 200,
			ArrowType.arrow);
	public static Item StarArrow = new ItemToolArrow("StarArrow", 125, 125, 0, 0.0F, 200, ArrowType.arrow);
	public static Item MeteoriteArrow = new ItemToolArrow("MeteoriteArrow", 150, 150, 0, 0.0F, 200, ArrowType.arrow);
	public static Item EglerArrow = new ItemToolArrow("EglerArrow", 200, 200, 0, 0.0F, 200, ArrowType.arrow);

	public static final void init() {

		GameRegistry.registerItem(SuperArrow, "SuperArrow");
		GameRegistry.registerItem(SuperPotionArrow, "SuperPotionArrow");
		GameRegistry.registerItem(GunSuperPotionArrow, "GunSuperPotionArrow");
		GameRegistry.registerItem(StarArrow, "StarArrow");
		GameRegistry.registerItem(MeteoriteArrow, "MeteoriteArrow");
		GameRegistry.registerItem(EglerArrow, "EglerArrow");
		GameRegistry.registerItem(potionBottom, "potionBottom");

		// Each result comes from ItemToolArrow.getCraftResult. The first step combines
		// ItemCraft10.AdvancedArrow with any ore-dictionary "ingotDark". Every later recipe takes
		// the previous arrow plus one extra ingredient, so the chain runs SuperArrow,
		// SuperPotionArrow, GunSuperPotionArrow, StarArrow, MeteoriteArrow, EglerArrow, and each
		// tier can only be made from the one before it.
		Craft.addShapelessOreRecipe(ItemToolArrow.getCraftResult(SuperArrow), ItemCraft10.AdvancedArrow, "ingotDark");
		Craft.addShapelessRecipe(ItemToolArrow.getCraftResult(SuperPotionArrow), SuperArrow,
				potionBottom);
		Craft.addShapelessRecipe(ItemToolArrow.getCraftResult(GunSuperPotionArrow), SuperPotionArrow,
				Items.field_151016_H);
		Craft.addShapelessRecipe(ItemToolArrow.getCraftResult(StarArrow), GunSuperPotionArrow,
				Items.field_151156_bN);
		Craft.addShapelessRecipe(ItemToolArrow.getCraftResult(MeteoriteArrow), StarArrow,
				LapudaCore.ingotMeteorite);
		Craft.addShapelessRecipe(ItemToolArrow.getCraftResult(EglerArrow), MeteoriteArrow,
				LapudaCore.ingotSkyPower);

		GameRegistry.registerItem(ItemCastingHamm, "ItemCastingHamm");
		Craft.addShapedOreRecipe(ItemCastingHamm, "SSS", "#X#", "#I#", 'S', "ingotSteel", 'I', "stickWood",
				'X', "MMMGear");

		GameRegistry.registerItem(grassman, "grassman");
		Craft.addShapedOreRecipe(grassman, "#O#", "SLS", "RRR", 'O', Blocks.field_150407_cf, 'S',
				"stickWood", 'L', "blockSteel", 'R', Blocks.field_150348_b);
		// The equipment-dismantle block takes a top row of three "blockSteel", a middle row of
		// three ItemEquipmentDismantle and a bottom row of three "logWood"; the recipe stores a
		// reference to the item object, which already exists as a static field.
		Craft.addShapedOreRecipe(new ItemStack(ManaMetalMod.BlockEquipmentDismantle), "OOO", "XXX", "LLL",
				'O', "blockSteel", 'X', ItemEquipmentDismantle, 'L', "logWood");
		GameRegistry.registerItem(ItemEquipmentDismantle, "ItemEquipmentDismantle");
		// Eight inputs yield two ItemEquipmentDismantle; the recipe mixes direct item references,
		// one of them used twice, with ore-dictionary names such as "dustGold" and "gemDiamond".
		Craft.addShapelessOreRecipe(new ItemStack(ItemEquipmentDismantle, 2), Items.field_151069_bo,
				Items.field_151069_bo, Items.field_151065_br, ManaMetalMod.dustMana, Items.field_151145_ak, "dustGold",
				"dustSteel", "gemDiamond");

		GameRegistry.registerItem(ItemCastingBook, "ItemCastingBook");
		GameRegistry.registerItem(ItemCastingStone, "ItemCastingStone");
		GameRegistry.registerItem(ItemCastings, "ItemCastings");
		GameRegistry.registerItem(ItemCastingWeldingDusts, "ItemCastingWeldingDusts");

		GameRegistry.registerBlock(BlockCastingOthers1, "BlockCastingOthers1");
		GameRegistry.registerBlock(BlockCastingOthers2, "BlockCastingOthers2");
		GameRegistry.registerBlock(BlockCastingOthers3, "BlockCastingOthers3");
		GameRegistry.registerBlock(BlockCastingOthers4, "BlockCastingOthers4");
		GameRegistry.registerBlock(BlockCastingOthers5, "BlockCastingOthers5");
		GameRegistry.registerBlock(BlockCastingOthers6, "BlockCastingOthers6");
		GameRegistry.registerBlock(BlockCastingOthers7, "BlockCastingOthers7");
		GameRegistry.registerBlock(BlockCastingFurnaces1, "BlockCastingFurnaces1");
		GameRegistry.registerBlock(BlockCastingFurnaces2, "BlockCastingFurnaces2");
		GameRegistry.registerBlock(BlockCastingFurnaces3, "BlockCastingFurnaces3");
		GameRegistry.registerBlock(BlockCastingFurnaces4, "BlockCastingFurnaces4");
		GameRegistry.registerBlock(BlockCastingFurnaces5, "BlockCastingFurnaces5");
		GameRegistry.registerBlock(BlockCastingFurnaces6, "BlockCastingFurnaces6");
		GameRegistry.registerBlock(BlockCastingFurnaces7, "BlockCastingFurnaces7");
		GameRegistry.registerBlock(BlockCastingWeldings, "BlockCastingWeldings");
		GameRegistry.registerBlock(BlockCastingGrindstones, "BlockCastingGrindstones");
		// The string is the id under which this tile entity's data is saved, so changing it leaves
		// data already written under the old id unmatched.
		GameRegistry.registerTileEntity(TileEntityCastingOther.class, "TileEntityCastingOther");
		// Tier 1 of both lines comes from the helper below with "Copper". Tiers 2 to 7 each put
		// the previous tier in the centre slot 'G' and use Lead, Iron, Steel, Titanium, Chromium
		// and Wolfram in that order. Anvils follow "BBB/IGI/III", three blocks and five ingots;
		// furnaces follow "BBB/BGB/III", five blocks and three ingots. For example,
		// BlockCastingFurnaces3 needs five "blockIron", three "ingotIron" and one
		// BlockCastingFurnaces2.
		addShapedOreRecipe("Copper", BlockCastingOthers1, BlockCastingFurnaces1);
		Craft.addShapedOreRecipe(BlockCastingOthers2, "BBB", "IGI", "III", 'B',
				"blockLead", 'G', BlockCastingOthers1, 'I', "ingotLead");
		Craft.addShapedOreRecipe(BlockCastingFurnaces2, "BBB", "BGB", "III", 'B',
				"blockLead", 'G', BlockCastingFurnaces1, 'I', "ingotLead");
		Craft.addShapedOreRecipe(BlockCastingOthers3, "BBB", "IGI", "III", 'B',
				"blockIron", 'G', BlockCastingOthers2, 'I', "ingotIron");
		Craft.addShapedOreRecipe(BlockCastingFurnaces3, "BBB", "BGB", "III", 'B',
				"blockIron", 'G', BlockCastingFurnaces2, 'I', "ingotIron");
		Craft.addShapedOreRecipe(BlockCastingOthers4, "BBB", "IGI", "III", 'B',
				"blockSteel", 'G', BlockCastingOthers3, 'I', "ingotSteel");
		Craft.addShapedOreRecipe(BlockCastingFurnaces4, "BBB", "BGB", "III", 'B',
				"blockSteel", 'G', BlockCastingFurnaces3, 'I', "ingotSteel");
		Craft.addShapedOreRecipe(BlockCastingOthers5, "BBB", "IGI", "III", 'B',
				"blockTitanium", 'G', BlockCastingOthers4, 'I', "ingotTitanium");
		Craft.addShapedOreRecipe(BlockCastingFurnaces5, "BBB", "BGB", "III", 'B',
				"blockTitanium", 'G', BlockCastingFurnaces4, 'I', "ingotTitanium");
		Craft.addShapedOreRecipe(BlockCastingOthers6, "BBB", "IGI", "III", 'B',
				"blockChromium", 'G', BlockCastingOthers5, 'I', "ingotChromium");
		Craft.addShapedOreRecipe(BlockCastingFurnaces6, "BBB", "BGB", "III", 'B',
				"blockChromium", 'G', BlockCastingFurnaces5, 'I', "ingotChromium");
		Craft.addShapedOreRecipe(BlockCastingOthers7, "BBB", "IGI", "III", 'B',
				"blockWolfram", 'G', BlockCastingOthers6, 'I', "ingotWolfram");
		Craft.addShapedOreRecipe(BlockCastingFurnaces7, "BBB", "BGB", "III", 'B',
				"blockWolfram", 'G', BlockCastingFurnaces6, 'I', "ingotWolfram");
		// The two recipes differ only in the ring of eight, so either "stone" or "cobblestone" ore
		// entries give one ItemCastingStone around the same centre item.
		Craft.addShapedOreRecipe(new ItemStack(ItemCastingStone), "SSS", "SFS", "SSS", 'S', "stone", 'F',
				Items.field_151145_ak);
		Craft.addShapedOreRecipe(new ItemStack(ItemCastingStone), "SSS", "SFS", "SSS", 'S', "cobblestone", 'F',
				Items.field_151145_ak);
		// The welding block takes three "blockSteel", three "logWood" and three "cobblestone" in
		// rows; the grindstone rings an "MMMGear" with planks above a row of sticks.
		Craft.addShapedOreRecipe(new ItemStack(BlockCastingWeldings), "SSS", "LLL", "CCC", 'S', "blockSteel", 'L',
				"logWood", 'C', "cobblestone");
		Craft.addShapedOreRecipe(new ItemStack(BlockCastingGrindstones), "PPP", "PMP", "SSS", 'P', "plankWood", 'M',
				"MMMGear", 'S', "stickWood");

		// Five recipes cover welding-dust metadata 0 to 4. Every one shares mana dust, "dustIron"
		// and "dustCopper", and the three copies of one item in the last three slots decide which
		// metadata is produced.
		Craft.addShapelessOreRecipe(new ItemStack(ItemCastingWeldingDusts, 1, 0), ManaMetalMod.dustMana, "dustIron",
				"dustCopper", Items.field_151114_aO, Items.field_151114_aO, Items.field_151114_aO);
		Craft.addShapelessOreRecipe(new ItemStack(ItemCastingWeldingDusts, 1, 1), ManaMetalMod.dustMana, "dustIron",
				"dustCopper", Items.field_151045_i, Items.field_151045_i, Items.field_151045_i);
		Craft.addShapelessOreRecipe(new ItemStack(ItemCastingWeldingDusts, 1, 2), ManaMetalMod.dustMana, "dustIron",
				"dustCopper", Items.field_151079_bi, Items.field_151079_bi, Items.field_151079_bi);
		Craft.addShapelessOreRecipe(new ItemStack(ItemCastingWeldingDusts, 1, 3), ManaMetalMod.dustMana, "dustIron",
				"dustCopper", Items.field_151166_bC, Items.field_151166_bC, Items.field_151166_bC);
		Craft.addShapelessOreRecipe(new ItemStack(ItemCastingWeldingDusts, 1, 4), ManaMetalMod.dustMana, "dustIron",
				"dustCopper", Items.field_151137_ax, Items.field_151137_ax, Items.field_151137_ax);

		// Each call files a stack under Produce.Casting with a number: the three book metadata 0,
		// 1 and 2 all get 500, and the ItemCraft2 entries range from 150 to 5000.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCastingBook, 1, 0), Produce.Casting, 500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCastingBook, 1, 1), Produce.Casting, 500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCastingBook, 1, 2), Produce.Casting, 500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCraft2.SilversmithHammer, 1), Produce.Casting, 250);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCraft2.GoldenCraftsmanHammer, 1), Produce.Casting, 5000);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCraft2.ResonanceStone, 1, 0), Produce.Casting, 150);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemCraft2.MiracleResonanceStone, 1, 0), Produce.Casting, 700);

		// MagicItem metadata 200 to 204 are filed with 100 and metadata 205 to 209 with 1500.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 200), Produce.Casting, 100);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 201), Produce.Casting, 100);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 202), Produce.Casting, 100);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 203), Produce.Casting, 100);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 204), Produce.Casting, 100);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 205), Produce.Casting, 1500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 206), Produce.Casting, 1500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 207), Produce.Casting, 1500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 208), Produce.Casting, 1500);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(MagicItemCore.MagicItem, 1, 209), Produce.Casting, 1500);
	}

	/**
	 * Builds the tier-1 anvil (block1) and furnace (block2) recipes from a metal name. Because
	 * there is no lower tier to upgrade, an "MMMGear" fills the centre slot instead. For example,
	 * "Copper" expands to the ore names "blockCopper" and "ingotCopper" in the same row layouts
	 * that init() uses for the higher tiers.
	 */
	public static void addShapedOreRecipe(String name, Block block1, Block block2) {
		Craft.addShapedOreRecipe(block1, "BBB", "IGI", "III", 'B', "block" + name, 'G', "MMMGear", 'I',
				"ingot" + name);
		Craft.addShapedOreRecipe(block2, "BBB", "BGB", "III", 'B', "block" + name, 'G', "MMMGear", 'I',
				"ingot" + name);
	}
}
