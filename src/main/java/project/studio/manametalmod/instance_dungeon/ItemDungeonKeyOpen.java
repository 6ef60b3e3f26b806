/*
 * Dungeon keys that carry rolled effects in their NBT. The "listID" int array holds
 * EnchantmentsKeyEffectType ordinals, and the "listEffect" list holds one float per ordinal in the
 * same order. getEnchantmentsKey writes both tags. The tooltip and getEnchantmentsKeyEffect read
 * them back by walking listID and reading the float at the same index.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.INotShowAttributes;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyData;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffectType;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemDungeonKeyOpen extends ItemBaseSub implements INotShowAttributes {

	/**
	 * One entry is picked at random, which gives one effect pair half the time, two pairs 30% of
	 * the time and three pairs 20% of the time.
	 */
	public static final int[] enchCount = new int[] { 1, 1, 1, 1, 1, 2, 2, 2, 3, 3 };

	public ItemDungeonKeyOpen() {
		super(IDungeonDifficult.values().length, "ItemKeyDungeon");
		setLoreSub(true);
	}

	@Override
	public boolean func_77636_d(ItemStack item) {
		// Only keys that carry an NBT tag glow, so a plain key looks different from a rolled one.
		return item.func_77942_o();
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		super.func_77624_a(item, player, list, data);
		// The effect lines are shown only when "listEffect" exists as a list tag (type 9). Each
		// entry is read as a float (type 5).
		if (item.func_77942_o() && item.func_77978_p().func_150297_b("listEffect", 9)) {
			list.add(MMM.getTranslateText("ItemDungeonKeyOpen.enchantments"));
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[0]);
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			EnchantmentsKeyEffectType[] datas = EnchantmentsKeyEffectType.values();
			EnchantmentsKeyEffectType temp = null;
			for (int s = 0; s < listID.length; s++) {
				temp = datas[listID[s]];
				// Bad effects are shown in red and good ones in green. Types that are not integers
				// are scaled by 100 and get a percent sign, so a stored 0.15 is shown from 15.
				list.add((temp.isBad ? EnumChatFormatting.RED : EnumChatFormatting.GREEN)
						+ MMM.getTranslateText("EnchantmentsKeyEffectType." + temp.toString()) + "+" + (temp.isInt
								? MMM.getFloat(listEffect.func_150308_e(s)) : MMM.getFloat((listEffect.func_150308_e(s) * 100)) + "%"));
			}
		}
	}

	/**
	 * Returns null when the stack has no "listEffect" list, so callers must check for it.
	 * Otherwise each ordinal/value pair becomes one EnchantmentsKeyData.
	 */
	public static final EnchantmentsKeyEffect getEnchantmentsKeyEffect(ItemStack item) {
		if (item.func_77942_o() && item.func_77978_p().func_150297_b("listEffect", 9)) {
			EnchantmentsKeyEffect effect = new EnchantmentsKeyEffect();
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[0]);
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			EnchantmentsKeyEffectType[] datas = EnchantmentsKeyEffectType.values();
			EnchantmentsKeyEffectType temp = null;
			for (int s = 0; s < listID.length; s++) {
				temp = datas[listID[s]];
				effect.datas.add(new EnchantmentsKeyData(temp, listEffect.func_150308_e(s)));
			}
			return effect;
		}
		return null;

	}

	public static final ItemStack getEnchantmentsKey(ItemStack item, Random rand) {
		int size = enchCount[rand.nextInt(enchCount.length)];
		NBTTagList listEffect = new NBTTagList();
		// Good ordinals fill the front of ids and bad ones fill the rest. For example, a size of 2
		// gives ids of length 4, laid out as good, good, bad, bad.
		int[] ids = new int[size * 2];

		int id = 0;
		EnchantmentsKeyEffectType temp = null;
		EnchantmentsKeyEffectType[] datas = EnchantmentsKeyEffectType.values();
		for (int s = 0; s < size; s++) {
			// This draws types at random, up to 9999 times, until it finds one that is not bad and
			// whose ordinal hasInt does not report in ids. It then adds a float value drawn
			// between that type's min and max.
			for (int t = 0; t < 9999; t++) {
				temp = datas[rand.nextInt(datas.length)];
				if (!temp.isBad && !MMM.hasInt(ids, temp.ordinal())) {
					listEffect.func_74742_a(new NBTTagFloat(MMM.randomFloatBetween(rand, temp.min, temp.max)));
					ids[id] = temp.ordinal();
					id++;
					break;
				}
			}
		}

		// The second pass picks bad types the same way and appends them after the good ones, so
		// listEffect stays in the same order as ids.
		for (int s = 0; s < size; s++) {
			for (int t = 0; t < 9999; t++) {
				temp = datas[rand.nextInt(datas.length)];
				if (temp.isBad && !MMM.hasInt(ids, temp.ordinal())) {
					listEffect.func_74742_a(new NBTTagFloat(MMM.randomFloatBetween(rand, temp.min, temp.max)));
					ids[id] = temp.ordinal();
					id++;
					break;
				}
			}
		}

		// An existing tag is reused, so its other keys survive, and only the two effect entries
		// are replaced. The passed stack itself is changed and returned.
		NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		tag.func_74783_a("listID", ids);
		tag.func_74782_a("listEffect", listEffect);
		item.func_77982_d(tag);
		return item;

	}

}
