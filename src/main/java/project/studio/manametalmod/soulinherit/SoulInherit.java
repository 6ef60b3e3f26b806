/*
 * Keeps, for one player name, a saved snapshot of career progress and specialization state for
 * each career slot, so a player can switch careers and later get back what each career had. save
 * copies the current career's values from the root data into the matching slot. load copies a slot
 * back into the root data and sends the career part with send2. saveToNBT and readFromNBT move
 * every slot to and from a compound list. Slots are indexed by CareerCore ordinal, and the level
 * sums read careerLV from them.
 */
package project.studio.manametalmod.soulinherit;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * 继承数据
 *
 */
public class SoulInherit {

	/** player name */
	public String player;
	/**
	 * One slot per CareerCore ordinal, from 0 up to values().length - 2, so the last constant has
	 * no slot; callers index with career.ordinal(), so that ordinal must be below this length.
	 */
	public SoulInheritData[] data = new SoulInheritData[CareerCore.values().length - 1];

	public SoulInherit(String player) {
		this.player = player;
		// Every slot is filled here, so no entry is null, and each slot's type is bound to the
		// constant with the same ordinal.
		for (int s = 0; s < this.data.length; s++) {
			data[s] = new SoulInheritData();
			data[s].type = CareerCore.values()[s];
		}
	}

	/**
	 * Get the total value of all careers accurately
	 * 精致的获得所有职业总值
	 * 
	 * @param root
	 * @return
	 */
	public int totalLVAccurate(ManaMetalModRoot root) {
		// Uses the stored levels, but for the current career takes the live level when it is
		// higher, since the slot may hold an older snapshot. Example: stored {10, 5, 1}, player on
		// ordinal 1 at live level 8, gives 10 + 8 + 1 = 19.
		int totalLV = 0;
		int LV = root.carrer.getLv();
		// getLV builds a new array, so raising an entry below does not change the stored slots.
		int[] LVS = getLV();
		CareerCore career = CareerCore.getPlayerCarrer(root);
		if (career != null && career != CareerCore.Unknown) {
			// Keeps the index in range for a career that has no slot; null and Unknown are skipped
			// before this check.
			if (career.ordinal() < LVS.length) {
				if (LV > LVS[CareerCore.getPlayerCarrer(root).ordinal()]) {
					LVS[CareerCore.getPlayerCarrer(root).ordinal()] = LV;
				}
			}
		}
		for (int s = 0; s < LVS.length; s++) {
			totalLV += LVS[s];
		}
		return totalLV;
	}

	/** 获得总等级 */
	public int totalLV() {
		int totalLV = 0;
		// Sums stored levels only; the live level of the current career is not included, unlike
		// totalLVAccurate.
		for (int s = 0; s < data.length; s++) {
			totalLV += data[s].careerLV;
		}
		return totalLV;
	}

	/** Get all sub-level values */
	public int[] getLV() {
		int[] datas = new int[data.length];
		for (int s = 0; s < datas.length; s++) {
			datas[s] = data[s].careerLV;
		}
		return datas;
	}

	/** 该职业的继承数据是否存在 */
	public boolean exist(CareerCore career) {
		// True once save or load has run for this slot.
		return data[career.ordinal()].hasSoulInheritData;
	}

	// read write
	/** 保存到NBT */
	public static void saveToNBT(NBTTagCompound tag, SoulInherit soul) {
		// Writes one compound per slot in slot order; readFromNBT matches entries to slots by
		// position, not by the type key.
		NBTTagList list = new NBTTagList();
		for (int s = 0; s < soul.data.length; s++) {
			SoulInheritData temp = soul.data[s];
			NBTTagCompound tagtemp = new NBTTagCompound();
			tagtemp.func_74778_a("type", temp.type.toString());
			tagtemp.func_74772_a("careerEXP", temp.careerEXP);
			tagtemp.func_74768_a("careerLV", temp.careerLV);
			tagtemp.func_74768_a("spellPoint", temp.spellPoint);
			tagtemp.func_74768_a("careerPoint", temp.careerPoint);
			tagtemp.func_74768_a("powerPoint", temp.powerPoint);
			tagtemp.func_74768_a("agilePoint", temp.agilePoint);
			tagtemp.func_74768_a("wisdomPoint", temp.wisdomPoint);
			tagtemp.func_74768_a("conPoint", temp.conPoint);
			tagtemp.func_74768_a("wisPoint", temp.wisPoint);
			tagtemp.func_74783_a("spellLV_1", temp.spellLV_1);
			tagtemp.func_74783_a("spellLV_2", temp.spellLV_2);
			tagtemp.func_74783_a("spellKey", temp.spellKey);
			tagtemp.func_74757_a("isTransfer2", temp.isTransfer2);
			// 专精数据
			tagtemp.func_74768_a("usePoint", temp.usePoint);
			tagtemp.func_74768_a("pointNew", temp.pointNew);
			tagtemp.func_74768_a("eatBook", temp.eatBook);
			tagtemp.func_74757_a("hasSoulInheritData", temp.hasSoulInheritData);
			// Effect flags are stored as separate booleans keyed e0, e1 and so on, one per entry
			// of the effect array.
			for (int z = 0; z < temp.effect.length; z++) {
				tagtemp.func_74757_a("e" + z, temp.effect[z]);
			}
			list.func_74742_a(tagtemp);
		}
		tag.func_74782_a("SoulInheritList", list);
	}

	/** 从NBT读取 */
	public static SoulInherit readFromNBT(NBTTagCompound nbt, String name) {
		NBTTagList list = NBTHelp.getNBTTagListSafe("SoulInheritList", nbt, 10, new NBTTagList());
		SoulInherit soul = new SoulInherit(name);
		// With fewer entries than slots nothing is read, and the player gets the constructor
		// defaults for every slot.
		if (list.func_74745_c() >= soul.data.length) {
			for (int s = 0; s < soul.data.length; s++) {
				SoulInheritData temp = soul.data[s];
				NBTTagCompound tag = list.func_150305_b(s);
				// The stored name goes through valueOf, which throws IllegalArgumentException if
				// it matches no CareerCore constant; the default only stands in when the key is
				// absent.
				temp.type = CareerCore.valueOf(NBTHelp.getStringSafe("type", tag, CareerCore.values()[s].toString()));
				temp.careerEXP = NBTHelp.getLongSafe("careerEXP", tag, 0L);
				// Missing keys take defaults: level 1, usePoint and pointNew 4, other numbers 0,
				// flags false, and arrays a clone of the slot's own starting array.
				temp.careerLV = NBTHelp.getIntSafe("careerLV", tag, 1);
				temp.spellPoint = NBTHelp.getIntSafe("spellPoint", tag, 0);
				temp.careerPoint = NBTHelp.getIntSafe("careerPoint", tag, 0);
				temp.powerPoint = NBTHelp.getIntSafe("powerPoint", tag, 0);
				temp.agilePoint = NBTHelp.getIntSafe("agilePoint", tag, 0);
				temp.wisdomPoint = NBTHelp.getIntSafe("wisdomPoint", tag, 0);
				temp.conPoint = NBTHelp.getIntSafe("conPoint", tag, 0);
				temp.wisPoint = NBTHelp.getIntSafe("wisPoint", tag, 0);
				temp.spellLV_1 = NBTHelp.getIntArraySafe("spellLV_1", tag, temp.spellLV_1.clone());
				temp.spellLV_2 = NBTHelp.getIntArraySafe("spellLV_2", tag, temp.spellLV_2.clone());
				temp.spellKey = NBTHelp.getIntArraySafe("spellKey", tag, temp.spellKey.clone());
				temp.isTransfer2 = NBTHelp.getBooleanSafe("isTransfer2", tag, false);
				// 专精数据
				temp.usePoint = NBTHelp.getIntSafe("usePoint", tag, 4);
				temp.pointNew = NBTHelp.getIntSafe("pointNew", tag, 4);
				temp.eatBook = NBTHelp.getIntSafe("eatBook", tag, 0);
				temp.hasSoulInheritData = NBTHelp.getBooleanSafe("hasSoulInheritData", tag, false);
				for (int z = 0; z < temp.effect.length; z++) {
					temp.effect[z] = NBTHelp.getBooleanSafe("e" + z, tag, false);
				}
			}
		}
		return soul;
	}

	/**
	 * 暂时保存
	 * 
	 * @param root
	 */
	public void save(ManaMetalModRoot root) {
		// Does nothing on a null root. Arrays are cloned, so later changes to the live career
		// leave the snapshot unchanged.
		if (root != null) {
			CareerCore career = CareerCore.getPlayerCarrer(root);
			// The slot comes from the current career, so this must run before the career type is
			// changed.
			SoulInheritData temp = data[career.ordinal()];
			temp.careerEXP = root.carrer.getExp();
			temp.careerLV = root.carrer.getLv();
			temp.spellPoint = root.carrer.getSpellPoint();
			temp.careerPoint = root.carrer.getPoints();
			temp.powerPoint = root.carrer.getPowerPoint();
			temp.agilePoint = root.carrer.getAgilePoint();
			temp.wisdomPoint = root.carrer.getIntelligencePoint();
			temp.conPoint = root.carrer.getConPoint();
			temp.wisPoint = root.carrer.getWisPoint();
			temp.spellLV_1 = root.carrer.getSpellLV_1().clone();
			temp.spellLV_2 = root.carrer.getSpellLV_2().clone();
			temp.spellKey = root.carrer.getSpellKey().clone();
			temp.isTransfer2 = root.carrer.isTransfer2();
			// 专精数据
			temp.effect = root.specialization.getEffect().clone();
			temp.usePoint = root.specialization.usePoint;
			temp.pointNew = root.specialization.pointNew;
			temp.eatBook = root.specialization.eatBook;
			temp.hasSoulInheritData = true;
		}
	}

	/**
	 * 加载暂时保存
	 * 
	 * @param root
	 * @param career
	 */
	public void load(ManaMetalModRoot root, CareerCore career) {
		// Fields are written directly. Only the career part is sent here; the specialization
		// fields are set after that send, and changeCareer sends them later.
		if (root != null) {
			SoulInheritData temp = data[career.ordinal()];
			root.carrer.careerEXP = temp.careerEXP;
			root.carrer.careerLV = temp.careerLV;
			root.carrer.spellPoint = temp.spellPoint;
			root.carrer.careerPoint = temp.careerPoint;
			root.carrer.powerPoint = temp.powerPoint;
			root.carrer.agilePoint = temp.agilePoint;
			// The slot's wisdomPoint maps to intelligencePoint, matching save, which fills it from
			// getIntelligencePoint.
			root.carrer.intelligencePoint = temp.wisdomPoint;
			root.carrer.conPoint = temp.conPoint;
			root.carrer.wisPoint = temp.wisPoint;
			root.carrer.spellLV_1 = temp.spellLV_1.clone();
			root.carrer.spellLV_2 = temp.spellLV_2.clone();
			root.carrer.spellKey = temp.spellKey.clone();
			root.carrer.isTransfer2 = temp.isTransfer2;
			root.carrer.send2();
			// 专精数据
			root.specialization.setEffect(temp.effect.clone());
			root.specialization.usePoint = temp.usePoint;
			root.specialization.pointNew = temp.pointNew;
			root.specialization.eatBook = temp.eatBook;
			// The slot is marked as used even if it held no saved data, so exist reports true for
			// it afterwards.
			temp.hasSoulInheritData = true;
		}
	}

}
