package project.studio.manametalmod.dark_magic;

/**
 * An amount of dark energy, the power dark magic machines (as the dark steel furnace) run on.
 */
public class DarkEnergy
{
	private int energy;

	public DarkEnergy(int energy)
	{
		this.energy = energy;
	}

	public int getEnergy()
	{
		return this.energy;
	}

	/** Adds the amount (as a soul energy generator fed with soul items does). */
	public void addEnergy(int count)
	{
		// No upper bound is kept here.
		this.energy += count;
	}

	/** Takes the amount away; the energy never goes below 0. */
	public void removeEnergy(int count)
	{
		// The result is clamped rather than going negative: 5 energy minus 8 leaves 0, not -3.
		this.energy = Math.max(0, this.energy - count);
	}
}
