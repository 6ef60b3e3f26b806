package project.studio.manametalmod.world.thuliumempire;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Ancient blueprints: one subtype per ancient machine or totem that the ancient empire core makes
 * as a blueprint recipe (ManaMetalAPI.addAncientEmpireRecipeListBlueprint in
 * ThuliumEmpireCore.init). set() lists those products in the order of the recipes; damage i is
 * the blueprint of products.get(i), and the tooltip names it. set() must run before the item is
 * built, as the number of subtypes comes from the list. The empire's own products are found by
 * the names ThuliumEmpireCore.init() has registered them under before it calls set().
 */
public class ItemAncientBlueprint extends ItemBaseSub
{
	/** What each blueprint is for, by damage value. */
	public static final List<ItemStack> products = new ArrayList<ItemStack>();

	/** Lists the blueprint products (again from scratch if called twice). */
	public static void set()
	{
		// Cleared first, so a second call does not list every product twice.
		products.clear();
		// A name not found gives null and is skipped, which moves every later blueprint down one
		// damage value.
		add(MMM.findItemStackM3("BlockTileEntitySoulEnergyGenerators", 1, 0));
		add(MMM.findItemStackM3("BlockTileEntitySacrificialCeremonys", 1, 0));
		products.add(new ItemStack(DarkMagicCore.BlockTileEntityDarkEnchantings, 1, 1));
		add(MMM.findItemStackM3("BlockEvilMagicFormula", 1, 0));
		products.add(new ItemStack(DarkMagicCore.BlockTileEntityDarkTattoos, 1, 1));
		products.add(new ItemStack(DarkMagicCore.BlockTileEntityDarkPerfusions, 1, 1));
		// When this block is absent, the later blueprints shift down one damage value.
		if (ItemCraft10.BlockTileEntityHumanReforms != null)
			products.add(new ItemStack(ItemCraft10.BlockTileEntityHumanReforms, 1, 1));
		products.add(new ItemStack(DarkMagicCore.ItemMagicCompassAwakenings, 1));
		// Five totem blueprints, totem damage 0 to 4.
		for (int s = 0; s < 5; s++)
			products.add(new ItemStack(DarkMagicCore.ItemDarkTotemAwakenings, 1, s));
		add(MMM.findItemStackM3("ItemAncientEmpireMedals", 1, 0));
	}

	private static void add(ItemStack product)
	{
		if (product != null)
			products.add(product);
	}

	public ItemAncientBlueprint()
	{
		// The subtype count is fixed here. Products listed after construction get no subtype.
		super(products.size(), "AncientBlueprint", ManaMetalMod.tab_darkmagic);
		// Blueprints do not stack.
		this.func_77625_d(1);
	}

	/** The product of this blueprint; null for a damage value that names none. */
	public static ItemStack getProduct(ItemStack blueprint)
	{
		int id = blueprint.func_77960_j();
		// Damage outside the list gives null rather than an exception.
		return id >= 0 && id < products.size() ? products.get(id) : null;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(item, player, list, advanced);
		ItemStack product = getProduct(item);
		// The tooltip adds the product's display name.
		if (product != null)
			list.add(product.func_82833_r());
	}
}
