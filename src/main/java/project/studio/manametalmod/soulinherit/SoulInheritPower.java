/*
 * Registers the soul inherit block, tile entity and two items, and holds the tables used to level
 * up and roll specializations. need gives the points required for each of 15 levels, and
 * canAddPoint and getNeedPoint read it. getItemSoulRemembers builds a soul memory item whose
 * damage is the element ordinal. Its tag lists three remember types with their values, picked by a
 * shuffle seeded from the boss class's simple name, so a given boss class always yields the same
 * three.
 */
package project.studio.manametalmod.soulinherit;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

/**
 * 传承 能力 传承武器与能力
 *
 */
public class SoulInheritPower {

	public static final int maxLV = 15;
	public static final int[] need = new int[maxLV];
	static {
		for (int s = 0; s < maxLV; s++) {
			// need[s] = (s + 1) * 2, giving {2, 4, ..., 30}; all 15 levels from 0 cost 2 + 4 + ...
			// + 30 = 240.
			need[s] = (s + 1) * 2;
		}
	}

	/** 可升级的专精 */
	public static final MagicItemType[] power_types = { MagicItemType.attackMultiplier, MagicItemType.mixAttack,
			MagicItemType.MaxDamage, MagicItemType.penetrate, MagicItemType.FinalAttack, MagicItemType.magicDefense,
			MagicItemType.HP, MagicItemType.dropRate, MagicItemType.Insight, MagicItemType.Willpower };
	/** 可升级的专精 数值 */
	public static final float[] effects = { 0.15F, 15, 50000, 1, 0.01F, 30, 1000, 3, 0.01F, 0.01F };
	/** 可升级的专精 类型 true为百分比 */
	public static final boolean[] effectstype = { true, false, false, false, true, false, false, false, true, true };
	/** 可记录的专精 */
	public static final MagicItemType[] remember_types = { MagicItemType.attackMultiplier, MagicItemType.magicDefense,
			MagicItemType.HP, MagicItemType.dropRate, MagicItemType.Insight, MagicItemType.Willpower,
			MagicItemType.craft };
	/** 可记录的专精 数值 */
	public static final float[] remember_effects = { 0.02F, 5, 500, 1, 0.01F, 0.01F, 0.01F };
	/** 灵魂记忆 */
	public static final Item ItemSoulRemembers = new ItemSoulRemember();
	/** 灵魂进化 */
	public static final Item ItemSoulEvolutions = new ItemSoulEvolution();
	/** 能力记录仪 */
	public static final Block BlockTileEntitySoulInheritPowers = new BlockTileEntitySoulInheritPower();

	public static final void init() {
		GameRegistry.registerItem(ItemSoulRemembers, "ItemSoulRemembers");
		GameRegistry.registerItem(ItemSoulEvolutions, "ItemSoulEvolutions");
		GameRegistry.registerTileEntity(TileEntitySoulInheritPower.class, "TileEntitySoulInheritPower");
		GameRegistry.registerBlock(BlockTileEntitySoulInheritPowers, "BlockTileEntitySoulInheritPowers");
		// Adds a recipe for the block with the number 3000 and six ingredient stacks.
		ManaMetalAPI.addAncientEmpireRecipeList(new ItemStack(BlockTileEntitySoulInheritPowers, 1), 3000,
				ThuliumEmpireCore.soul(10), ThuliumEmpireCore.dark(32), ThuliumEmpireCore.ingot(32),
				ThuliumEmpireCore.hs(10),
				new ItemStack(ThuliumEmpireCore.Soulstone.ingot, 16), new ItemStack(ThuliumEmpireCore.EvilFragments, 3));
	}

	public static ItemStack getItemSoulRemembers(IDungeonBoss mob, ManaElements eme) {
		// The damage value is the element ordinal, so one item covers every element.
		ItemStack item = new ItemStack(ItemSoulRemembers, 1, eme.ordinal());
		ISoulRemember soul = (ISoulRemember) item.func_77973_b();
		List<MagicItemType> list = getRemember_types(mob);
		NBTTagList listEffect = new NBTTagList();
		int[] ids = new int[list.size()];
		float[] val = new float[list.size()];
		for (int s = 0; s < val.length; s++) {
			MagicItemType type = list.get(s);
			// Each chosen type's value is found by its position in remember_types, so
			// remember_effects must keep the same order; Insight at index 4 gets 0.01.
			val[s] = remember_effects[Arrays.asList(remember_types).indexOf(type)];
			ids[s] = type.ordinal();
		}
		for (int s = 0; s < val.length; s++) {
			// listEffect holds the values in the same order as listID holds the type ordinals.
			listEffect.func_74742_a(new NBTTagFloat(val[s]));
		}
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74783_a("listID", ids);
		tag.func_74782_a("listEffect", listEffect);
		tag.func_74768_a("awakeningLVKey", 1);
		item.func_77982_d(tag);
		// The check code is computed after the tag is set and then stored in that tag, so the tag
		// must be complete before this call.
		long code = soul.getCheckCode(item);
		item.func_77978_p().func_74772_a("checkcodebaseKey", code);
		return item;
	}

	public static long mobSeed(IDungeonBoss mob) {
		MMM.Logg("mob : " + mob.getClass().getSimpleName());
		MMM.Logg("type : " + mob.getType());
		MMM.Logg("code : " + mob.getClass().getSimpleName().hashCode());
		// The seed is the hashCode of the class simple name, so it depends on the class, not the
		// boss instance; the three log lines run on every call.
		return mob.getClass().getSimpleName().hashCode();
	}

	/**
	 * 表示该种类怪物可能产生的专精
	 * 
	 * @param mob
	 * @return
	 */
	public static List<MagicItemType> getRemember_types(IDungeonBoss mob) {
		// 内容设定为各1种
		MagicItemType[] data = new MagicItemType[3];
		// The same seed gives the same shuffle, so each boss class always gets the same 3 of the 7
		// remember types.
		Random random = new Random(mobSeed(mob));
		List<MagicItemType> list = new ArrayList<MagicItemType>();
		Collections.addAll(list, remember_types);
		Collections.shuffle(list, random);
		// subList is a view of the shuffled local list, holding its first three types.
		List<MagicItemType> result = list.subList(0, 3);
		return result;
	}

	/**
	 * 根据当前等级及可使用专精点是否增加等级
	 * 
	 * @param now
	 * @param point
	 * @return
	 */
	public static final boolean canAddPoint(int now, int point) {
		// Also keeps the index inside need, which has only maxLV entries.
		if (now >= maxLV) {
			return false;
		}
		// Needs point >= need[now]; at level 3, 8 points are needed. Level 15 and above always returns
		// false.
		return point >= need[now];
	}

	/**
	 * 根据当前等级等级与增加等级计算需要的专精点
	 * 
	 * @return
	 */
	public static final int getNeedPoint(int up, int old) {
		// Adds up need from index old for up levels. From level 2, up 3 costs 6 + 8 + 10 = 24; up
		// 0 costs 0. old + up must not exceed maxLV.
		int temp = 0;
		for (int s = 0; s < up; s++) {
			temp += need[old + s];
		}
		return temp;
	}

	/**
	 * 属性加成攻击 本体护符
	 * 
	 * @param data
	 * @param player
	 * @param target
	 */
	public static AttackEffect attack(AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root_player, ManaMetalModRoot root_target) {
		// TODO 属性加成攻击
		return data;
	}

	/**
	 * 属性加成吃伤害 本体护符
	 * 
	 * @param data
	 * @param player
	 * @param target
	 */
	public static AttackEffect beattack(AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root_player, ManaMetalModRoot root_target) {
		// TODO 属性加成吃伤害
		return data;
	}

}
