/*
 * Holds a list of type/value pairs for an enchantment key and converts it to and from an NBT
 * compound stored under the fixed name in key. Saving writes the type ordinals as an int array and
 * the values as a parallel list, and reading re-pairs them by index. getKeyEffect returns an
 * effect set only for targets that are dungeon bosses.
 */
package project.studio.manametalmod.enchantmentskey;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.instance_dungeon.IDungeonBoss;

public class EnchantmentsKeyEffect {
	public final static String key = "EnchantmentsKeyEffect";
	public List<EnchantmentsKeyData> datas = new ArrayList<>(12);

	public float getEffect(EnchantmentsKeyEffectType effect) {
		for (int s = 0; s < datas.size(); s++) {
			// Returns the first match, so later duplicates of a type are ignored; a type that is
			// absent yields 0.
			if (datas.get(s).type == effect)
				return datas.get(s).data;
		}
		return 0;
	}

	public void saveToNBT(NBTTagCompound nbt) {
		NBTTagCompound tag = new NBTTagCompound();
		int size = datas.size();
		NBTTagList listEffect = new NBTTagList();
		// Each id sits at the same index s as its value, which readFromNBT relies on to rebuild
		// the pairs.
		int[] ids = new int[size];
		for (int s = 0; s < size; s++) {
			ids[s] = datas.get(s).type.ordinal();
			listEffect.func_74742_a(new NBTTagFloat(datas.get(s).data));
		}
		tag.func_74783_a("listID", ids);
		tag.func_74782_a("listEffect", listEffect);
		nbt.func_74782_a(key, tag);
	}

	public static final EnchantmentsKeyEffect clone(EnchantmentsKeyEffect old) {
		EnchantmentsKeyEffect key = new EnchantmentsKeyEffect();
		for (int s = 0; s < old.datas.size(); s++) {
			EnchantmentsKeyData temp = old.datas.get(s);
			// Fresh data objects are made, so editing the copy's entries leaves the original
			// unchanged.
			key.datas.add(new EnchantmentsKeyData(temp.type, temp.data));
		}
		return key;
	}

	public static final EnchantmentsKeyEffect readFromNBT(NBTTagCompound nbt) {
		NBTTagCompound tag = nbt.func_74775_l(key);
		EnchantmentsKeyEffect effect = new EnchantmentsKeyEffect();
		NBTTagList listEffect = tag.func_150295_c("listEffect", 5);
		int[] ids = tag.func_74759_k("listID");
		for (int s = 0; s < listEffect.func_74745_c(); s++) {
			// Saved ordinals are mapped back through values(), so reordering the enum constants
			// changes what stored data means.
			effect.datas.add(new EnchantmentsKeyData(EnchantmentsKeyEffectType.values()[ids[s]],
					listEffect.func_150308_e(s)));
		}
		return effect;
	}

	public static final boolean canReadFromNBT(NBTTagCompound nbt) {
		return nbt.func_150297_b(key, 10);
	}

	public static final EnchantmentsKeyEffect getKeyEffect(EntityLivingBase target) {
		if (target instanceof IDungeonBoss)
			return ((IDungeonBoss) target).getKeyEffect();
		// Any other entity, null included, yields null.
		return null;
	}

}
