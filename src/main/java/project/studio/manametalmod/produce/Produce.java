package project.studio.manametalmod.produce;

/**
 * The production skills a player levels apart from the career (root.produce keeps a level and
 * experience per skill, indexed by ordinal). Ordinals are stored, so new skills go at the end.
 */
public enum Produce
{
	/**
	 * Ordinals are what is stored, so inserting or reordering here moves saved levels to another
	 * skill.
	 */
	Casting,
	Mining,
	Beekeeping,
	Tailor,
	Farmer,
	Fishing,
	GemCraft,
	Brewing;
}
