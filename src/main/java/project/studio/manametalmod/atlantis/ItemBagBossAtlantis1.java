package project.studio.manametalmod.atlantis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.items.itemBag.ItemBasicBagWeight;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

/**
 * The Atlantis boss reward bag, a weighted bag like the Lapuda boss bags (ItemBagBossSky1 to 14):
 * three draws from the rewards every one of those bags shares, with ItemBagBossSky1's weights.
 * The boss-specific medal, cloak and wing entries of those bags are not known for Atlantis and
 * are left out.
 */
public class ItemBagBossAtlantis1 extends ItemBasicBagWeight
{
	public ItemBagBossAtlantis1()
	{
		super(3, "ItemBagBossAtlantis1");
	}

	@Override
	public List getBagItem()
	{
		// Its 11 entries line up by position with the 11 weights in getItemProbability.
		List list = new ArrayList();
		list.add(new ItemStack(Items.field_151156_bN, 25));
		list.add(new ItemStack(ManaMetalMod.SageofTheStone, 10));
		list.add(new ItemStack(Items.field_151045_i, 64));
		list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
		list.add(new ItemStack(ItemCraft8.ExpCrystal5, 20));
		list.add(new ItemStack(ItemCraft2.WhiteGoldHammer, 1));
		list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 4));
		list.add(new ItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 3));
		list.add(new ItemStack(ItemCraft10.DarkScrap, 9));
		list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 6, 9));
		list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 9, 2));
		return list;
	}

	@Override
	public List<Integer> getItemProbability()
	{
		List<Integer> list = new ArrayList<Integer>();
		list.add(908);
		list.add(908);
		list.add(908);
		list.add(908);
		list.add(908);
		list.add(303);
		list.add(908);
		list.add(303);
		list.add(302);
		list.add(908);
		list.add(908);
		return list;
	}

	/** Always draws the glint on this bag, as the Lapuda boss bags do. */
	@Override
	public boolean hasEffect(ItemStack stack, int pass)
	{
		return true;
	}
}
