/*
 * Holds one bundle of combat modifiers as public fields and gives five ways to work with it:
 * reData resets the bundle to its neutral values, apply overwrites one bundle with another, add
 * accumulates a source bundle into a target, and saveToNBT and readFromNBT store the bundle as a
 * nested compound and load it back. Neutral values are zero or false for every field except
 * damage_add, which is 1. The name argument is part of the tag key, so several bundles can sit
 * side by side in one parent compound.
 */
package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;

/**
 * All 32 fields are public and mutable. A new field has to be added to reData, apply, add and both
 * NBT methods, or the method that leaves it out will silently drop it. mixAttack has no
 * initializer, so it starts at the Java default 0, which is also its reset value.
 */
public class AttackEffect {

	/** 附加攻击力 */
	public float attack = 0F;
	/** 暴击率 百分比 */
	public int crit = 0;
	/** 附加最大伤害 */
	public float max_attack = 0F;
	/** 穿透 */
	public int penetration_base = 0;
	/** 获得的经验 */
	public float xp = 0F;
	/** 吸血 */
	public float hp_blood = 0F;
	/** 附加攻击伤害 间接增益percentage */
	public int attack_base = 0;
	/** 防御 */
	public int defense = 0;
	/** 闪避 */
	public int avoid = 0;
	/** 附加物理攻击 直接增益 */
	public int attack_base_physical = 0;
	/** 附加法术攻击 直接增益 */
	public int attack_base_magic = 0;
	/** 反弹攻击伤害 */
	public int rdamage = 0;
	/** 暴击伤害加成 */
	public float critDamage = 0F;
	/** 掉落物的临时化 Temporary */
	public int drop_temp = 0;
	/** 低重力 越小越好 0不减 0-1 减少重力 */
	public float reduce_gravity = 0F;
	/** 最终攻击 */
	public float final_attack = 0F;
	/** 伤害减免 0-1 降低50*/
	public float damage_reduce = 0F;
	/** 虚空 */
	public boolean del_damage = false;
	/** 乘算攻击 0-100 变成100倍*/
	public float damage_add = 1F;
	/** 穿透护甲 仅仅修复三个值 condition装备减免 抗性护甲减免 状态效果护甲减免 */
	public float no_tack_damage = 0F;
	/** 职业 百分比 */
	public float career_increase = 0F;
	/** 禁疗 */
	public boolean del_blood = false;
	/** 自定义速度 */
	public float customize_speed = 0F;
	/** 最大攻击力 间接增益percentage */
	public int max_attack_base = 0;
	/** 降低穿透防御时 */
	public int lower_penetration_defense = 0;
	/** 降低韧性时 */
	public float lower_toughness = 0;
	/** 无视物理防御的纯净攻击力 */
	public int true_physical_attack = 0;
	/** 无视魔法防御的纯净攻击力 */
	public int true_magic_attack = 0;
	/** 降低技能冷却速度 */
	public float extra_spell_cooldown = 0;
	/** 持续伤害 */
	public float extra_OTdamage = 0;
	/** 无敌帧 */
	public int InvincibilityFrames = 0;
	/** 混合攻击 */
	public int mixAttack;

	/**
	 * Restores the values a new instance starts with, so one bundle can be reused and cleared
	 * between accumulation rounds. damage_add goes back to 1, its neutral value, which add also
	 * treats as the baseline.
	 */
	public void reData() {
		this.attack_base = 0;// 附加攻击伤害 间接增益percentage
		this.attack = 0F;// 附加攻击力
		this.crit = 0;// 暴击率 百分比
		this.max_attack = 0F;// 附加最大伤害
		this.penetration_base = 0;// 穿透
		this.xp = 0F;// 获得的经验
		this.hp_blood = 0F;// 吸血
		this.defense = 0;// 防御
		this.avoid = 0;// 闪避
		this.attack_base_physical = 0;// 附加物理攻击 直接增益
		this.attack_base_magic = 0;// 附加法术攻击 直接增益
		this.rdamage = 0;// 反弹攻击伤害
		this.critDamage = 0F;// 暴击伤害加成
		this.drop_temp = 0;// 掉落物的临时化 Temporary
		this.reduce_gravity = 0F;// 低重力 越小越好 0不减 0-1 减少重力
		this.final_attack = 0F;// 最终攻击
		this.damage_reduce = 0F;// 伤害减免 0-1 降低50
		this.del_damage = false;// 虚空
		this.damage_add = 1F;// 乘算攻击 0-100 变成100倍
		this.no_tack_damage = 0F;// 穿透护甲 原版护甲
		this.career_increase = 0F;// 职业 百分比
		this.del_blood = false;// 禁疗
		this.customize_speed = 0F;// 自定义速度
		this.max_attack_base = 0;// 最大攻击力 间接增益percentage
		this.lower_penetration_defense = 0;// 降低穿透防御时
		this.lower_toughness = 0F;// 降低韧性时
		this.true_physical_attack = 0;// 无视物理防御的纯净攻击力
		this.true_magic_attack = 0;// 无视魔法防御的纯净攻击力
		this.extra_spell_cooldown = 0F;
		this.extra_OTdamage = 0F;
		this.InvincibilityFrames = 0;
		this.mixAttack = 0;
	}

	/**
	 * Overwrites all 32 fields of target with the values from source and leaves source unchanged.
	 * Unlike add, this can clear del_damage and del_blood and can lower damage_add. A null
	 * argument throws NullPointerException on the first field access.
	 */
	public static final void apply(AttackEffect target,AttackEffect source) {
		target.attack_base=source.attack_base;
		target.attack=source.attack;
		target.crit=source.crit;
		target.max_attack=source.max_attack;
		target.penetration_base=source.penetration_base;
		target.xp=source.xp;
		target.hp_blood=source.hp_blood;
		target.defense=source.defense;
		target.avoid=source.avoid;
		target.attack_base_physical=source.attack_base_physical;
		target.attack_base_magic=source.attack_base_magic;
		target.rdamage=source.rdamage;
		target.critDamage=source.critDamage;
		target.drop_temp=source.drop_temp;
		target.reduce_gravity=source.reduce_gravity;
		target.final_attack=source.final_attack;
		target.damage_reduce=source.damage_reduce;
		target.del_damage=source.del_damage;
		target.damage_add=source.damage_add;
		target.no_tack_damage=source.no_tack_damage;
		target.career_increase=source.career_increase;
		target.del_blood=source.del_blood;
		target.customize_speed=source.customize_speed;
		target.max_attack_base=source.max_attack_base;
		target.lower_penetration_defense=source.lower_penetration_defense;
		target.lower_toughness=source.lower_toughness;
		target.true_physical_attack=source.true_physical_attack;
		target.true_magic_attack=source.true_magic_attack;
		target.extra_spell_cooldown=source.extra_spell_cooldown;
		target.extra_OTdamage=source.extra_OTdamage;
		target.InvincibilityFrames=source.InvincibilityFrames;
		target.mixAttack=source.mixAttack;
	}

	/**
	 * Sums every numeric field except damage_add, so adding {attack 2, crit 5} to {attack 3, crit
	 * 10} gives {attack 5, crit 15}. The sums do not depend on the order of calls. Integer sums
	 * are unchecked and wrap past Integer.MAX_VALUE.
	 */
	public static final void add(AttackEffect target,AttackEffect source) {
		target.attack_base=target.attack_base+source.attack_base;
		target.attack=target.attack+source.attack;
		target.crit=target.crit+source.crit;
		target.max_attack=target.max_attack+source.max_attack;
		target.penetration_base=target.penetration_base+source.penetration_base;
		target.xp=target.xp+source.xp;
		target.hp_blood=target.hp_blood+source.hp_blood;
		target.defense=target.defense+source.defense;
		target.avoid=target.avoid+source.avoid;
		target.attack_base_physical=target.attack_base_physical+source.attack_base_physical;
		target.attack_base_magic=target.attack_base_magic+source.attack_base_magic;
		target.rdamage=target.rdamage+source.rdamage;
		target.critDamage=target.critDamage+source.critDamage;
		target.drop_temp=target.drop_temp+source.drop_temp;
		target.reduce_gravity=target.reduce_gravity+source.reduce_gravity;
		target.final_attack=target.final_attack+source.final_attack;
		target.damage_reduce=target.damage_reduce+source.damage_reduce;
		target.no_tack_damage=target.no_tack_damage+source.no_tack_damage;
		target.career_increase=target.career_increase+source.career_increase;
		target.customize_speed=target.customize_speed+source.customize_speed;
		target.max_attack_base=target.max_attack_base+source.max_attack_base;
		target.lower_penetration_defense=target.lower_penetration_defense+source.lower_penetration_defense;
		target.lower_toughness=target.lower_toughness+source.lower_toughness;
		target.true_physical_attack=target.true_physical_attack+source.true_physical_attack;
		target.true_magic_attack=target.true_magic_attack+source.true_magic_attack;
		target.extra_spell_cooldown=target.extra_spell_cooldown+source.extra_spell_cooldown;
		target.extra_OTdamage=target.extra_OTdamage+source.extra_OTdamage;
		target.InvincibilityFrames=target.InvincibilityFrames+source.InvincibilityFrames;
		target.mixAttack=target.mixAttack+source.mixAttack;

		// Flags only ever turn on here. A true source sets the target's flag and a false source
		// leaves it as it was, so clearing a flag needs reData or apply.
		if(source.del_damage) {
			target.del_damage=true;
		}

		// Only the part of the source multiplier above 1 is added, so bonuses stack additively:
		// target 1.5 plus source 1.2 gives 1.5 + 0.2 = 1.7, not 1.5 × 1.2 = 1.8. A source at or
		// below 1, such as 0.5, changes nothing, so add can never lower damage_add.
		if(source.damage_add>1F) {
			target.damage_add=target.damage_add+(source.damage_add-1F);
		}
		if(source.del_blood) {
			target.del_blood=true;
		}
	}

	/**
	 * Writes every field into a new child compound and attaches it to tagCompound under
	 * "AttackEffect_" plus name, replacing any earlier child with that key. Integer fields are
	 * written as int entries, float fields as float entries and the two flags as boolean entries,
	 * and readFromNBT must read each key back with the matching type.
	 */
	public void saveToNBT(NBTTagCompound tagCompound,String name) {
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74768_a("crit", this.crit);// 暴击率 百分比
		properties.func_74768_a("attack_base", this.attack_base);// 附加攻击伤害 间接增益%
		properties.func_74768_a("defense", this.defense);// 防护力 百分比
		properties.func_74768_a("avoid", this.avoid);// 闪避
		properties.func_74768_a("attack_base_physical", this.attack_base_physical);// 附加物理攻击 直接增益
		properties.func_74768_a("attack_base_magic", this.attack_base_magic);// 附加魔法攻击 直接增益
		properties.func_74768_a("penetration_base", this.penetration_base);// 穿透
		properties.func_74768_a("rdamage", this.rdamage);// 反弹攻击伤害
		properties.func_74768_a("drop_temp", this.drop_temp);// 掉落物的临时化 Temporary
		properties.func_74776_a("reduce_gravity", this.reduce_gravity);// 低重力
		properties.func_74776_a("attack", this.attack);// 附加攻击力
		properties.func_74776_a("max_attack", this.max_attack);// 附加最大伤害
		properties.func_74776_a("xp", this.xp);// 获得的经验
		properties.func_74776_a("hp_blood", this.hp_blood);// 吸血
		properties.func_74776_a("critDamage", this.critDamage);// 暴击伤害加成
		// final_attack is stored under the key filal_attack, and readFromNBT reads the same
		// spelling. Changing the key on only one side would make existing saved data load the
		// fallback value instead.
		properties.func_74776_a("filal_attack", this.final_attack);// 最终攻击
		properties.func_74776_a("damage_reduce", this.damage_reduce);// 伤害减免 0-1 降低50
		properties.func_74776_a("damage_add", this.damage_add);// 乘算攻击 0-100 变成100倍
		properties.func_74776_a("no_tack_damage", this.no_tack_damage);// 穿透护甲
		properties.func_74757_a("del_damage", this.del_damage);// 虚空
		properties.func_74776_a("career_increase", this.career_increase);// 职业 百分比
		properties.func_74757_a("del_blood", this.del_blood);// 禁疗
		properties.func_74776_a("customize_speed", this.customize_speed);// 自定义速度
		properties.func_74768_a("max_attack_base", this.max_attack_base);// 最大攻击力 间接增益%
		properties.func_74768_a("lower_penetration_defense", this.lower_penetration_defense);// 降低穿透防御时
		properties.func_74776_a("lower_toughness", this.lower_toughness);// 降低韧性时
		properties.func_74768_a("true_physical_attack", this.true_physical_attack);// 无视物理防御的纯净攻击力
		properties.func_74768_a("true_magic_attack", this.true_magic_attack);// 无视魔法防御的纯净攻击力
		properties.func_74776_a("extra_spell_cooldown", this.extra_spell_cooldown);// 减少技能冷却时间
		properties.func_74776_a("extra_OTdamage", this.extra_OTdamage);
		properties.func_74768_a("InvincibilityFrames", this.InvincibilityFrames);// 无敌帧
		properties.func_74768_a("mixAttack", this.mixAttack);// 混合攻击

		tagCompound.func_74782_a("AttackEffect_"+name, properties);
	}

	/**
	 * Loads a bundle written by saveToNBT under the same name. If no compound with that key
	 * exists, no field is touched and the current values stay, so a caller that wants a clean
	 * state should call reData first.
	 */
	public void readFromNBT(NBTTagCompound tagCompound,String name) {
		// Type id 10 is the NBT compound type, so a tag with this key but a different type is
		// ignored.
		if (tagCompound.func_150297_b("AttackEffect_"+name, 10)) {
			NBTTagCompound properties = tagCompound.func_74775_l("AttackEffect_"+name);
			// Each entry is read through an NBTHelp helper, passing as fallback the neutral value
			// that reData uses, which is 0 or false.
			this.crit = NBTHelp.getIntSafe("crit",properties,0);// 暴击率 百分比
			this.attack_base = NBTHelp.getIntSafe("attack_base",properties,0);// 附加攻击伤害 间接增益%
			this.defense = NBTHelp.getIntSafe("defense",properties,0);// 防护力 百分比
			this.avoid = NBTHelp.getIntSafe("avoid",properties,0);// 闪避
			this.attack_base_physical = NBTHelp.getIntSafe("attack_base_physical",properties,0);// 附加物理攻击//直接增益
			this.attack_base_magic = NBTHelp.getIntSafe("attack_base_magic",properties,0);// 附加魔法攻击//直接增益
			this.penetration_base = NBTHelp.getIntSafe("penetration_base",properties,0);// 穿透
			this.rdamage = NBTHelp.getIntSafe("rdamage",properties,0);// 反弹攻击伤害
			this.drop_temp = NBTHelp.getIntSafe("drop_temp",properties,0);// 掉落物的临时化 Temporary
			this.reduce_gravity = NBTHelp.getFloatSafe("reduce_gravity",properties,0);// 减少重力
			this.attack = NBTHelp.getFloatSafe("attack",properties,0);// 附加攻击力
			this.max_attack = NBTHelp.getFloatSafe("max_attack",properties,0);// 附加最大伤害
			this.xp = NBTHelp.getFloatSafe("xp",properties,0);// 获得的经验
			this.hp_blood = NBTHelp.getFloatSafe("hp_blood",properties,0);// 吸血
			this.critDamage = NBTHelp.getFloatSafe("critDamage",properties,0);// 暴击伤害加成
			this.final_attack = NBTHelp.getFloatSafe("filal_attack",properties,0);// 最终攻击
			this.damage_reduce = NBTHelp.getFloatSafe("damage_reduce",properties,0);// 伤害减免 0-1 降低50
			// The fallback here is 1F rather than 0, matching damage_add's neutral value.
			this.damage_add = NBTHelp.getFloatSafe("damage_add",properties,1F);// 乘算攻击 0-100 变成100倍
			this.no_tack_damage = NBTHelp.getFloatSafe("no_tack_damage",properties,0);// 穿透护甲
			this.del_damage = NBTHelp.getBooleanSafe("del_damage",properties,false);// 虚空
			this.career_increase = NBTHelp.getFloatSafe("career_increase",properties,0);// 职业 百分比
			this.del_blood = NBTHelp.getBooleanSafe("del_blood",properties,false);// 禁疗
			this.customize_speed = NBTHelp.getFloatSafe("customize_speed",properties,0);// 自定义速度
			this.max_attack_base = NBTHelp.getIntSafe("max_attack_base",properties,0);// 最大攻击力 间接增益%
			this.lower_penetration_defense = NBTHelp.getIntSafe("lower_penetration_defense",properties,0);// 降低穿透防御时
			this.lower_toughness = NBTHelp.getFloatSafe("lower_toughness",properties,0);// 降低韧性时
			this.true_physical_attack = NBTHelp.getIntSafe("true_physical_attack",properties,0);// 无视物理防御的纯净攻击力
			this.true_magic_attack = NBTHelp.getIntSafe("true_magic_attack",properties,0);// 无视魔法防御的纯净攻击力
			this.extra_spell_cooldown = NBTHelp.getFloatSafe("extra_spell_cooldown",properties,0);// 减少技能冷却时间
			this.extra_OTdamage = NBTHelp.getFloatSafe("extra_OTdamage",properties,0);
			this.InvincibilityFrames = NBTHelp.getIntSafe("InvincibilityFrames",properties,0);// 无敌帧
			this.mixAttack = NBTHelp.getIntSafe("mixAttack",properties,0);// 混合攻击
		}
	}

}
