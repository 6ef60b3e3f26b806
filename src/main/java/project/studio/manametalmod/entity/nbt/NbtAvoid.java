package project.studio.manametalmod.entity.nbt;

/**
 * A player's dodge rate from equipment and reforms, in percent like crit.
 */
public class NbtAvoid extends NbtPlayerStat
{
	public NbtAvoid()
	{
		super("avoid");
	}

	public int getAvoid()
	{
		// The raw rate in percent. The extra is added only in getAvoidProbability.
		return this.value;
	}

	public void addAvoid(int count)
	{
		this.add(count);
	}

	/** The chance to dodge: this dodge rate plus the extra rate given. */
	public float getAvoidProbability(int extra)
	{
		return this.probability(extra);
	}
}
