package project.studio.manametalmod.core;

/**
 * The ore found under a spot by TileEntityOreMine.findOres (the Lapuda ore tester shows it): the
 * ore dictionary name of the ore ("oreIron", ...) and how many blocks of it the column holds.
 * toString gives the name, which the tester reads out as "MineOre." + name.
 */
public class MineOre
{
	public final String oreName;
	/**
	 * How many blocks of the ore the column holds; toString leaves it out.
	 */
	public final int count;

	public MineOre(String oreName, int count)
	{
		this.oreName = oreName;
		this.count = count;
	}

	@Override
	public String toString()
	{
		// Only the name, since the tester builds the key "MineOre." + this.
		return this.oreName;
	}
}
