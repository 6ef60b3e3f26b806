/*
 * A glowing reward bag whose 15 stacks in getBagItem pair by position with 15 weights in
 * getItemProbability, so the two lists must stay the same length and order. It uses the same stack
 * types as the other boss bags, but with different metadata on the medal, cloaks, wings and
 * potions and a smaller DarkScrap count. Positions 6 to 9 carry weight 3, and the other entries
 * range from 285 to 1020. The constructor passes 3 and the bag name to ItemBasicBagWeight, and
 * getExitEffects is empty.
 */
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

public class ItemBagBossSky2 extends ItemBasicBagWeight
{
	int ItemGet;

	public ItemBagBossSky2()
	{
		super(3, "ItemBagBossSky2");
	}

	@Override
	public void getExitEffects(ItemStack item, World world, EntityPlayer player)
	{

	}

	@Override
	public List getBagItem()
	{
		List list = new ArrayList();

		list.add(new ItemStack(Items.field_151156_bN, 25));
		list.add(new ItemStack(ManaMetalMod.SageofTheStone, 10));
		list.add(new ItemStack(Items.field_151045_i, 64));
		list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
		list.add(new ItemStack(ItemCraft8.ExpCrystal5, 20));
		list.add(new ItemStack(ItemCraft2.WhiteGoldHammer, 1));
		// The metadata 366 selects which medal variant the bag holds; the cloaks (30, 31) and
		// wings (16) are chosen the same way.
		list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 366));
		list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 30));
		list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 31));
		list.add(new ItemStack(ItemCraft10.ItemWings, 1, 16));
		list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 4));
		list.add(new ItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 3));
		// Six DarkScrap here, paired with the largest weight in this table, 1020 at position 12.
		list.add(new ItemStack(ItemCraft10.DarkScrap, 6));
		list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 6, 8));
		// Six items with metadata 2, paired with weight 698 at position 14.
		list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 6, 2));

		return list;
	}

	@Override
	public List<Integer> getItemProbability()
	{
		List<Integer> list = new ArrayList<Integer>();
		// The first five 854 entries match the first five stacks; position 5 (285) matches
		// WhiteGoldHammer and position 11 (285) matches the jade.
		list.add(854);
		list.add(854);
		list.add(854);
		list.add(854);
		list.add(854);
		list.add(285);
		list.add(3);
		list.add(3);
		list.add(3);
		list.add(3);
		list.add(854);
		list.add(285);
		list.add(1020);
		list.add(698);
		list.add(698);
		return list;
	}

	@Override
	public boolean hasEffect(ItemStack stack, int pass)
	{
		// Always true, so the bag is drawn with the enchantment glint in every pass.
		return true;
	}
}
