/*
 * A boss loot bag with its own display name per metadata value and four creative-tab variants,
 * metadata 0 to 3. getBagItem and getItemProbability each build a fresh list on every call. The
 * two lists line up by position: eleven reward stacks and eleven weights, handed to the weighted
 * bag base class. When you add, remove or reorder a reward, make the same change in the other
 * list.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.items.itemBag.ItemBasicBagWeight;

public class ItemBagBossDungeonSkeleton extends ItemBasicBagWeight {
	int ItemGet;

	public ItemBagBossDungeonSkeleton() {
		super(3, "ItemBagBossDungeonSkeleton");
		func_77627_a(true);
	}

	@Override
	public String func_77653_i(ItemStack item) {
		// The bag's base name gets a dash and a translated suffix whose key ends in the metadata.
		// For example, metadata 2 looks up "GuiInstanceDungeon.hd2".
		return super.func_77653_i(item) + "-" + MMM.getTranslateText("GuiInstanceDungeon.hd" + item.func_77960_j());
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// The creative tab gets one bag for each metadata value from 0 to 3.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
		list.add(new ItemStack(item, 1, 3));
	}

	@Override
	public List getBagItem() {
		List list = new ArrayList();
		list.add(new ItemStack(ItemCraft8.ExpCrystal5, 3, 0));
		list.add(new ItemStack(ItemCraft8.ExpCrystal6, 3, 0));
		list.add(new ItemStack(ItemCraft8.ExpCrystal7, 3, 0));
		list.add(new ItemStack(ItemCraft10.DungeonBook, 1, 0));
		list.add(new ItemStack(ItemCraft2.ancientExpBook, 1));
		list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon2s, 1));
		list.add(new ItemStack(ItemCraft2.itemBookLV30, 1));
		list.add(new ItemStack(ItemCraft2.QuenchingJade, 1, 0));
		list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3, 5));
		list.add(new ItemStack(ItemCraft10.Resource, 1, 1));
		list.add(new ItemStack(ItemCraft2.ItemDimensionCrystals, 1, 0));

		return list;
	}

	@Override
	public List<Integer> getItemProbability() {
		List<Integer> list = new ArrayList();
		// The weights are in the same order as getBagItem. For example, the 1089 pairs with the
		// Resource stack of metadata 1, and the final 33 pairs with the dimension crystal.
		list.add(794);
		list.add(794);
		list.add(794);
		list.add(317);
		list.add(794);
		list.add(794);
		list.add(159);
		list.add(159);
		list.add(550);
		list.add(1089);
		list.add(33);
		return list;
	}

	@Override
	public boolean hasEffect(ItemStack stack, int pass) {
		// Every variant always draws with the enchanted glow.
		return true;
	}
}
