package project.studio.manametalmod.entity.nbt;

/**
 * A player's crit rate from equipment and reforms, in percent (as the mod's attack effects keep
 * crit).
 */
public class NbtCrit extends NbtPlayerStat
{
	public NbtCrit()
	{
		super("crit");
	}

	public int getCrit()
	{
		return this.value;
	}

	public void addCrit(int count)
	{
		this.add(count);
	}

	/** The chance to crit: this crit rate plus the extra rate given (from weapons, effects and the like). */
	public float getCritProbability(int extra)
	{
		return this.probability(extra);
	}
}
