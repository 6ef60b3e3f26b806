package project.studio.manametalmod.produce.casting;

/**
 * The effect word a finished casting carries (saved by ordinal as "forge_effect", so new values go
 * at the end). The first six are the special effects a casting with a book may give: first tier
 * (weapon, tool, armor), then the rarer top tier (weapon, tool, armor). The others are the normal
 * words (CastingItemWord).
 */
public enum CastingEffectType
{
	/**
	 * Ordinals 0 to 5 are the book effects; reordering them changes what saved items read back.
	 */
	legend,
	myth,
	holy,
	eventually,
	skygod,
	brilliant,
	/** No special word. */
	ordinary,
	/** A high-quality piece (the cast got "hasGood" while being forged). */
	fine,
	;
}
