package project.studio.manametalmod.magic.magicItem;

/**
 * The stat a magic effect raises (NbtBaubles.apply). Items store effects as ordinals in
 * "listID", so constants may only be added at the end.
 */
public enum MagicItemType
{
	/**
	 * Ordinals are saved in items: physicalAttack is 0, magicAttack 1, crit 2. Inserting or
	 * reordering remaps stored effects; readEffects skips ordinals past the end.
	 */
	physicalAttack, magicAttack, crit, avoid, penetrate, HP, maxSP, dropRate, maxWeight, flydata, manaMax, hpReply,
	attackMultiplier, defenseMultiplier, healthRecovery, magicRelief, EXP, cold, hot, Insight, Willpower, FinalAttack, critDamage,
	magicDefense, manaReply, holyAttack, backstabDamage, fatigue, water, MaxDamage, craft, health, MaxBloodData,
	boss_attack, boss_attackMultiplier, monster_attack, monster_attackMultiplier, light_power, light_shield, career_increase,
	boss_final_attackMultiplier, monster_final_attackMultiplier, skill_cooddown, maxCurseDevour, mixAttack,
	pointPower, pointAgile, pointWisdom, pointWis, pointCon, InvincibilityFrames, trueMagicAttack, truePhysicalAttack;
}
