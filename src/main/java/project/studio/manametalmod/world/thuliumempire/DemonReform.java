package project.studio.manametalmod.world.thuliumempire;

/**
 * A demon reform implanted in one of a player's three demon slots (HumanReformMagic.Demon). The
 * ordinal is saved in NBT and names the language key "DemonReform.name." + ordinal; a missing save
 * reads as ordinal 11, which is None (an empty slot). Reset clears all slots when set.
 */
public enum DemonReform
{
	/**
	 * Ordinals are saved, so reordering changes saved slots. None must stay 11, the value a
	 * missing save reads as.
	 */
	PoisonousHeart,
	DemonBlood,
	ForbiddenFeather,
	WitheringBone,
	CurseEvilEye,
	TwistedPoisonSac,
	BalrogSkin,
	DemonClaw,
	CornerChaos,
	EvilSoul,
	Reset,
	None;
}
