/*
 * Lists the effect kinds an enchantment key can carry, each with a min and max value, an isBad
 * flag and an isInt flag. isBad is set on every enemy-strengthening constant and on
 * extraBossCount; isInt is set on extraRewardBox and on three of the enemy constants.
 */
package project.studio.manametalmod.enchantmentskey;

public enum EnchantmentsKeyEffectType {
	/**
	 * Declared first, so its ordinal is 0, the id EnchantmentsKeyEffect writes for it.
	 */
	unknown(1.0f, 2.0f, false,false),
	/**
	 * exp加成
	 */
	extraEXP(0.5f, 1.0f, false,false),
	/**
	 * 金钱加成
	 */
	extraMoney(1.0f, 2.0f, false,false),
	/**
	 * 额外宝箱概率
	 */
	extraChestSpawn(0.5f, 1.0f, false,false),
	/**
	 * 额外宝箱奖励倍率
	 */
	extraChestReward(0.5f, 1.0f, false,false),
	/**
	 * 额外决斗盒子掉落数量
	 */
	extraRewardBox(1.0f, 3.0f, false,true),
	/**
	 * 神器极品掉落楼高
	 */
	extraHolyDeviceRareDrop(0.5f, 1.0f, false,false),
	/**
	 * 神器掉落楼高
	 */
	extraHolyDeviceDrop(0.5f, 1.0f, false,false),
	/**
	 * 神器掉落数量
	 */
	extraHolyDeviceCount(0.01f, 0.2f, false,false),

	/**
	 * 怪物hp血量暴增
	 */
	enemyHPBuff(0.5f, 1.0f, true,false),
	/**
	 * 怪物攻击暴增
	 */
	enemyAttackBuff(0.5f, 1.0f, true,false),
	/**
	 * 怪物突破防御
	 */
	enemyPenetratingDefenseBuff(5f, 10f, true,true),
	/**
	 * 怪物数量暴增几倍
	 */
	enemyCountBuff(1, 4, true,true),
	/**
	 * 怪物等级暴增
	 */
	enemyLVBuff(1, 10, true,true),
	/**
	 * boss数量增加
	 */
	extraBossCount(0.1f, 1f, true,false),
	/**
	 * 怪物韧性暴增
	 */
	enemyToughnessBuff(0.05f, 0.2f, true,false);


	public float min,max;
	/**
	 * badEFFECT
	 */
	public boolean isBad;
	//取整
	public boolean isInt;
	EnchantmentsKeyEffectType(float min, float max, boolean isBad,boolean isInt) {
		this.min = min;
		this.max = max;
		this.isBad = isBad;
		this.isInt=isInt;
	}

}
