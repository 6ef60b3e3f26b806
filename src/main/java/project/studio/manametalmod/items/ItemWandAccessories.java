package project.studio.manametalmod.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.items.ItemToolWandMagic.WandSpell;

/**
 * Magic wand accessories, kept in the wand's "Items" list. An accessory's damage value is its
 * index in list, which tells what kind of part it is and what it adds. Books, gems and scrolls
 * also carry in their tags the wand spell they strengthen ("WandSpell0") and the one they weaken
 * ("WandSpell1"), with the amount in "WandSpellAttack" (books) or "WandSpellAttackData" (gems,
 * scrolls).
 */
public class ItemWandAccessories
{
	/** The accessory kinds, by damage value. */
	public static final List<WandAccessoriesData> list = new ArrayList<WandAccessoriesData>();

	/** The kinds of wand part. */
	public static enum WandAccessoriesType
	{
		/** 杖头: adds magic attack. */
		cap,
		/** 杖柄: adds to the attack multiplier. */
		handle,
		/** 杖芯: adds magic attack and a share of mana cost. */
		core,
		/** 魔法书: adds attack to one spell and takes it from another. */
		book,
		/** 宝石: adds multiplier to one spell and takes it from another. */
		gem,
		/** 卷轴: as the gem. */
		scroll
	}

	/** One accessory kind: its part, the attack it adds and its second number (multiplier or cost share). */
	public static class WandAccessoriesData
	{
		public final WandAccessoriesType type;
		public final int attack;
		public final float data1;

		public WandAccessoriesData(WandAccessoriesType type, int attack, float data1)
		{
			this.type = type;
			this.attack = attack;
			this.data1 = data1;
		}
	}

	/**
	 * The wand spell the accessory strengthens (index 0) or weakens (index 1), from its tag
	 * "WandSpell" + index; null when it names none.
	 */
	public static WandSpell get(ItemStack item, int index)
	{
		// A stack with no tag names no spell.
		if (item == null || !item.func_77942_o())
			return null;
		String key = "WandSpell" + index;
		// Type 3 is an int tag, so a key stored as another type gives null instead of being read
		// as 0.
		if (!item.func_77978_p().func_150297_b(key, 3))
			return null;
		int id = item.func_77978_p().func_74762_e(key);
		// An id outside the enum's range gives null instead of an array index error.
		if (id < 0 || id >= WandSpell.values().length)
			return null;
		// The tag holds the spell's ordinal, so reordering WandSpell changes which spell saved
		// accessories name.
		return WandSpell.values()[id];
	}
}
