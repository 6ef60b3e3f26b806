package project.studio.manametalmod.produce.farming;

/** The kind of plant a seed grows; its name keys the "PlantType.lore." tooltip text. */
public enum PlantType
{
	/**
	 * Renaming a constant changes the tooltip key it looks up.
	 */
	Mushroom,
	Grape,
	;
}
