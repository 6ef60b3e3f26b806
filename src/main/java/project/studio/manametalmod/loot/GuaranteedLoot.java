/*
 * Describes a reward stack together with a required stack and count, an optional dungeon
 * difficulty, and a prayer-altar level that starts at Base. Each of the three static factories
 * builds a one-item requirement from a holy relic scrap whose metadata is the given type. The
 * difficulty is left null. setLV returns the same object, so it can be chained onto any factory
 * call.
 */
package project.studio.manametalmod.loot;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;

public class GuaranteedLoot {
	public ItemStack item;
	public ItemStack need;
	public int needcount;
	public IDungeonDifficult diff;
	public PrayerAltarLV needLV = PrayerAltarLV.Base;

	public GuaranteedLoot(ItemStack item, ItemStack need, int needcount, IDungeonDifficult diff) {
		this.need = need;
		this.item = item;
		this.needcount = needcount;
		this.diff = diff;
	}

	/**
	 * Returns this, e.g. legend(stack, 2, 5).setLV(level), so the level can be set in one
	 * expression.
	 */
	public GuaranteedLoot setLV(PrayerAltarLV LV) {
		this.needLV = LV;
		return this;
	}

	public static GuaranteedLoot baseAccessories(int metadata, int type, int count) {
		return new GuaranteedLoot(new ItemStack(MagicItemCore.MagicItem, 1, metadata),
				new ItemStack(ItemCraft10.ItemHolyRelicsScrapBase, 1, type), count, null);
	}

	public static GuaranteedLoot legendAccessories(int metadata, int type, int count) {
		return new GuaranteedLoot(new ItemStack(MagicItemCore.MagicItem, 1, metadata),
				new ItemStack(ItemCraft10.ItemHolyRelicsScrapLegend, 1, type), count, null);
	}

	public static GuaranteedLoot legend(ItemStack item, int type, int count) {
		return new GuaranteedLoot(item,
				new ItemStack(ItemCraft10.ItemHolyRelicsScrapLegend, 1, type), count, null);
	}

}
