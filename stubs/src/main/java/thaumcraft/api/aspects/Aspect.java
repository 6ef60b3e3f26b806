// Stand-in for the Thaumcraft mod's API (not its code): a kind of magic (aspect), known by its tag.
package thaumcraft.api.aspects;

public class Aspect
{
	public static final Aspect AIR = new Aspect("air");
	public static final Aspect EARTH = new Aspect("earth");
	public static final Aspect FIRE = new Aspect("fire");
	public static final Aspect WATER = new Aspect("water");
	public static final Aspect ORDER = new Aspect("order");
	public static final Aspect ENTROPY = new Aspect("entropy");

	private final String tag;

	private Aspect(String tag)
	{
		this.tag = tag;
	}

	/** The name the aspect is saved under. */
	public String getTag()
	{
		return this.tag;
	}

	public String toString()
	{
		return this.tag;
	}
}
