package project.studio.manametalmod.archeology;

/** The kind of an antiquity; every antiquity so far is None. */
public enum AntiquitiesType
{
	None;
}
