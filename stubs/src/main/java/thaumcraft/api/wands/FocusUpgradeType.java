// Stand-in for the Thaumcraft mod's API (not its code): an upgrade that can be applied to a wand focus, known by its id.
package thaumcraft.api.wands;

public class FocusUpgradeType
{
	/** Raises the focus's potency (see ItemWandCasting.getFocusPotency). */
	public static final FocusUpgradeType potency = new FocusUpgradeType(0, "potency");
	/** Lowers the vis the focus costs. */
	public static final FocusUpgradeType frugal = new FocusUpgradeType(1, "frugal");

	/** The id saved on a focus stack that has this upgrade. */
	public final short id;
	public final String name;

	public FocusUpgradeType(int id, String name)
	{
		this.id = (short) id;
		this.name = name;
	}

	public String toString()
	{
		return this.name;
	}
}
