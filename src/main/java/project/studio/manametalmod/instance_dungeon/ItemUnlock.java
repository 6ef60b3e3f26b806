/*
 * Unlock items whose metadata picks an ItemUnlockEffect holding difficulty, time and risk. The
 * static block fills the shared list before any instance exists, so the constructor's subtype
 * count equals the list size, which is nine. getEffect and the tooltip both look up the entry by
 * metadata.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.ItemDungeonLegitimate;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemUnlock extends ItemBaseSub implements ItemDungeonLegitimate {
	/**
	 * The list index equals the item metadata, so the order of the static entries decides which
	 * subtype gets which effect.
	 */
	public static final List<ItemUnlockEffect> list = new ArrayList();

	public static class ItemUnlockEffect {
		public int difficulty;
		public int time;
		public int risk;

		public ItemUnlockEffect(int difficulty, int time, int risk) {
			this.difficulty = difficulty;
			this.time = time;
			this.risk = risk;
		}
	}

	public ItemUnlockEffect getEffect(ItemStack item) {
		// Metadata past the end of the list gives null.
		if (item.func_77960_j() < list.size()) {
			return list.get(item.func_77960_j());
		}
		return null;
	}

	static {
		list.add(new ItemUnlockEffect(0, 0, 30));
		list.add(new ItemUnlockEffect(25, 0, 45));
		list.add(new ItemUnlockEffect(150, 0, 60));
		list.add(new ItemUnlockEffect(0, 5, 40));
		list.add(new ItemUnlockEffect(200, 0, 35));
		list.add(new ItemUnlockEffect(100, 2, 50));
		list.add(new ItemUnlockEffect(50, 1, 60));
		list.add(new ItemUnlockEffect(200, 0, 70));
		list.add(new ItemUnlockEffect(500, 0, 75));
	}

	public ItemUnlock() {
		super(list.size(), "ItemUnlock");
		func_77625_d(64);
		func_77637_a(ManaMetalMod.tab_Tools);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		list.add(MMM.getTranslateText("ItemUnlock.lore"));
		if (item.func_77960_j() < ItemUnlock.list.size()) {
			ItemUnlockEffect IUE = ItemUnlock.list.get(item.func_77960_j());
			list.add(MMM.getTranslateText("ItemUnlock.difficulty") + IUE.difficulty);
			list.add(MMM.getTranslateText("ItemUnlock.time") + IUE.time);
			// Risk is shown inverted. For example, metadata 0 has a risk of 30 and shows 70.
			list.add(MMM.getTranslateText("ItemUnlock.risk") + (100 - IUE.risk));
		}
	}

}
