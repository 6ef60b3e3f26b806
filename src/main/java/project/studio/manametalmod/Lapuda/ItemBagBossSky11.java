package project.studio.manametalmod.Lapuda;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.items.itemBag.ItemBasicBagWeight;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

/**
 * Reward bag of a later Lapuda boss. Only its creation and registration in LapudaCore are known;
 * its own table cannot be worked out from the files present, so it draws from the same table and
 * weights as its last sibling, ItemBagBossSky3.
 */
public class ItemBagBossSky11 extends ItemBasicBagWeight
{
	int ItemGet;

	public ItemBagBossSky11()
	{
		super(3, "ItemBagBossSky11");
	}

	@Override
	public void getExitEffects(ItemStack item, World world, EntityPlayer player)
	{

	}

	@Override
	public List getBagItem()
	{
		// Its 15 entries line up by position with the 15 weights in getItemProbability.
		List list = new ArrayList();

		list.add(new ItemStack(Items.field_151156_bN, 25));
		list.add(new ItemStack(ManaMetalMod.SageofTheStone, 10));
		list.add(new ItemStack(Items.field_151045_i, 64));
		list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
		list.add(new ItemStack(ItemCraft8.ExpCrystal5, 20));
		list.add(new ItemStack(ItemCraft2.WhiteGoldHammer, 1));
		list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 367));
		list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 32));
		list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 18));
		list.add(new ItemStack(ItemCraft10.ItemWings, 1, 17));
		list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 4));
		list.add(new ItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 3));
		list.add(new ItemStack(ItemCraft10.DarkScrap, 10));
		list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 6, 10));
		list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 3, 3));

		return list;
	}

	@Override
	public List<Integer> getItemProbability()
	{
		List<Integer> list = new ArrayList<Integer>();
		// One weight per getBagItem entry, in the same order. At 588, the ItemMagicJadeUnknowns
		// entry weighs exactly twice the 294 hammer entry, and the 3 entries weigh about 1/294 of
		// an 881 entry.
		list.add(881);
		list.add(881);
		list.add(881);
		list.add(881);
		list.add(881);
		list.add(294);
		list.add(3);
		list.add(3);
		list.add(3);
		list.add(3);
		list.add(881);
		list.add(588);
		list.add(296);
		list.add(881);
		list.add(881);
		return list;
	}

	@Override
	public boolean hasEffect(ItemStack stack, int pass)
	{
		// Always draws the glint on this bag.
		return true;
	}
}
