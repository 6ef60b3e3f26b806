package project.studio.manametalmod.core;

/**
 * A human reform implanted in one of a player's three reform slots (HumanReformMagic). The ordinal
 * is saved in NBT and names the language key "HumanReform.name." + ordinal; a missing save reads
 * as ordinal 11, which is None (an empty slot). Reset clears all slots when set.
 */
public enum HumanReform
{
	Claw,
	Skin,
	Gill,
	Lava,
	Eye,
	Hair,
	Blood,
	Bone,
	Magic,
	Shield,
	/**
	 * An action rather than a lasting reform: setting it clears every slot.
	 */
	Reset,
	/**
	 * Must stay ordinal 11, the value a missing save reads as.
	 */
	None;
}
