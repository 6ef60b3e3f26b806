package project.studio.manametalmod.multipleBlock;

/**
 * A multiblock structure, named after the tile entity at its heart (TileEntityFlyMagic,
 * TileEntityWineCellar), which checks whether the blocks around it form the structure. The
 * structures' block layouts are data that is not in this project, so only the name is kept; the
 * checks (testNoAirWineCellar) are not written.
 */
public class MultipleBlock
{
	/** The name of the structure: the simple class name of its tile entity. */
	public final String name;

	public MultipleBlock(String name)
	{
		this.name = name;
	}
}
