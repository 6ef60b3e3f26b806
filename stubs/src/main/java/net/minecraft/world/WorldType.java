// Stand-in for Minecraft 1.7.10 (not its code): the kinds of world terrain, by name.
package net.minecraft.world;

public class WorldType
{
	/**
	 * The only type here; Minecraft also has flat, amplified and others.
	 */
	public static final WorldType field_77137_b = new WorldType("default");
	private final String name;

	private WorldType(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
