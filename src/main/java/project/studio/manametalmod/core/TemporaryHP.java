package project.studio.manametalmod.core;

/**
 * The sources of temporary HP (NbtCareer.addTemporaryHP). Each source holds one amount with its
 * own time; giving the same source again replaces it, different sources add up.
 */
public enum TemporaryHP
{
	/** Hunter specialization: Heal Lily Valley */
	Specialization_Hunter_1_1,
	/** Summoner specialization: charm objects */
	Specialization_Summoner_1_2,
	/** Summoner specialization: the level 19 burst shared with nearby players */
	Specialization_Summoner_2_2,
	/**
	 * Each constant is a separate source. A new effect needs its own entry to stack with the
	 * others instead of replacing one.
	 */
	;
}
