package project.studio.manametalmod.pagan;

/**
 * Which kind of bad guys a one-time spawner (TileEntityBadGuySpawnOneTime) brings. The callers
 * name one kind: the monsters of the ancient (Thulium) empire, placed by its world generator.
 */
public enum BadGuyType
{
	/**
	 * Spawners save this ordinal, so new kinds must go after this one.
	 */
	AncientEmpire;
}
