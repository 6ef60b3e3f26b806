package project.studio.manametalmod.archeology;

/** The kind of an antiquity; every antiquity is None. */
public enum AntiquitiesType
{
	/**
	 * Held in ItemAntiquitiesBase.type, not in the stack's NBT.
	 */
	None;
}
