package project.studio.manametalmod.magic.magicItem;

/**
 * The attack of one metal tool set (ToolCore.add stores one per set in ManaMetalAPI.data, in the
 * same order as ManaMetalAPI.magicbooks and ManaMetalAPI.ingotName).
 */
public class MagicItemToolData
{
	/** The set's physical attack. */
	public final int attack;
	/** The set's magic attack. */
	public final int magicAttack;
	/** The metal name of the set ("ingot" + name is its ingot). */
	public final String name;

	/**
	 * The index of an instance in ManaMetalAPI.data ties it to that set's book and ingot, so the
	 * three lists must stay in the same order.
	 */
	public MagicItemToolData(int attack, int magicAttack, String name)
	{
		this.attack = attack;
		this.magicAttack = magicAttack;
		this.name = name;
	}
}
