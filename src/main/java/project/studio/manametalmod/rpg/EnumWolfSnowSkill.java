package project.studio.manametalmod.rpg;

/**
 * The snow wolf's castable skills (EntityWolfSnowSummon.skill). The ordinal is what the wolf's
 * skilltypes and the shortcane's "SummonSkill" data hold: 0 to 4 are the first tier skills (their
 * numbers from RedFlagGuidance), 5 and up the second tier ones (from WildLeader), which is why the
 * shortcane's second tier entries are shifted by 5.
 */
public enum EnumWolfSnowSkill
{
	/** Heals players and friends around the wolf. */
	Heal,
	/** Taunts mobs around the wolf onto it. */
	Ridicule,
	/** Leaves a dark fog that hurts mobs. */
	BlackFog,
	/** Wind balls at mobs for a while, the owner runs faster. */
	WindAttack,
	/** Burns mobs for a while, the owner resists fire. */
	FireAttack,
	/** Shocks and slows mobs for a while. */
	ThunderSpell,
	/** Light strikes that heal the wolf for a while. */
	LightWing,
	/** Refills mana and blood of players around. */
	AntiMagic,
	/** Weakens mobs around. */
	PowerDecay,
	/** Clears the owner's debuffs and heals, paid with the wolf's health. */
	SharePain;
}
