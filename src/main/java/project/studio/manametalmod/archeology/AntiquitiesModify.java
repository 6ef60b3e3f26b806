package project.studio.manametalmod.archeology;

/**
 * The modifier of an antiquity, stored as its ordinal under "AntiquitiesModify" in the stack's
 * NBT. None is only for stacks without one; a rolled antiquity always gets another value. What
 * each does on attack and when hit is in ArcheologyCore.
 */
public enum AntiquitiesModify
{
	/**
	 * Saved as ordinals in stack NBT: add new modifiers at the end, as reordering changes existing
	 * stacks.
	 */
	None, Gorgeous, Magic, Miracle, Mystery, Sacred, Reincarnation, Fantasy, Illusory, Liberation, Strange, Passionate, Curse, Death, Demon, Dream,
	Fatal, Fear, Nightmare, Weird, Pray, Ppure, Eternal;
}
