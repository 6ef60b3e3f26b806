/*
 * Defines a weighted reward bag holding capsule cloaks and medal effects. getBagItem and
 * getItemProbability build parallel lists, so the weight at index i belongs to the item at index
 * i.
 */
package project.studio.manametalmod.mall;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.itemBag.ItemBasicBagWeight;

public class ItemBagfashion1 extends ItemBasicBagWeight {
	int ItemGet;

	public ItemBagfashion1() {
		super(1, "ItemBagfashion1");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player,
			List list, boolean advanced) {
		list.add(StatCollector
				.func_74838_a("item.ItemBagfashion1.lore"));
	}

	/**
	 * Opening this bag has no extra effect.
	 */
	@Override
	public void getExitEffects(ItemStack item, World world, EntityPlayer player) {
	}

	@Override
	public List getBagItem() {
		List list = new ArrayList();
		// Only cloak metadata 0 to 86 that pass isCapsule are added; the same test in
		// getItemProbability keeps both lists the same length.
		for (int s = 0; s < 87; s++) {
			if (ItemCraft10.ItemCloaks.isCapsule(s)) {
				list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, s));
			}
		}
		// This adds 17 medal stacks, metadata 383 to 399, with no filter.
		for (int s = 383; s < 400; s++) {
			list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, s));
		}
		return list;
	}

	@Override
	public List<Integer> getItemProbability() {
		List<Integer> list = new ArrayList();

		for (int s = 0; s < 87; s++) {
			if (ItemCraft10.ItemCloaks.isCapsule(s)) {
				// Every entry gets the same weight of 5. With k capsule cloaks, both lists hold k
				// + 17 entries.
				list.add(5);
			}
		}

		for (int s = 383; s < 400; s++) {
			list.add(5);
		}

		return list;
	}

	public boolean hasEffect(ItemStack stack, int pass) {
		return true;
	}

}
