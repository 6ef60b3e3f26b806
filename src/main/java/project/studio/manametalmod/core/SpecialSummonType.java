package project.studio.manametalmod.core;

/**
 * Special summon forms bound to a summoner sickle (the eggs' damage value is the ordinal). Each
 * SummonerType owns three consecutive entries starting at its ordinal * 3, in SummonerType order.
 */
public enum SpecialSummonType
{
	/**
	 * Ordinals are stored as egg damage, so add entries only at the end, in groups of three.
	 */
	snake_0,
	snake_1,
	snake_2,
	dragon_0,
	dragon_1,
	dragon_2,
	wolf_0,
	wolf_1,
	wolf_2,
	fox_0,
	fox_1,
	fox_2,
	scorpion_0,
	scorpion_1,
	scorpion_2,
	cat_0,
	cat_1,
	cat_2,
	;
}
